package a8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.settings.SuspendBlock
import kotlinx.coroutines.CoroutineScope

/** A form field's keyboard (R8 kept this effect under a8.u): shown while the field is focused and being edited, else hidden. */
class u(
    private val keyboard: SoftwareKeyboardController?,
    private val focused: androidx.compose.runtime.State<*>,
    private val editing: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (focused.value == true && editing.value == true) keyboard?.show() else keyboard?.hide()
    }
}
