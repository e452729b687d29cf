// Stand-in (forwarders): Java-callable names for the material3 composables the account
// screen (app/ui7/AccountScreenKt) calls under invented names whose JVM names are mangled (AlertDialog, Text with a
// colour, size, weight, family and spacing). A 0 or 0L stands for the material3 default, as R8 left it.
@file:JvmName("AccountParts")
package app.material

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())
private val sp: java.lang.invoke.MethodHandle = app.compose.Mangled.find(TextUnit::class.java, "box-impl")
private fun unit(value: Long): TextUnit = if (value == 0L) TextUnit.Unspecified else sp.invokeWithArguments(value) as TextUnit

@Suppress("UNCHECKED_CAST")
private fun slot(f: Any?): (@Composable () -> Unit)? =
    (f as? Function2<Composer, Int, Any?>)?.let { fn -> { fn(currentComposer, 0) } }

@Composable
fun accountAlertDialog(onDismiss: () -> Unit, confirm: Any, modifier: Modifier?, dismiss: Any?, title: Any?, text: Any?) {
    AlertDialog(onDismiss, slot(confirm)!!, modifier ?: Modifier, slot(dismiss), null, slot(title), slot(text))
}

@Composable
fun accountText(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: FontFamily?,
                letterSpacing: Long, style: TextStyle?) {
    Text(text, modifier ?: Modifier, color(color), fontSize = unit(fontSize), fontWeight =
        fontWeight as? androidx.compose.ui.text.font.FontWeight,
        fontFamily = fontFamily, letterSpacing = unit(letterSpacing), style = style ?: androidx.compose.material3.LocalTextStyle.current)
}

/** KeyboardOptions(capitalization = None, autoCorrectEnabled = false), as the access code field builds it (its JVM constructors are synthetic). */
fun codeKeyboardOptions(): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(androidx.compose.ui.text.input.KeyboardCapitalization.None, autoCorrectEnabled = false)
