@file:JvmName("MoreSheetItems")

package app.ui3

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Java-legal forwarders for ComposableContent kind 3 (the rows of the "More" sheet): material3's ListItem has a
// mangled name, and its default colours read material3 internals that the decompiled kind 3 had inlined (that copy
// waits in src/pending/java/app/ui3/library-copy/ComposableContentListItemColors.java.txt).

/** ListItemDefaults.colors with the given container colour (a Color's packed value) and every other colour default. */
@Composable
fun colors(containerColor: Long): ListItemColors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))

/** ListItem with a headline, a leading slot and the colours; no overline, supporting or trailing content. */
@Composable
fun listItem(headline: @Composable () -> Unit, modifier: Modifier, leading: @Composable () -> Unit, colors: ListItemColors) =
    ListItem(headlineContent = headline, modifier = modifier, leadingContent = leading, colors = colors)
