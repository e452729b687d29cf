/*
 * Builds an IptvContent for an Xtream account. Live streams and the VOD and series categories load
 * concurrently, then are awaited in order. A guide URL pointing at xmltv.php with the account
 * credentials is attached. The guide map starts empty and the content is never marked stale.
 */
package app.iptv

import android.support.v4.media.session.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class EpgLoader(
    private val sourceId: String,
    private val config: XtreamAccountInfo,
    private val updatedAt: Long,
    private val account: XtreamClient,
    private val repository: PlaylistRepository,
) {
    suspend fun CoroutineScope.load(): IptvContent {
        val live = async { account.getLiveStreams(sourceId, config.liveFormat()) }
        val vod = async { repository.parseCategories(account, ServiceStrategy.VOD) }
        val series = async { repository.parseCategories(account, ServiceStrategy.Series) }
        // Each await rethrows its own load's failure, so one failing source fails the whole load.
        val groups = live.await()
        val vodCategories = vod.await()
        val seriesCategories = series.await()
        val epgUrl = b_2.J(
            account.baseUrl.newBuilder().apply { addPathSegment("xmltv.php"); addQueryParameter("username", account.username); addQueryParameter("password", account.password) }
                .build().toString()
        )
        return IptvContent(
            sourceId, groups.groups, vodCategories, seriesCategories, emptyMap<String, Any>(),
            epgUrl, groups.catchup, updatedAt, false,
        )
    }
}
