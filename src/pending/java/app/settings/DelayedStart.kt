package app.settings

/** Calls [TvScreens.retryRequest] on [target] with a count of 10. */
private class DelayedStart(
    private val variant: Int,
    private val target: s1.s_2,
) {
    suspend operator fun invoke() {
        // Both variants make the same call with a count of 10.
        when (variant) {
            0 -> retryRequest(target, 10)
            else -> retryRequest(target, 10)
        }
    }
}
