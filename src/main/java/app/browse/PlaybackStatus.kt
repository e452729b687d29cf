package app.browse

import app.core.Channel

/**
 * What the catalog session plays: its item as a channel. ChannelViewModel.updatePlayback and the
 * phone's PlaybackViewModel compare its id with the channel they load, and stop the session when it
 * is another one. CatalogViewModel.getPlaybackStatus() hands it out (null while it plays nothing).
 */
class PlaybackStatus(@JvmField val channel: Channel)
