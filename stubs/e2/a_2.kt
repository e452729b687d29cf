// Stand-in (forwarder): minified name of androidx.compose.ui.input.key.Key. Java sees a Key as its long key code
// value; `new a_2(key)` is the boxed Key the app keeps in sets (equal when the codes are equal), a(k1, k2) = equals.
// The constant fields follow R8's naming in Key's declaration order, as the callers show: digits j..s = Zero..Nine,
// numpad D..M, zap keys e/U/B (up) and f/V/C (down), O/P/Q play/pause keys, R/S rewind/fast-forward, T info,
// W captions, X last channel. A is read by the back handler: Back.
package e2

import androidx.compose.ui.input.key.Key

class a_2(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is a_2 && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = Key(value).toString()

    companion object {
        @JvmStatic fun a(k1: Long, k2: Long): Boolean = k1 == k2
        @JvmField val b: Long = Key.Back.keyCode
        @JvmField val e: Long = Key.DirectionUp.keyCode
        @JvmField val f: Long = Key.DirectionDown.keyCode
        @JvmField val g: Long = Key.DirectionLeft.keyCode
        @JvmField val h: Long = Key.DirectionRight.keyCode
        @JvmField val i: Long = Key.DirectionCenter.keyCode
        @JvmField val j: Long = Key.Zero.keyCode
        @JvmField val k: Long = Key.One.keyCode
        @JvmField val l: Long = Key.Two.keyCode
        @JvmField val m: Long = Key.Three.keyCode
        @JvmField val n: Long = Key.Four.keyCode
        @JvmField val o: Long = Key.Five.keyCode
        @JvmField val p: Long = Key.Six.keyCode
        @JvmField val q: Long = Key.Seven.keyCode
        @JvmField val r: Long = Key.Eight.keyCode
        @JvmField val s: Long = Key.Nine.keyCode
        @JvmField val v: Long = Key.Enter.keyCode
        @JvmField val w: Long = Key.Escape.keyCode
        @JvmField val z: Long = Key.Menu.keyCode
        @JvmField val A: Long = Key.Back.keyCode
        @JvmField val B: Long = Key.PageUp.keyCode
        @JvmField val C: Long = Key.PageDown.keyCode
        @JvmField val D: Long = Key.NumPad0.keyCode
        @JvmField val E: Long = Key.NumPad1.keyCode
        @JvmField val F: Long = Key.NumPad2.keyCode
        @JvmField val G: Long = Key.NumPad3.keyCode
        @JvmField val H: Long = Key.NumPad4.keyCode
        @JvmField val I: Long = Key.NumPad5.keyCode
        @JvmField val J: Long = Key.NumPad6.keyCode
        @JvmField val K: Long = Key.NumPad7.keyCode
        @JvmField val L: Long = Key.NumPad8.keyCode
        @JvmField val M: Long = Key.NumPad9.keyCode
        @JvmField val N: Long = Key.NumPadEnter.keyCode
        @JvmField val O: Long = Key.MediaPlay.keyCode
        @JvmField val P: Long = Key.MediaPause.keyCode
        @JvmField val Q: Long = Key.MediaPlayPause.keyCode
        @JvmField val R: Long = Key.MediaRewind.keyCode
        @JvmField val S: Long = Key.MediaFastForward.keyCode
        @JvmField val T: Long = Key.Info.keyCode
        @JvmField val U: Long = Key.ChannelUp.keyCode
        @JvmField val V: Long = Key.ChannelDown.keyCode
        @JvmField val W: Long = Key.Captions.keyCode
        @JvmField val X: Long = Key.LastChannel.keyCode
        @JvmField val Y: Int = 0
    }
}
