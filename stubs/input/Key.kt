// Stand-in (forwarder): input.Key is an invented name of androidx.compose.ui.input.key.Key's
// companion constants as Java reads them (the packed long key codes); matches(a, b) is Key equality.
package input

import androidx.compose.ui.input.key.Key as ComposeKey

object Key {
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
    @JvmField val Back: Long = ComposeKey.Back.keyCode
    @JvmField val Escape: Long = ComposeKey.Escape.keyCode
    @JvmField val Menu: Long = ComposeKey.Menu.keyCode
    @JvmField val Enter: Long = ComposeKey.Enter.keyCode
    @JvmField val NumPadEnter: Long = ComposeKey.NumPadEnter.keyCode
    @JvmField val DirectionCenter: Long = ComposeKey.DirectionCenter.keyCode
    @JvmField val DirectionUp: Long = ComposeKey.DirectionUp.keyCode
    @JvmField val DirectionDown: Long = ComposeKey.DirectionDown.keyCode
    @JvmField val DirectionLeft: Long = ComposeKey.DirectionLeft.keyCode
    @JvmField val DirectionRight: Long = ComposeKey.DirectionRight.keyCode
    @JvmField val ChannelUp: Long = ComposeKey.ChannelUp.keyCode
    @JvmField val ChannelDown: Long = ComposeKey.ChannelDown.keyCode
    @JvmField val PageUp: Long = ComposeKey.PageUp.keyCode
    @JvmField val PageDown: Long = ComposeKey.PageDown.keyCode
}
