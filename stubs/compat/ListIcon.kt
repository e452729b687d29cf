// Stand-in (library icon): the material "List" icon, built from its path data as the
// material-icons library builds it (that library is not served). Read through compat.ListIcon.getIcon().
package compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

object ListIcon {
    @JvmStatic
    val icon: ImageVector by lazy {
        ImageVector.Builder("Filled.List", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes("M3,13h2v-2H3v2zM3,17h2v-2H3v2zM3,9h2V7H3v2zM7,13h14v-2H7v2zM7,17h14v-2H7v2zM7,7v2h14V7H7z"),
                fill = SolidColor(Color.Black))
            .build()
    }
}
