// Stand-in (forwarder): invented name of a ui.graphics Color value as a packed long:
// Foreground is Color.White, the text of the TV's dark surfaces (an add-on's name in RepoItemRenderer).
package app.graphics

object Color {
    @JvmField val Foreground: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
