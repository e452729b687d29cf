package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Taps on the player (kind 3): a tap shows or hides the controls, a double tap toggles fullscreen. */
class TapHandler(
    private val kind: Int,
    private val onDoubleTap: () -> Any?,
    private val onTap: () -> Any?,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onDoubleTap = { onDoubleTap() }, onTap = { onTap() })
    }
}
