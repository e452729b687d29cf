// Stand-in (forwarder): app.semantics.SemanticsProperties is an invented name for the role setter of
// androidx.compose.ui.semantics.SemanticsPropertiesKt (setRole-kuIjeqM, not callable from Java). The int is
// the Role's value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList,
// 7 ValuePicker, 8 Carousel); it hands on to the real setter.
@file:JvmName("SemanticsProperties")

package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.testTag

fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}

/** testTag = text. */
fun setTestTag(receiver: SemanticsPropertyReceiver, tag: String) {
    receiver.testTag = tag
}

/** The SetText accessibility action with its label. */
fun setText(receiver: SemanticsPropertyReceiver, label: String?, action: kotlin.jvm.functions.Function1<androidx.compose.ui.text.AnnotatedString, Boolean>?) {
    receiver.setText(label) { text -> action?.invoke(text) ?: false }
}
