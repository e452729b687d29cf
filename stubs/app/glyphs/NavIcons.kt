// Stand-in (forwarders): invented host of the phone navigation icons R8 inlined: tv is the
// TV icon of the TV shell (app.settings.TvScreenIcons), guide a calendar icon built from its path data.
package app.glyphs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

object NavIcons {
    private val calendar: ImageVector by lazy {
        ImageVector.Builder("Filled.CalendarMonth", 24.dp, 24.dp, 24f, 24f).addPath(
            PathParser().parsePathString("M19,4h-1V2h-2v2H8V2H6v2H5C3.89,4 3.01,4.9 3.01,6L3,20c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2V6C21,4.9 20.1,4 19,4zM19,20H5V10h14V20zM9,14H7v-2h2V14zM13,14h-2v-2h2V14zM17,14h-2v-2h2V14zM9,18H7v-2h2V18zM13,18h-2v-2h2V18zM17,18h-2v-2h2V18z").toNodes(),
            fill = SolidColor(Color.Black)).build()
    }

    @JvmStatic fun tv(): ImageVector = app.settings.TvScreenIcons.Tv
    @JvmStatic fun guide(): ImageVector = calendar
}
