package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Clears [flag] after 8 s (variant 0), or after 6 s when it is set (variant 1). */
class TimeoutReset(
    private val variant: Int,
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The effect block as the Java callers build it (the continuation argument is not used). */
    constructor(flag: MutableState<Boolean>, unused: Continuation<*>?, variant: Int) : this(variant, flag)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Clears the flag even when it is already false.
                delay(8_000)
                flag.value = false
            }
            else -> {
                // Checked once at the start; if false, nothing happens.
                if (flag.value) {
                    delay(6_000)
                    flag.value = false
                }
            }
        }
    }
}
