@file:JvmName("SharedComposables")

package app.ui7

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.ixdelio.app.R

// Shared pieces of the phone's player panels: the hint bubble and the two segments of the media server
// kind switch (a share on a NAS, or a Jellyfin server).

/** A one-line hint in a rounded bubble, shown only while [visible]. */
@Composable
fun HintBubble(text: String, visible: Boolean, modifier: Modifier, tag: String) {
    if (!visible) return
    Surface(modifier.testTag(tag), shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.inverseSurface) {
        Text(text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
    }
}

private fun lambda(key: Int, body: @Composable () -> Unit): j1.f_2 = j1.f_2(key, body, true)

@JvmField val firstSegmentIcon: j1.f_2 = lambda(-52201) { Icon(PlayerIcons.folder, null) }
@JvmField val firstSegmentLabel: j1.f_2 = lambda(-52202) { Text(stringResource(R.string.vod_server_nas)) }
@JvmField val secondSegmentIcon: j1.f_2 = lambda(-52203) { Icon(PlayerIcons.addServer, null) }
@JvmField val secondSegmentLabel: j1.f_2 = lambda(-52204) { Text(stringResource(R.string.vod_server_jellyfin)) }
