package tv.ixdelio.app

import android.app.UiModeManager
import android.content.res.Configuration
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.content.CrashReporter
import app.core.MediaType
import app.core.ReadyState
import app.content.Report
import app.settings.TvTestHub
import app.update.SelfUpdater
import app.update.SettingsRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start as a user meets it: the process lifecycle, a crash report waiting for consent, the shell the interface
 * setting picks on a television, the region notice and the TV shell's "Start with". */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    // The composition's coroutines resume on the test's thread, as on the main thread (an unconfined one went on on the hub's
    // IO worker once the settings were loaded, as in ViewLinkTest, and the phone shell once never got idle).
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    @get:Rule
    val rule = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())
    private val hub = TvTestHub()
    private val app get() = RuntimeEnvironment.getApplication() as IxdelioApp

    @After
    fun close() {
        CrashReporter.PENDING_STATE.value = null
        hub.close()
    }

    private fun start(change: (MutablePreferences) -> Unit = {}) {
        runBlocking { (hub.holder.settings as SettingsRepository).updatePreferences(change) }
        app.appComponent = hub.holder
        SelfUpdater.installing = true // no update check of the fixed update server
        tv.ixdelio.app.host.Start.installProviders(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun awaitText(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theProcessLifecycleStartsWithTheFirstActivity() {
        start()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    }

    @Test
    fun aPendingCrashReportAsksAndDontSendDeletesIt() {
        val json = CrashReporter.withKindAndTrace(JSONObject(), "java", "boom")
        CrashReporter.savePending(app, json)
        CrashReporter.PENDING_STATE.value = Report(json)
        start()
        awaitText("Send a crash report")
        rule.onNodeWithText("Don't send").performClick()
        rule.waitUntil(5_000) { CrashReporter.PENDING_STATE.value == null }
        assertFalse(File(CrashReporter.crashDir(app), "pending.json").exists())
    }

    @Test
    fun theRegionNoticeNamesTheChosenRegion() {
        start { it[SettingsRepository.TV_REGION] = "FR"; it[SettingsRepository.RADIO_REGION] = "FR" }
        awaitText("Channels follow the region FR.")
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun thePhoneInterfaceOnATelevisionShowsThePhoneShell() {
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        start { it[SettingsRepository.INTERFACE] = "MOBILE" }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("nav-TV")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTvShellStartsWithTheLastChannel() {
        // The TV list as a previous session left it in the catalog cache.
        runBlocking { hub.holder.catalogs.guideFlow(MediaType.TV, "ES").first { it is ReadyState } }
        start { it[SettingsRepository.INTERFACE] = "TV"; it[SettingsRepository.START_SCREEN] = "LAST_CHANNEL"; it[SettingsRepository.LAST_CHANNEL] = "la2" }
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-player")).fetchSemanticsNodes().isNotEmpty() }
        awaitText("La 2")
    }
}
