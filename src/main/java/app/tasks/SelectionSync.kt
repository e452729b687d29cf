package app.tasks

import app.browse.BrowseRepository
import app.core.ChannelGroup
import app.settings.FocusTarget
import app.settings.SuspendBlock
import kotlinx.coroutines.CoroutineScope

/**
 * When a list opens on the live tab with no group chosen yet, the group of the channel last tuned in it (if any)
 * is chosen (none when it was played from all channels), so the list opens where the viewer was.
 */
class SelectionSync(
    private val selected: FocusTarget?,
    private val groups: List<*>,
    private val viewModel: BrowseRepository,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val id = selected?.id ?: return
        if (viewModel.selectedGroup.value != null) return
        // Played from all channels (its row key, ChannelRowContent2's LoadAction): the list stays there, so the played
        // row keeps the focus it took back as the player closed (SuspendTask); a group chosen now would rebuild the list.
        if (selected.rowKey == BrowseRepository.ALL) return
        val group = groups.firstOrNull { g -> (g as ChannelGroup).channels.any { (it as app.core.Channel).id == id } } ?: return
        viewModel.selectGroup((group as ChannelGroup).name)
    }
}
