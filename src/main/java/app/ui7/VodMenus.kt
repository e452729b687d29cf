/*
 * Builds each menu label and icon once, as a file-level field created when the class loads,
 * through two helpers that wrap a composable body in a ComposableLambda with its own key.
 */
@file:JvmName("VodMenusKt")

package app.ui7

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import tv.ixdelio.app.R

// Texts and icons of the VOD catalog menu (VodScreenContent): add a catalog, resume, the add-on's
// settings, Trakt, and add a media server.

private fun text(key: Int, id: Int): ComposableLambda {
    // The string resource is resolved inside the body, so each composition reads it from the
    // current configuration.
    val body: @Composable () -> Unit = { Text(stringResource(id)) }
    return composableLambdaInstance(key, true, body)
}

private fun icon(key: Int, vector: ImageVector): ComposableLambda {
    val body: @Composable () -> Unit = { Icon(vector, null) }
    return composableLambdaInstance(key, true, body)
}

/**
 * Keys run from -52101 to -52109, one per field, so no two lambdas share a key; dialogItemIcon and
 * finalItemIcon both draw UiIcons.add.
 */
@JvmField val dialogItemText: ComposableLambda = text(-52101, R.string.vod_add)
@JvmField val dialogItemIcon: ComposableLambda = icon(-52102, UiIcons.add)
@JvmField val optionalItemIcon: ComposableLambda = icon(-52103, UiIcons.play)
@JvmField val settingsItemText: ComposableLambda = text(-52104, R.string.addon_settings)
@JvmField val settingsItemIcon: ComposableLambda = icon(-52105, UiIcons.more)
@JvmField val traktItemText: ComposableLambda = text(-52106, R.string.vod_trakt)
@JvmField val traktItemIcon: ComposableLambda = icon(-52107, UiIcons.check)
@JvmField val finalItemText: ComposableLambda = text(-52108, R.string.vod_server_add)
@JvmField val finalItemIcon: ComposableLambda = icon(-52109, UiIcons.add)
