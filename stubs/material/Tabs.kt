// Stand-in (forwarder): invented name of material3's Tab (text form) for Java callers (app/ui7 ContentBlocks).
// R8 dropped the null icon and interaction source and the $default mask: the false and the two 0L colours stand
// for the defaults (enabled, content colours), which the real Tab takes here.
package material

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Tabs {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, text: Function2<*, *, *>,
            selectedContentColor: Long, unselectedContentColor: Long) {
        Tab(selected, onClick, modifier, text = text as @Composable () -> Unit)
    }
}
