package app.ui6

import android.media.AudioManager
import android.view.Window
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui7.AdjustmentType
import kotlin.jvm.internal.Ref

/**
 * The start of a volume or brightness swipe on the player (missing from the tree; written from its one
 * caller, VolumeGestureHandler, which builds kind 1 as the onDragStart of its vertical drags): a swipe
 * that starts on the left half adjusts the brightness and one on the right half the volume. It records
 * the adjustment in [mode], reads the current level (0..1) into [level] for the drag steps that follow
 * (SettingsLambda2 kind 0) and reports both to [callback] (PairedHandler kind 20).
 */
class MultiCaseLambda(
    private val mode: Ref.ObjectRef<Any?>,
    private val scope: PointerInputScope,
    private val level: Ref.FloatRef,
    private val audioManager: AudioManager?,
    private val window: Window?,
    private val callback: Function2<Any?, Any?, Any?>,
    @Suppress("unused") private val kind: Int,
) : (Offset) -> Unit {
    override fun invoke(start: Offset) {
        val type = if (start.x < scope.size.width / 2f) AdjustmentType.BRIGHTNESS else AdjustmentType.VOLUME
        mode.element = type
        level.element = when (type) {
            AdjustmentType.VOLUME -> audioManager?.let {
                // Stream 3 is STREAM_MUSIC.
                val max = it.getStreamMaxVolume(3)
                if (max > 0) it.getStreamVolume(3).toFloat() / max else 0f
            } ?: 0f
            // A window that follows the system brightness (a negative value) starts from the middle.
            AdjustmentType.BRIGHTNESS -> window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f
        }
        callback.invoke(type, level.element)
    }
}
