package b1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A form field's keys (R8 kept this handler under b1.e_2): the centre key starts editing (the keyboard shows);
 * while editing, back or done ends it; while not editing, up and down move to the next field.
 */
class e_2(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val editing: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nb.c_2<KeyEvent, Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun a(p1: KeyEvent): Boolean {
        val up = p1.type == KeyEventType.KeyUp
        val isEditing = editing.value == true
        return when (p1.key) {
            Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                if (up) {
                    (editing as MutableState<Any?>).value = !isEditing
                    if (isEditing) keyboard?.hide() else keyboard?.show()
                }
                true
            }
            Key.Back, Key.Escape -> if (isEditing) { if (up) { (editing as MutableState<Any?>).value = false; keyboard?.hide() }; true } else false
            Key.DirectionDown -> if (!isEditing) { if (!up) focusManager.moveFocus(FocusDirection.Down); true } else false
            Key.DirectionUp -> if (!isEditing) { if (!up) focusManager.moveFocus(FocusDirection.Up); true } else false
            else -> false
        }
    }
}
