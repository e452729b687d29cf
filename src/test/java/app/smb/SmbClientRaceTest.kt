package app.smb

import app.secure.SecureStringCipher
import app.vod.ShareSession
import app.vod.SmbAddress
import app.vod.SmbAuth
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Two posters of one share fetched at once (SmbFetcher through openShare): the share is opened once and both get that session. */
class SmbClientRaceTest {
    @Test
    fun twoFetchesAtOnceOpenTheShareOnce() {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val opens = AtomicInteger()
        // The fake transport: each open takes a while and yields a new session.
        val client = SmbClient({ _, _ ->
            opens.incrementAndGet(); Thread.sleep(300); unsafe.allocateInstance(ShareSession::class.java) as ShareSession
        }, null, SecureStringCipher(0))
        val got = arrayOfNulls<ShareSession>(2)
        listOf(0, 1).map { i -> thread { got[i] = client.openShare(SmbAddress(0, "nas", "films", "poster$i.jpg"), SmbAuth("", "")) } }.forEach { it.join() }
        assertEquals(1, opens.get())
        assertSame(got[0], got[1])
    }
}
