package p

import kotlin.coroutines.cancellation.CancellationException

class a_2(
    private val session: c_2,
    private val input: Any?,
    private val request: y0_2,
    private val timeout: Long,
    private val block: (c_2) -> Unit,
) {
    suspend operator fun invoke(): h_2 {
        try {
            val productId = request
            session.c.m = session.a.a(input)
            val cacheKey = productId.c
            session.e.setValue(cacheKey)
            // d is raised before the run so the callback can see it turn false.
            session.d.setValue(true)
            val current = session.c
            val managerType = current.l.getValue()
            val vector = d_2.h(current.m)
            val time = current.n
            val running = current.p_3
            // The end state starts as a copy of the current one with no finish time set.
            val item = k_2(current.k, managerType, vector, time, Long.MIN_VALUE, running)
            // Never cleared once set, so a single frame with d false makes the whole run
            // BoundReached.
            var boundReached = false
            d_2.d(item, productId, timeout) {
                // Per-frame callback: notifies the caller and notes a stop at a bound.
                block(session)
                if (!session.d.getValue()) {
                    boundReached = true
                }
            }
            val completionReason = if (boundReached) {
                g_2.BoundReached
            } else {
                g_2.Finished
            }
            // The same call also runs on cancellation, before the exception is rethrown.
            c_2.a(session)
            return h_2(item, completionReason)
        } catch (e: CancellationException) {
            c_2.a(session)
            throw e
        }
    }
}
