/*
 * Fetches programme guides for a list of channels with one addon "epg" request per channel, and
 * returns them keyed by each channel's epg id. Each channel gets its own coroutine, but a
 * semaphore with one permit lets only one request run at a time. If a channel's request or parse
 * fails, that channel is left out of the result and the rest still load; cancellation is rethrown.
 */
package addons2

import app.core.Channel
import app.core.Programme
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun fetchEpg(
    channels: List<Channel>,
    addon: AddonInfo,
    fetchedAt: Long,
    lang: String,
    headers: Map<String, String?>,
    httpClient: AddonFetcher
): Map<String, List<Programme>> = coroutineScope {
    // With a single permit, the async blocks run strictly one after another, so only one request
    // is ever in flight.
    val semaphore = Semaphore(1)
    val requests = channels
        .map { channel ->
            val channelId = channel.epg
            async {
                semaphore.withPermit {
                    try {
                        // From 3 hours before to 36 hours after fetchedAt, in seconds.
                        val params = mapOf(
                            "from" to (fetchedAt - 10800).toString(),
                            "to" to (fetchedAt + 129600).toString(),
                            "lang" to lang
                        )
                        val url = ManifestParser.buildResourceUrl(
                            addon, "epg", listOf(channelId), params, headers
                        )
                        val body = AddonFetcher.fetchJson(httpClient, url)
                        // An empty description is stored as null, and the fourth Programme
                        // argument is always null.
                        val programmes = (ManifestParser.parseProgrammes(body) as List<AddonProgramme>)
                            .map { programme ->
                                Programme(
                                    programme.title,
                                    programme.start,
                                    programme.end,
                                    null,
                                    programme.description.ifEmpty { null }
                                )
                            }
                        // Each successful channel yields an id-to-programmes pair, and each failed
                        // one yields null, which filterNotNull removes later.
                        channelId to programmes
                    } catch (cancellation: CancellationException) {
                        // Cancellation is rethrown before the general Exception catch so that it
                        // is not treated as an ordinary failure.
                        throw cancellation
                    } catch (ignored: Exception) {
                        null
                    }
                }
            }
        }
    // awaitAll keeps launch order, so if two channels share an epg id, toMap keeps the later
    // channel's list.
    requests.awaitAll().filterNotNull().toMap()
}
