package app.settings

import app.core.Channel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the channel just tuned as the last channel (SettingsRepository.setLastChannel), which
 * ChannelViewModel.updatePlayback starts for every channel it loads that is not a VOD item. It
 * stands for kind 8 of app.alleno.SuspendTask, whose body names classes that exist nowhere.
 */
class LastChannelTask(private val controller: ChannelViewModel, private val channel: Channel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.services.settings.setLastChannel(channel.id)
    }
}
