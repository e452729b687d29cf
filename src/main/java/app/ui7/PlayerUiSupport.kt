@file:JvmName("PlayerUiSupport")

package app.ui7

import androidx.compose.ui.unit.dp
import app.core.Settings2
import app.di.PlayerHolder
import app.settings.changeSettings
import app.update.AppContainer
import kotlinx.coroutines.Job

// Helpers of the phone player's Java files for what Java cannot write itself (a boxed Dp) or what
// R8 merged under an unrelated name.

/** A boxed Dp of [value] dp (ObjectFactory kind 0: the default banner height of PlayerUi.sharedState). */
fun dp(value: Int): Any = value.dp

/**
 * PlayerControls.adjustVolume's boost step (built by R8 under the merged name SelfUpdateCoroutine, kind 3):
 * stores [boost] as the volume boost, in the app scope.
 */
fun saveVolumeBoost(holder: PlayerHolder, boost: Int): Job =
    changeSettings(AppContainer.getAppScope(), holder.settings) {
        Settings2.`copy$default`(it as Settings2, null, null, false, null, null, null, false, false, false, boost, false, null, null, 15359)
    }

/** The height in px of the pointer input area [scope] (SettingsLambda2 kind 0 scales a drag by it). */
fun heightOf(scope: androidx.compose.ui.input.pointer.PointerInputScope): Int = scope.size.height
