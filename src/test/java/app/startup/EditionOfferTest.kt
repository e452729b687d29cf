package app.startup

import app.premium.Edition
import app.update.Absent
import app.update.EditionInstaller
import app.update.Offer
import app.update.Offered2
import app.update.Release
import app.update.Ready2
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The edition the premium account offers (StartupTask kind 0): which editions are offered and when. */
// A plain Application: the app's own start would offer (or withdraw) an edition from its account at the same time.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditionOfferTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sha = "a".repeat(64)

    @After fun reset() {
        EditionInstaller.state.value = Absent
        EditionInstaller.currentEdition = null
    }

    private fun edition(pkg: String, version: Int = 5, size: Long = 1000, sha256: String = sha) =
        Edition(0xff, version, "$version.0", "https://dl.vendor.example/e.apk", size, sha256, pkg, emptyMap<String, String>(), mapOf("en" to "Installed"))

    private fun offer() = Offer(Release(5, "5.0", "https://dl.vendor.example/e.apk", 1000, sha, emptyMap<String, String>()), "tv.other", emptyMap<String, String>())

    @Test
    fun onlyAVerifiableEditionOfAnotherPackageIsOffered() {
        for (bad in listOf(edition(app.packageName), edition(""), edition("tv.other", size = 0), edition("tv.other", sha256 = "ABC"))) {
            StartupTask.offerEdition(app, bad)
            assertNull(EditionInstaller.currentEdition)
        }
        EditionInstaller.state.value = Offered2(offer())
        StartupTask.offerEdition(app, edition("tv.other"))
        assertEquals("tv.other", EditionInstaller.currentEdition!!.pkg)
        // The same version already offered is offered again with the new details, not downloaded.
        assertEquals(EditionInstaller.currentEdition, (EditionInstaller.state.value as Offered2).offer)
        StartupTask.offerEdition(app, null)
        assertNull(EditionInstaller.currentEdition)
        assertSame(Absent, EditionInstaller.state.value)
    }

    @Test
    fun aReadyEditionIsKeptWhenTheOfferGoesAway() {
        val ready = Ready2(offer(), File("e.apk"))
        EditionInstaller.state.value = ready
        StartupTask.offerEdition(app, null)
        assertSame(ready, EditionInstaller.state.value)
    }
}
