package app.util

import app.core.Channel

/** Whether the station plays in the app: it carries no web address to open instead (see [ChannelLinks]). */
fun Channel.isPlayable(): Boolean = ChannelLinks.directUrl(this) == null

/** Each word with its first letter in title case, e.g. "classic rock" gives "Classic Rock". */
fun String.titlecase(): String =
    split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }
