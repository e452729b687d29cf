package i4

import b5.v0
import java.util.concurrent.atomic.AtomicBoolean
import app.account2.q_2

internal class c_2(
    private val block: suspend (Any?) -> Any?,
    private val kind: Int
) {

    suspend operator fun invoke(value: Any?): Any? {
        // Kind 0 expects a b_2 and any other kind a q_2; a mismatched value throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val transformed = block(value as b_2) as b_2
                // Sets the flag held by the returned preferences
                (transformed.b.k as AtomicBoolean).set(true)
                return transformed
            }
            else -> {
                val response = value as q_2
                val code = response.a
                // Only 2xx and 304 responses are passed on to the block
                if ((200 > code || code >= 300) && code != 304) {
                    // The message carries the status, e.g. "HTTP 404".
                    throw v0("HTTP " + response.a)
                }
                return block(response)
            }
        }
    }
}
