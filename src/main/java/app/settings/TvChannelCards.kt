@file:JvmName("TvChannelCards")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.core.Channel

/**
 * The cards of one channel list, drawn by the first commit's own item classes: LazyRowContent2 gives each channel
 * its StreamCardItem (TvScreens.channelCard, keyed by channel id). A card plays its channel with the list as the
 * zap list; a long press (or the Menu key) toggles its favourite mark (FavoriteToggleAction: the edit, the message,
 * the focus back on the channel); the card of the channel that plays (or played last) takes the focus when the
 * list shows again. The list keeps no focus memory of its own and tracks no per-card state, as before.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ChannelCardsUi(controller: ChannelViewModel, channels: List<Channel>, rowKey: String?, favorites: List<String>) {
    val scope = rememberCoroutineScope()
    val favoriteState = controller.settingsRepository.favorites.collectAsState()
    val menuPending = remember { mutableStateOf(false) }
    val menuTarget = remember { mutableStateOf<Any?>(null) }
    val row = ChannelRow(rowKey.orEmpty(), rowKey.orEmpty(), channels)
    val playing = controller.getPlaybackUiState().current?.id
    val onSelect = nb.c_2<Any?, Any?> { controller.playChannel(it as Channel, channels, rowKey); Unit }
    val onOpen = nb.c_2<Any?, Any?> {
        FavoriteToggleAction(it as Channel, scope, controller, row, favoriteState, controller.services, menuPending, menuTarget).invoke()
    }
    val noFocusMemory = nb.c_2<Any?, Any?> { Unit }
    val afterFocus = nb.a_2<Any?> { Unit }
    val content = LazyRowContent2(row, null, emptyMap<String, Any>(), favorites, null, null, noFocusMemory, onSelect, onOpen, playing, afterFocus)
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp), content = content as LazyListScope.() -> Unit)
}
