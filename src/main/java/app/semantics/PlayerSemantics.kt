package app.semantics

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription

/**
 * Accessibility of the player surface: it is described as the video of the channel, with its
 * playback state, and its click action (labelled as the controls) shows or hides the controls.
 */
class PlayerSemantics(
    private val description: String,
    private val state: String?,
    private val controlsLabel: String,
    private val controlsShown: MutableState<Boolean>,
    private val interactions: MutableIntState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        if (state != null) receiver.stateDescription = state
        receiver.onClick(label = controlsLabel) {
            controlsShown.value = !controlsShown.value
            interactions.intValue += 1
            true
        }
    }
}
