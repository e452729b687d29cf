/*
 * Renders AccountScreenKt.SkinsSection with a SyncManager whose syncingFlow is never set, then
 * taps two skins. Tapping "costa" must show the locked notice, while tapping "ocean" must store
 * "ocean" in the holder's player settings and clear the notice. The SyncManager is built over a
 * config store with no file and a SyncClient that never snapshots local data, and it reaches the
 * section through SkinTheme.settingsLocal. The hub is closed after the test.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.premium.ConfigStore
import app.premium.PremiumApi
import app.premium.Profile
import app.premium.Session
import app.premium.SyncClient
import app.premium.SyncManager
import app.settings.TvTestHub
import app.ui6.SkinTheme
import java.io.File
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The skins section (AccountScreenKt.SkinsSection): a free skin is stored; a premium one without premium is only previewed with the locked notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w1280dp-h2000dp")
class SkinsSectionTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    /**
     * Calling toUiState throws and fails the test; restoreState returns the session it was given.
     */
    private object NoLocalData : SyncClient {
        override suspend fun toUiState(session: Session, profile: Profile?) = throw AssertionError("no snapshot")
        override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?) = session
    }

    @After
    fun close() = hub.close()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFreeSkinIsStoredAndAPremiumOneIsOnlyPreviewedWithoutPremium() {
        // The store file is deleted at once, so the config store starts empty.
        val sync = SyncManager(PremiumApi(OkHttpClient(), hub.server.url("/")), ConfigStore(File.createTempFile("store", ".json").apply { delete() }),
            NoLocalData, hub.scope, "Phone")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The cast lets provides take the SyncManager; the @Suppress covers the unchecked
            // cast.
            CompositionLocalProvider((SkinTheme.settingsLocal as ProvidableCompositionLocal<SyncManager?>) provides sync) {
                AccountScreenKt.SkinsSection(hub.holder, Modifier, currentComposer, 0)
            }
        }
        // Tapping "costa" brings up the notice tagged "skins-locked".
        rule.onNodeWithTag("skin-costa").performClick()
        rule.onNodeWithTag("skins-locked").assertExists()
        rule.onNodeWithTag("skin-ocean").performClick()
        // Polls for up to 5000 ms until the stored skin reads "ocean", then polls again until no
        // locked notice is left.
        rule.waitUntil(5000) { hub.holder.settings.playerSettings.value.skin == "ocean" }
        rule.waitUntil(5000) { rule.onAllNodes(androidx.compose.ui.test.hasTestTag("skins-locked")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithTag("skins-locked").assertDoesNotExist()
        // The stored value is checked once more after the notice has gone.
        assertEquals("ocean", hub.holder.settings.playerSettings.value.skin)
    }
}
