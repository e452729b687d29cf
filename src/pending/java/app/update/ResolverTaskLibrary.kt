// Library copy (stays out of the build): app.update.ResolverTask as R8 merged it, kept verbatim (class renamed).
// Its kinds 2 (datastore), 4 (Compose foundation text toolbar), 5 (Compose foundation) and 6 (material3)
// are library code, built from the real libraries; ResolverTask keeps the app's kinds 0, 1 and 3.
package app.update

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.ActionMode
import tv.ixdelio.app.playback.PlaybackService

/**
 * A suspending task of one of several kinds, chosen by [kind] and run by
 * [invoke]; [target] and [input] are the objects that kind works on.
 */
class ResolverTaskLibrary private constructor(
    private val kind: Int,
    private val target: Any?,
    private val input: Any?,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = target as Context
                val map = input as Map<String, String>
                // The map goes to the track repository obtained for this context from the shared
                // AppContainer instance, and the step returns Unit rather than the result of that
                // call.
                AppContainer.instance.getTrackRepository(context).updateAndSave(map)
                Unit
            }
            // Returns whatever the hub's play call returns for the given id.
            1 -> {
                (target as MediaResolver).hub.play(input as String)
            }
            2 -> {
                val store = input as f4.a0_2
                // If the first call throws, the exception is caught and a replacement value is
                // built from it and an integer read from the store. Either way the state is paired
                // with true.
                val state: f4.t0 = try {
                    f4.a0_2.e(store, true) as f4.t0
                } catch (e: Throwable) {
                    val count = (store.f().a() as Number).toInt()
                    f4.m0_2(e, count)
                }
                state to true
            }
            3 -> {
                val mediaId = input as String
                val tree = (target as PlaybackService).tree
                val children = tree.getItem(mediaId)
                // A media id the tree does not know gives an error LibraryResult with code -3
                // instead of an item.
                if (children != null) {
                    val item = PlaybackService.toItem(children)
                    androidx.media3.session.LibraryResult.ofItem(item, null)
                } else {
                    androidx.media3.session.LibraryResult.ofError<androidx.media3.common.MediaItem>(-3)
                }
            }
            4 -> {
                val toolbar = target as k0.g_2
                val detach = toolbar.e
                val view = toolbar.a
                val done = k0.f_2()
                val request = input as m0.e_2
                var callback = k0.e_2(done, k0.b_2(toolbar, request, 0), k0.b_2(toolbar, request, 1), view)
                val transform = toolbar.b
                // A transform, when present, may replace the callback, and a null from it keeps
                // the original.
                if (transform != null) {
                    val transformed = transform(callback) as k0.e_2?
                    if (transformed != null) {
                        callback = transformed
                    }
                }
                // Off the view's looper the action mode is started by a posted runnable.
                val viewLooper = view.handler?.looper
                // The posted runnable is built once and cached in toolbar.i, so repeated calls
                // post the same instance, which the finally block can remove. On the view's looper
                // a floating action mode starts at once. If startActionMode returns null, the task
                // ends with Unit before the try below.
                if (Looper.myLooper() != viewLooper) {
                    var show = toolbar.i
                    if (show == null) {
                        show = b5.c1_2(toolbar, callback, done, 10)
                        toolbar.i = show
                    }
                    view.post(show)
                } else {
                    val mode = view.startActionMode(k0.n_2(callback), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    toolbar.h = mode
                }
                // The finally block runs however the call in the try ends, including by throwing.
                // It finishes any stored action mode, removes a posted runnable that may not have
                // run yet, and clears the stored mode.
                try {
                    done.a.x()
                } finally {
                    detach.a()
                    toolbar.h?.finish()
                    val pending = toolbar.i
                    if (pending != null) {
                        view.removeCallbacks(pending)
                    }
                    toolbar.h = null
                }
                Unit
            }
            5 -> {
                val value = input as m0.b_2
                val state = (target as m0.c_2).c
                // The state holds the value only while the inner call runs, and the finally block
                // resets it to null even if that call throws.
                try {
                    state.value = value
                    value.b.x()
                } finally {
                    state.value = null
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 5 lands here; among the factories, only the
                // owner-and-block overload produces such a kind, which is 6.
                val owner = target as y0.o_2
                val read = y0.j_2(owner, 3)
                val block = qe.y_2(input as nb.f_2, owner, null, 13)
                androidx.compose.material3.internal.a_2.a(read, block)
                Unit
            }
        }
    }

    /**
     * The constructor is private, so these seven overloads are the only way to create a task, and
     * each fixes one kind. Kotlin picks the overload by argument types, so no two overloads share
     * a parameter list.
     */
    companion object {
        fun create(context: Context, map: Map<String, String>): ResolverTaskLibrary =
            ResolverTaskLibrary(0, context, map)

        fun create(resolver: MediaResolver, id: String): ResolverTaskLibrary =
            ResolverTaskLibrary(1, resolver, id)

        /**
         * The target stays null for kind 2, whose branch reads only input.
         */
        fun create(store: f4.a0_2): ResolverTaskLibrary = ResolverTaskLibrary(2, null, store)

        fun create(service: PlaybackService, mediaId: String): ResolverTaskLibrary =
            ResolverTaskLibrary(3, service, mediaId)

        fun create(toolbar: k0.g_2, request: m0.e_2): ResolverTaskLibrary = ResolverTaskLibrary(4, toolbar, request)

        fun create(owner: m0.c_2, value: m0.b_2): ResolverTaskLibrary = ResolverTaskLibrary(5, owner, value)

        fun create(owner: y0.o_2, block: nb.f_2): ResolverTaskLibrary = ResolverTaskLibrary(6, owner, block)
    }
}
