@file:JvmMultifileClass
@file:JvmName("PlayerWidgets")

package app.widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import tv.ixdelio.app.R

// Player widgets the Java player screens (PlayerUi) call: back handling and the buttons of the leave
// dialog (the up-next prompt is in UpNextPrompt.kt, under the same facade).

/** Back press handling while [enabled]. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.activity.compose.BackHandler(enabled, onBack)
}

/** Confirm button of the leave dialog: closes the dialog, then leaves the player. */
@Composable
fun ExitConfirmButton(onLeave: () -> Unit, dialogShown: MutableState<Boolean>) {
    TextButton(onClick = { dialogShown.value = false; onLeave() }, modifier = Modifier.testTag("player-exit-leave")) {
        Text(stringResource(R.string.p5b_exit_leave))
    }
}

/** Dismiss button of the leave dialog: only closes the dialog. */
@Composable
fun ExitDismissButton(dialogShown: MutableState<Boolean>) {
    TextButton(onClick = { dialogShown.value = false }, modifier = Modifier.testTag("player-exit-stay")) {
        Text(stringResource(R.string.p5b_exit_stay))
    }
}
