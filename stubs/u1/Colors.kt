// Stand-in (forwarder): u1.Colors is an invented name for statics of
// androidx.compose.ui.graphics.Color as the app's Java sees them (a Color is its packed long):
// White = Color.White, withAlpha(alpha, color) = color.copy(alpha = alpha). `marker` is the Color companion
// that R8 left read but unused after inlining (its value is never used).
package u1

object Colors {
    @JvmField val White: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
    @JvmField val marker: Int = 0
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
        androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
