package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

/** Registers a group entry's focus requester under its key while the entry is shown (the group column's focus entry reads it). */
class FocusRestorer(
    private val requesters: MutableMap<Any?, Any?>,
    private val key: String,
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nb.c_2<DisposableEffectScope, DisposableEffectResult> {
    override fun a(p1: DisposableEffectScope): DisposableEffectResult {
        requesters[key] = requester
        return object : DisposableEffectResult {
            override fun dispose() {
                if (requesters[key] === requester) requesters.remove(key)
            }
        }
    }
}

/** Writes a value into a state: kinds 24 to 28 a form field's text, kind 29 whether the field has the focus. */
class TextSetter(private val state: MutableState<Any?>, private val kind: Int) : nb.c_2<Any?, Unit> {
    override fun a(p1: Any?) {
        state.value = if (kind == 29) (p1 as FocusState).isFocused else p1 as String
    }
}
