@file:JvmName("ChannelListParts")

package app.settings

import app.core.Channel
import app.di.PlayerHolder
import app.update.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The channel list's favourite edit (FavoriteToggleAction): adds the channel to the stored favourites or takes
 * it out (SettingsChange.toggleFavorite), in [scope].
 */
fun launchFavoriteToggle(scope: CoroutineScope, holder: PlayerHolder, channel: Channel): Job =
    scope.launch { toggleFavorite(holder.settings as SettingsRepository, channel.id) }
