/*
 * Builds the player's vector icons from path-data strings and holds them in one object, so they
 * are created once, when PlayerIcons is first used, and shared after that. Each icon goes through
 * the private vector builder, which fixes its size, viewport and fill. Each is published as a
 * plain field that the Java player files read directly.
 */
package app.ui7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/** The player's own icons (the icon set the player was drawn with is not served here). */
object PlayerIcons {
    /**
     * Every icon is 24 by 24 dp over a 24 by 24 viewport, so one path unit draws as one dp at any
     * density. addPathNodes parses the path string into path nodes, and the path is filled solid
     * black.
     */
    private fun vector(name: String, path: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
            .build()

    @JvmField val skipPrevious = vector("skipPrevious", "M6,6h2v12H6zM9.5,12l8.5,6V6z")
    @JvmField val skipNext = vector("skipNext", "M6,18l8.5,-6L6,6v12zM16,6v12h2V6h-2z")
    @JvmField val replay = vector("replay", "M12,5V1L7,6l5,5V7c3.31,0 6,2.69 6,6s-2.69,6 -6,6 -6,-2.69 -6,-6H4c0,4.42 3.58,8 8,8s8,-3.58 8,-8 -3.58,-8 -8,-8z")
    @JvmField val forward = vector("forward", "M12,5V1l5,5 -5,5V7c-3.31,0 -6,2.69 -6,6s2.69,6 6,6 6,-2.69 6,-6h2c0,4.42 -3.58,8 -8,8s-8,-3.58 -8,-8 3.58,-8 8,-8z")
    @JvmField val play = vector("play", "M8,5v14l11,-7z")
    @JvmField val pause = vector("pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z")
    @JvmField val error = vector("error", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-2h2v2zM13,13h-2V7h2v6z")
    @JvmField val volume = vector("volume", "M3,9v6h4l5,5V4L7,9H3zM16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v8.05c1.48,-0.73 2.5,-2.25 2.5,-4.02zM14,3.23v2.06c2.89,0.86 5,3.54 5,6.71s-2.11,5.85 -5,6.71v2.06c4.01,-0.91 7,-4.49 7,-8.77s-2.99,-7.86 -7,-8.77z")
    @JvmField val settings = vector("settings", "M12,8a4,4 0 1,0 0.01,0zM10.5,1h3l0.5,3 2.2,1.3 2.8,-1.2 1.5,2.6 -2.3,1.9v2.8l2.3,1.9 -1.5,2.6 -2.8,-1.2 -2.2,1.3 -0.5,3h-3l-0.5,-3 -2.2,-1.3 -2.8,1.2 -1.5,-2.6 2.3,-1.9v-2.8L3.5,6.7 5,4.1l2.8,1.2L10,4z")
    @JvmField val addServer = vector("addServer", "M4,3h16v6H4zM4,11h9v6H4zM18,12h2v3h3v2h-3v3h-2v-3h-3v-2h3z")
    @JvmField val folder = vector("folder", "M10,4H4c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z")
    @JvmField val globe = vector("globe", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM11,19.93C7.05,19.44 4,16.08 4,12c0,-0.62 0.08,-1.21 0.21,-1.79L9,15v1c0,1.1 0.9,2 2,2v1.93zM17.9,17.39C17.64,16.58 16.9,16 16,16h-1v-3c0,-0.55 -0.45,-1 -1,-1H8v-2h2c0.55,0 1,-0.45 1,-1V7h2c1.1,0 2,-0.9 2,-2v-0.41c2.93,1.19 5,4.06 5,7.41 0,2.08 -0.8,3.97 -2.1,5.39z")
    // The favourite toggle of the player controls (FavoriteIconLambda): a filled and an outlined star.
    @JvmField val star = vector("star", "M12,17.27L18.18,21l-1.64,-7.03L22,9.24l-7.19,-0.61L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21z")
    @JvmField val starBorder = vector("starBorder", "M22,9.24l-7.19,-0.62L12,2 9.19,8.63 2,9.24l5.46,4.73L5.82,21 12,17.27 18.18,21l-1.63,-7.03L22,9.24zM12,15.4l-3.76,2.27 1,-4.28 -3.32,-2.88 4.38,-0.38L12,6.1l1.71,4.04 4.38,0.38 -3.32,2.88 1,4.28L12,15.4z")
}
