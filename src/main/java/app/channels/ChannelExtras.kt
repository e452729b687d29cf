@file:JvmName("ChannelExtras")

package app.channels

import androidx.compose.ui.graphics.vector.ImageVector
import app.core.Channel
import app.settings.TvScreenIcons
import app.util.ChannelLinks

// Written from its one caller (app.settings.ChannelRow2, the channel card's body): the favourite mark's icon and a
// channel's web address (a channel that opens a web page instead of playing in the app).

/** The favourite mark: the TV screens' star. */
val favoriteIcon: ImageVector get() = TvScreenIcons.Star

/** The web address a channel opens instead of playing (ChannelLinks.directUrl), or null when it plays in the app. */
fun webSource(channel: Channel): String? = ChannelLinks.directUrl(channel)
