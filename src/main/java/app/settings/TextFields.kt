/*
 * Maps an integer keyboard code to a Compose KeyboardType and draws a single-line
 * OutlinedTextField with the given label. The field is controlled: it shows only what value holds,
 * so the caller must pass the text it receives in onValueChange back as value for typing to
 * appear.
 */
@file:JvmName("TextFieldsKt")

package app.settings

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

// A settings text field for the Java screens (media server addresses ...).

/** A one-line labelled field; [keyboardType] is KeyboardType's value (5 = Uri), and [secret] hides the text. */
@Composable
fun SettingsTextField(label: String, value: String, onValueChange: (String) -> Unit, modifier: Modifier, keyboardType: Int,
                      secret: Boolean = false) {
    // Codes 3 to 7 each pick a type, and any other code, such as 0 or 9, falls back to plain text.
    val type = when (keyboardType) {
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        else -> KeyboardType.Text
    }
    // secret only masks the drawn characters; the keyboard still follows keyboardType.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
    )
}
