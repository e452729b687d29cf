@file:JvmName("TvVodServerForms")
@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.CatalogViewModel
import app.browse.FailedRequest
import app.browse.Found
import app.browse.Jellyfin
import app.browse.PlexServers
import app.browse.ServerList
import app.browse.ServerLoading
import app.browse.ServerPairing
import app.browse.ServerStatus
import app.browse.SmbStatus
import tv.ixdelio.app.R

/*
 * The media-server screen of the TV VOD section from the recovered item bodies: VodServerItem (the
 * Jellyfin entry that takes focus, "search again", back, the shared-folder form, the Jellyfin form, the
 * Plex pairing's cancel), VodServerItem2 (a found or Plex server), VodSignInContent (a form's sign-in after a failure), VodServerItemLambda (the
 * captions and the Plex code) and ServerMenuLambda (the kinds and cancel).
 */

/**
 * One recovered item body. All bodies go through this one lambda, so each gets its own group, keyed by the screen's
 * state kind, the body's class and its kind: a body never reads the remembered slots another left at that index.
 */
private fun LazyListScope.part(status: ServerStatus, body: Any, kind: Int) = item {
    key(status.javaClass, body.javaClass, kind) { (body as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
}

/** One media-server state as the list of its items; Back (CatalogViewModel.goBack) returns to the kinds. */
@Composable
fun TvVodServerScreen(model: CatalogViewModel, status: ServerStatus) {
    LazyColumn(Modifier.fillMaxSize().testTag("tv-vod-servers"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TvText(stringResource(R.string.vod_server_title), TvTextKind.HEADER, Modifier) }
        when (status) {
            ServerList -> {
                part(status, VodServerItem(status, model, Modifier, 0), 0)
                for (kind in listOf(7, 8, 9)) part(status, ServerMenuLambda(model, Modifier, kind), kind)
            }
            is Found -> {
                part(status, VodServerItemLambda(status, 0), 0)
                // Each server found is a button (VodServerItem2 1); the first one takes focus.
                status.servers.forEachIndexed { i, choice -> part(status, VodServerItem2(i, status, choice, model, Modifier.testTag("tv-vod-server-found-$i"), 1), 1) }
                part(status, VodServerItem(status, model, Modifier, 1), 1)
            }
            is FailedRequest -> {
                part(status, VodServerItemLambda(status, 1), 1)
                part(status, VodServerItem(status, model, Modifier, 2), 2)
            }
            is ServerPairing -> {
                if (status.pin == null) item { TvLoading(Modifier) } else {
                    item { TvText(stringResource(R.string.vod_server_plex_steps), TvTextKind.BODY, Modifier) }
                    part(status, VodServerItemLambda(status, 2), 2)
                }
                part(status, VodServerItem(status, model, Modifier, 5), 5)
            }
            is PlexServers -> {
                part(status, VodServerItemLambda(status, 3), 3)
                // The account's servers (VodServerItem2 0); choosing one links it, a failure shows under the list.
                status.servers.forEachIndexed { i, server -> part(status, VodServerItem2(i, status, server, model, Modifier.testTag("tv-vod-server-plex-$i"), 0), 0) }
                status.error?.let { item { TvText(stringResource(app.ui7.BellebexScreensKt.vodErrorStringRes(it)), TvTextKind.CAPTION, Modifier) } }
            }
            is SmbStatus -> part(status, VodServerItem(status, model, Modifier, 3), 3)
            is Jellyfin -> part(status, VodServerItem(status, model, Modifier, 4), 4)
            // While servers are searched for (ServerLoading), Cancel takes the focus as the Plex wait's does (ServerMenuLambda 1
            // in KeyedContent, VodServerItem 5); the NAS button that had it is gone, and the focus fell to the rail.
            else -> { item { TvLoading(Modifier) }; item { TvScreens.KeyedContent(status, ServerMenuLambda(model, Modifier, 1), currentComposer, 0) } }
        }
        // Cancel: from the list the screen closes, from a form or a step the list comes back.
        if (status !is ServerPairing && status !is FailedRequest && status != ServerLoading) part(status, ServerMenuLambda(model, Modifier, if (status == ServerList) 6 else 5), if (status == ServerList) 6 else 5)
    }
}
