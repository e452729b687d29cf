// Stand-in (forwarder): app.gestures.TapGestures.detectTap is an invented name of
// foundation's detectTapGestures as R8 left the call: (scope, onDoubleTap, onLongPress, onPress, onTap,
// continuation, default mask); a set mask bit (1, 2, 4, 8) leaves that handler at its default.
package app.gestures

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestures {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun detectTap(
        scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?, onPress: Any?,
        onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, mask: Int,
    ): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap
        val longPress = if (mask and 2 != 0) null else onLongPress
        val tap = if (mask and 8 != 0) null else onTap
        val block: suspend () -> Unit = {
            if (mask and 4 != 0) {
                scope.detectTapGestures(onDoubleTap = doubleTap, onLongPress = longPress, onTap = tap)
            } else {
                scope.detectTapGestures(doubleTap, longPress, onPress as suspend PressGestureScope.(Offset) -> Unit, tap)
            }
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
