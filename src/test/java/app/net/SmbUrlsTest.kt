/*
 * Checks that SmbUrls.parse reads smb URLs, backslash UNC paths and double-slash paths into
 * SmbAddress values, with port 0 when none is given. It also checks that toUrl writes spaces back
 * as %20 and leaves out a zero port, and that a missing share or a non-numeric port gives null.
 */
package app.net

import app.vod.SmbAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmbUrlsTest {
    @Test
    fun parsesShareAddressesAndWritesThemBack() {
        val a = SmbUrls.parse("smb://nas:1445/Media/Films%20HD/Heat (1995).mkv")!!
        assertEquals(SmbAddress(1445, "nas", "Media", "Films HD/Heat (1995).mkv"), a)
        assertEquals("smb://nas:1445/Media/Films%20HD/Heat%20(1995).mkv", a.toUrl())
        assertEquals(SmbAddress(0, "10.0.0.5", "share", ""), SmbUrls.parse("\\\\10.0.0.5\\share\\"))
        assertEquals("smb://10.0.0.5/share", SmbUrls.parse("//10.0.0.5/share")!!.toUrl())
        // Resolving "a/b" against the path "x" replaces that path, so the result is /s/a/b and not
        // /s/x/a/b.
        assertEquals("smb://h/s/a/b", SmbAddress.resolve(SmbAddress(0, "h", "s", "x"), "a/b").toUrl())
        assertNull(SmbUrls.parse("smb://nas"))
        assertNull(SmbUrls.parse("smb://nas:port/share"))
    }
}
