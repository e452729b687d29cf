// Stand-in (forwarder): invented name for Key comparisons of app.ui6.KeyEventHandler. KEY_PRIMARY is the Back key
// (the only caller, kind 0, is the official page's back handler); SECONDARY/TERTIARY are the other back-like keys.
package e2

import androidx.compose.ui.input.key.Key

object KeyCodes {
    @JvmField val KEY_PRIMARY: Long = Key.Back.keyCode
    @JvmField val KEY_SECONDARY: Long = Key.Escape.keyCode
    @JvmField val KEY_TERTIARY: Long = Key.ButtonB.keyCode
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
}
