package tv.ixdelio.app

import android.app.SearchManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import app.browse.SharedState
import app.content.CrashReportDialog
import app.di.PlayerHolder
import app.settings.ChannelViewModel
import app.settings.HomeScreen
import app.settings.ScreenContentLambda
import app.settings.openStartScreen
import app.tabs.TabSelection
import app.ui6.DefaultFlowHolder
import app.ui7.ComposeScreens
import app.ui3.AppDialogs
import java.util.Locale

/**
 * The launcher activity: hosts the Compose root. What it shows is the main content of
 * ScreenContentLambda (its default case): once the settings are loaded, the TV shell or the phone
 * shell by the interface setting, and the region notice where it applies.
 */
class MainActivity : ComponentActivity() {
    /** True while the TV shell is shown, false for the phone shell; the main content sets it. */
    @JvmField
    var suppressed = false

    private val channels by lazy { ChannelViewModel(getGraph(), lifecycleScope).also { openStartScreen(it) } }

    /** The app component built by IxdelioApp. */
    fun getGraph(): PlayerHolder = (application as IxdelioApp).appComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        takeLaunchLink(intent)
        val country = deviceCountry()
        setContent {
            ScreenContentLambda(MAIN_CONTENT, this, country).k(currentComposer, NO_FLAGS)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        takeLaunchLink(intent)
    }

    /**
     * A launch link: a search request goes to the pending search text, any other link (a catalog
     * or add-on address) to the shared link the VOD screen opens.
     */
    private fun takeLaunchLink(intent: Intent?) {
        if (intent == null) return
        if (intent.action == Intent.ACTION_SEARCH) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            if (!query.isNullOrBlank()) DefaultFlowHolder.defaultFlow.value = query
            return
        }
        val link = intent.dataString
        if (intent.action == Intent.ACTION_VIEW && link != null) SharedState.state.value = link
    }

    /** The country of the mobile network or SIM, upper case, or null when neither is known. */
    private fun deviceCountry(): String? {
        val phone = getSystemService(TELEPHONY_SERVICE) as TelephonyManager?
        val iso = phone?.networkCountryIso?.takeIf { it.isNotBlank() } ?: phone?.simCountryIso
        return iso?.takeIf { it.isNotBlank() }?.uppercase(Locale.ROOT)
    }

    /** Producer for the main content: true once the settings have been read from disk. */
    fun settingsLoaded(): suspend ProduceStateScope<Boolean>.() -> Unit = {
        getGraph().settings.awaitLoaded()
        value = true
    }

    /**
     * The shell: the TV home screen (under the chosen skin) or the phone screens, as [suppressed] says. Each kind is its
     * own lambda, so a changed interface setting hands the main content another one and the shell switches at once.
     */
    val shell: @Composable () -> Unit get() = if (suppressed) tvShell else phoneShell
    private val tvShell: @Composable () -> Unit = { shellOf(true) }
    private val phoneShell: @Composable () -> Unit = { shellOf(false) }

    @Composable
    private fun shellOf(tv: Boolean) {
        if (tv) {
            HomeScreen(channels)
        } else {
            // Not a TV-mode phone shell: its tvMode shows the player surface alone (ProviderPanel), which the phone
            // interface chosen on a television must not get.
            ComposeScreens.ScreenContent(getGraph(), sizeClass(resources.configuration), false, currentComposer, 0)
        }
        // The self-update and edition install dialogs, over either shell, as SelfUpdater and EditionInstaller offer them.
        AppDialogs.instance.dialogContent(0, b1.u.of(currentComposer))
        CrashReportDialog()
    }

    companion object {
        const val NO_FLAGS = 0

        /** The kind of ScreenContentLambda that draws the main content (its default case). */
        const val MAIN_CONTENT = 16

        /** Width and height classes: 0 compact, 1 medium, 2 expanded (at 600/840 and 480/900 dp). */
        fun sizeClass(config: Configuration): TabSelection {
            val w = config.screenWidthDp
            val h = config.screenHeightDp
            return TabSelection(if (w < 600) 0 else if (w < 840) 1 else 2, if (h < 480) 0 else if (h < 900) 1 else 2)
        }
    }
}
