// Stand-in (forwarder): invented name of Compose's Color constants, as the raw long Java sees (foreground = White).
package graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField val foreground: Long = Color.White.value.toLong()
}
