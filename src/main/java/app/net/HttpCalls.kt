/*
 * Bridges OkHttp's callback-based enqueue into a suspending call that resumes with the response or
 * throws the IOException from onFailure.
 */
package app.net

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Runs the request without blocking the caller; cancelling the coroutine cancels the call. */
suspend fun OkHttpClient.execute(request: Request): Response = suspendCancellableCoroutine { cont ->
    val call = newCall(request)
    // Registered before enqueue, so cancelling the coroutine at any point also cancels the network
    // call.
    cont.invokeOnCancellation { call.cancel() }
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // If the coroutine was cancelled before this resume lands, the response is closed
            // instead of being left open.
            cont.resume(response) { _, _, _ -> response.close() }
        }
    })
}
