@file:JvmName("GuideWindow")

package app.core

/**
 * The start of the guide's time window for the time [nowSeconds] (seconds since the epoch): the
 * last full half hour, so 10:47 gives 10:30 and 11:00 gives 11:00.
 */
fun guideWindowStart(nowSeconds: Long): Long = nowSeconds - Math.floorMod(nowSeconds, 1800L)
