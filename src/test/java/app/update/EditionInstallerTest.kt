/*
 * Tests the checks that guard installing a separately offered app edition, all through the
 * EditionInstaller singleton under Robolectric. The signer rule and the hash helper are called
 * directly. A fake channel app is then registered in the shadow package manager, so the real
 * intent query finds it while findChannelPackage still refuses it. Last, a download from another
 * host must leave the shared state flow and the edition file untouched, and a file that is no
 * archive must fail verifyApk.
 */
package app.update

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The offered edition: only the pinned signing certificate is trusted, from the vendor's host only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditionInstallerTest {
    /**
     * The pinned certificate's SHA-256 as lowercase hex, the same form getSignatureHashes produces
     * for a signer.
     */
    private val pin = "3df91385986a3f1bf94bc62285dce0207edaa42d7daa17dd2bb0b225ae30618a"
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everySignerMustBeThePinnedCertificate() {
        assertTrue(EditionInstaller.hasNoBlockedSignature(arrayListOf(pin)))
        // An empty signer list fails, so a package reporting no signatures never passes the check.
        assertFalse(EditionInstaller.hasNoBlockedSignature(arrayListOf()))
        // One matching signer is not enough: any extra, different hash in the list makes the whole
        // check fail.
        assertFalse(EditionInstaller.hasNoBlockedSignature(arrayListOf(pin, "00".repeat(32))))
    }

    @Test
    fun aChannelAppSignedByAnotherCertificateIsNotTrusted() {
        val cert = byteArrayOf(1, 2, 3)
        val info = PackageInfo().apply {
            packageName = "com.other.channels"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(cert))
        }
        // Hex-encodes the digest with two lowercase digits per byte, so it matches what the helper
        // returns for the same certificate bytes.
        val sha = MessageDigest.getInstance("SHA-256").digest(cert).joinToString("") { "%02x".format(it) }
        assertEquals(arrayListOf(sha), EditionInstaller.getSignatureHashes(info))
        val pm = shadowOf(context.packageManager)
        pm.installPackage(info)
        val activity = ComponentName(info.packageName, "${info.packageName}.Channel")
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("frunktv") })
        // This query proves the shadow setup makes the app discoverable, so the null from
        // findChannelPackage below comes from its signature, not from the app being missing.
        val found = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("frunktv://channel")), 0)
        assertEquals(listOf(info.packageName), found.map { it.activityInfo.packageName })
        assertNull(EditionInstaller.findChannelPackage(context))
    }

    @Test
    fun anOfferFromAnotherHostIsNotDownloadedAndAFileThatIsNoPackageFailsTheCheck() {
        val release = Release(3, "3", "https://vendor.example.evil.example/e.apk", 1, "0".repeat(64), emptyMap<String, String>())
        val offer = Offer(release, "com.vendor.channels", emptyMap<String, String>())
        // state is a process-wide flow, so the test compares against whatever value it held before
        // rather than a fixed one.
        val before = EditionInstaller.state.value
        kotlinx.coroutines.runBlocking { EditionInstaller.downloadEdition(context, offer) }
        assertEquals(before, EditionInstaller.state.value)
        assertFalse(EditionInstaller.editionFile(context, offer).exists())
        val junk = File(context.cacheDir, "junk.apk").apply { writeText("no zip") }
        assertFalse(EditionInstaller.verifyApk(context, junk, offer))
    }
}
