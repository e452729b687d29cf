package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A group entry's label: its icon (if any), its title, and its channel count (if known), in the tv surface's content colour. */
class GroupLabel(
    private val icon: ImageVector?,
    private val title: String,
    private val count: Int?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val body: @Composable BoxScope.() -> Unit = {
        Row(Modifier.padding(horizontal = 14.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, null, Modifier.size(20.dp))
            Text(title, maxLines = 1, modifier = Modifier.weight(1f))
            if (count != null) Text(count.toString())
        }
    }

    // Only the scope's bits are handed on (as in ChannelCardContent): with the caller's "same lambda" bits the body of a
    // new count skipped and the label kept the count before.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) = app.settings.erased<Function3<BoxScope, Composer, Int, Unit>>(body)(p1, p2, p3 and 7)
}
