@file:JvmName("SettingsScreensKt")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

// Shared pieces of the settings and VOD screens, for their Java callers.

/** An image loaded from [url] by the app's image loader, cropped to fill [modifier]; nothing while [url] is null. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier) {
    if (url != null) {
        AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
