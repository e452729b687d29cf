package b1

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Two lambdas R8 kept under b1.e_2. The key-handler constructor: a form field's keys: the centre key starts editing
 * (the keyboard shows); while editing, back or done ends it; while not editing, up and down move to the next field.
 * Kind 1: a channel card's focus-requester registration (below).
 */
class e_2 private constructor(
    private val kind: Int,
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager?,
    private val editing: androidx.compose.runtime.State<*>?,
    private val cards: MutableMap<Any?, Any?>?,
    private val cardKey: String?,
    private val requester: FocusRequester?,
) : nb.c_2<Any?, Any?> {
    constructor(keyboard: SoftwareKeyboardController?, focusManager: FocusManager, editing: androidx.compose.runtime.State<*>,
        @Suppress("UNUSED_PARAMETER") kind: Int) : this(0, keyboard, focusManager, editing, null, null, null)

    /**
     * Kind 1 (StreamCardItem): a channel card's DisposableEffect: the card's focus requester stands in the row's
     * card map under its key ("row|channel") while the card is shown, and leaves it when the card goes.
     */
    constructor(cards: MutableMap<Any?, Any?>, key: String, requester: FocusRequester, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(1, null, null, null, cards, key, requester)

    override fun a(p1: Any?): Any? {
        if (kind != 1) return handleKey(p1 as KeyEvent)
        val map = cards!!
        map[cardKey] = requester
        return object : DisposableEffectResult {
            override fun dispose() {
                map.remove(cardKey)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleKey(p1: KeyEvent): Boolean {
        val focusManager = focusManager!!
        val editing = editing!!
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
