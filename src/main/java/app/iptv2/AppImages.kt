@file:JvmName("AppImages")

package app.iptv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/**
 * AppHelpers.ShowImageWithError's image (Java cannot call coil's
 * AsyncImage, whose name is mangled): [model] loaded by the app's image loader, fitted and centred in
 * [modifier]; [onState], when given, gets each image state.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun fitImage(model: Any?, modifier: Modifier, onState: Function1<*, *>?) {
    AsyncImage(model, null, modifier, onState = onState as ((AsyncImagePainter.State) -> Unit)?,
        alignment = Alignment.Center, contentScale = ContentScale.Fit)
}
