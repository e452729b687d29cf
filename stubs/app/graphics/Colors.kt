// Stand-in (forwarder): invented name of ui.graphics Color values as packed longs:
// PATH_FILL is Color.Black, the fill of the inline-built icons. Other parts append their members.
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val PATH_FILL: Long = Color.Black.value.toLong()
    /** iconFill = the fill of the inline-built icons (black; Icon tints it); iconTint = the light tint of the
     *  dialog/top-bar icons on the dark theme. */
    @JvmField val iconFill: Long = Color.Black.value.toLong()
    @JvmField val iconTint: Long = Color.White.value.toLong()
    /** black = the fill of the phone drawer's inline icons; transparent = the skinned drawer's container. */
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    /** ICON_TINT = the white of the player's icon-with-label buttons (PlayerUi.IconWithLabel). */
    @JvmField val ICON_TINT: Long = Color.White.value.toLong()
}
