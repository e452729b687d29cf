/*
 * Tests MediaSessionHolder in mode 11. It walks a channel's sources from a start index and unlocks
 * each "alleno" source through AccountRepository's AlleNoApi. A LINK_DOWN failure moves on to the
 * next source, a NETWORK failure ends the walk, and being signed out gives TOKEN_FAILED. The first
 * source of another kind goes to the fallback loader along with its index. The result pairs the
 * playable with the index of the source used.
 */
package app.media.session

import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexException
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.Unlocked
import app.core.Channel
import app.core.FailReason
import app.core.MediaType
import app.core.Playable
import app.core.PlaybackException
import app.core.Source
import app.core.SourceLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The AlleNo stream resolver (kind 11): AlleNo sources unlocked through the Bellebex account, the rest to the hub resolver. */
class MediaSessionHolderTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Every link that an unlock was tried on, in call order. JUnit builds a new instance per test,
     * so the list starts empty each time.
     */
    private val unlocked = ArrayList<String>()
    private val api = object : AlleNoApi(null) {
        override suspend fun unlockLink(key: String, link: String): Unlocked {
            unlocked += link
            // The link prefix picks the outcome. "gone" fails with LINK_DOWN, "offline" fails with
            // NETWORK, and anything else unlocks to a cdn .m3u8 URL.
            if (link.startsWith("gone")) throw BellebexException("LINK_DOWN", "removed", null)
            if (link.startsWith("offline")) throw BellebexException("NETWORK", "unreachable", null)
            return Unlocked("https://cdn.example/$link.m3u8", link, 1L, null)
        }
    }
    private val fallback = object : SourceLoader {
        // Returns the index it was given, so tests can see where the hub resolver took over.
        override suspend fun load(channel: Channel, index: Int): Any? = "hub" to index
    }

    private fun resolver(signedIn: Boolean): MediaSessionHolder {
        val dir = File(tmp.root, "alleno")
        // The session counts as signed in only when a session file has been written to this
        // directory.
        if (signedIn) BellebexStore.write(dir, BellebexSession("key-1", "ana", true, 1_900_000_000L), Json)
        return MediaSessionHolder(11, fallback, AccountRepository(api, dir, Dispatchers.Unconfined))
    }

    private fun film(vararg sources: Pair<String, String>) = Channel(
        "vod/1", "Film", MediaType.TV, "", "", sources.map { (kind, url) -> Source(kind, url, null, emptyMap<String, String>(), null, emptyList<Any>(), 0) },
        null, null, false, 0, emptyList<String>(), null,
    )

    @Test fun failedAlleNoLinkFallsThroughToTheNextOne() = runBlocking {
        val result = resolver(true).load(film("alleno" to "gone-1", "alleno" to "ok-2"), 0) as Pair<*, *>
        val playable = result.first as Playable
        assertEquals("https://cdn.example/ok-2.m3u8", playable.uri)
        // The unlocked .m3u8 address plays as HLS. The index 1 below shows the second source was
        // used.
        assertEquals("application/x-mpegURL", playable.mimeType)
        assertEquals(1, result.second)
        assertEquals(listOf("gone-1", "ok-2"), unlocked)
    }

    @Test fun otherSourcesGoToTheHubResolverFromTheirPosition() = runBlocking {
        val holder = resolver(true)
        assertEquals("hub" to 0, holder.load(film("hls" to "https://tv.example/a.m3u8"), 0))
        // gone-1 fails at index 0, so the walk passes the hls source at index 1 to the fallback.
        assertEquals("hub" to 1, holder.load(film("alleno" to "gone-1", "hls" to "https://tv.example/a.m3u8"), 0))
    }

    @Test fun signedOutOrNetworkFailureEndsTheWalk() = runBlocking {
        expect(FailReason.TOKEN_FAILED) { resolver(false).load(film("alleno" to "ok-1"), 0) }
        expect(FailReason.NETWORK) { resolver(true).load(film("alleno" to "offline-1", "alleno" to "ok-2"), 0) }
        expect(FailReason.TOKEN_FAILED) { resolver(true).load(film("alleno" to "gone-1"), 0) }
        // The signed-out call never tried to unlock. The NETWORK failure stopped the walk before
        // ok-2. A lone failing link with nothing after it ends as TOKEN_FAILED.
        assertEquals(listOf("offline-1", "gone-1"), unlocked)
    }

    private suspend fun expect(reason: FailReason, block: suspend () -> Any?) {
        try {
            block()
            fail("expected $reason")
        } catch (e: PlaybackException) {
            assertEquals(reason, e.reason)
        }
    }
}
