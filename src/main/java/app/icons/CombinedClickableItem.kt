@file:JvmName("CombinedClickableItem")

package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.settings.TvScreenIcons

// Written from its one caller (app.settings.ChannelRow2): the "playing" mark of a channel card, the equalizer
// the TV screens show for what plays now (e2.c_2.a0 is the same icon).

val playingIcon: ImageVector get() = TvScreenIcons.Equalizer
