/*
 * Creates Handlers bound to a Looper that are asynchronous where the platform allows it, using
 * reflection. On API 28 and above it calls Handler.createAsync. Below that it calls the
 * three-argument constructor with true as the last argument, or returns a plain Handler if that
 * constructor is missing. mainContext wraps a main-looper handler in ItemSize, and it is null if
 * creating that handler throws.
 */
package ui.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Creates asynchronous handlers: via `createAsync` on API 28+, otherwise via the hidden async constructor. */
object MainHandler {
    const val FLAGS_NONE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    private val mainContext: ItemSize? = runCatching { ItemSize(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // Reflection failures here propagate to the caller; only mainContext's runCatching
            // turns them into null.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                // Without the hidden constructor, fall back to a plain handler.
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
