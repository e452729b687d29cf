@file:JvmName("TvStartScreen")

package app.settings

import app.core.StartScreenOption
import kotlinx.coroutines.launch

/**
 * "Start with" on the TV shell, as the phone's start does it (WorkSuspendLambda kind 7, ChannelLoader mode 0): TV
 * stays on the TV section, Radio opens the radio section, and the last channel plays it when one is stored.
 */
fun openStartScreen(controller: ChannelViewModel) {
    val settings = controller.services.settings
    when (settings.playerSettings.value.startScreen) {
        StartScreenOption.RADIO -> controller.screen.value = NavigationDestination.RADIO
        StartScreenOption.LAST_CHANNEL -> {
            val id = settings.lastChannel.value ?: return
            controller.scope.launch {
                val channel = controller.services.catalogs.allStations().firstOrNull { it.id == id } ?: return@launch
                controller.playChannel(channel, emptyList<Any>(), null)
            }
        }
        else -> {}
    }
}
