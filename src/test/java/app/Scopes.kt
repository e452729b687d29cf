package app

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import org.robolectric.shadows.ShadowLooper

/**
 * Cancels the scope and waits (up to five seconds, running the main looper's tasks when the test runs on it) until
 * its coroutines have ended, so that none of them still writes into a folder, or asks a server, that the test then
 * removes (a DataStore write into a deleted folder failed after its test, and the next test with it).
 */
fun CoroutineScope.cancelAndWait() {
    val job = coroutineContext.job
    job.cancel()
    val end = System.currentTimeMillis() + 5_000
    while (!job.isCompleted && System.currentTimeMillis() < end) {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
}

/**
 * Waits up to ten seconds for [value] to give non-null, running the main looper's tasks meanwhile: the view models'
 * work (on the main thread, as the activity's lifecycleScope gives it) comes there, which a test that blocks on it
 * would keep from running.
 */
fun <T : Any> awaitOnMain(what: String, value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        value()?.let { return it }
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
}
