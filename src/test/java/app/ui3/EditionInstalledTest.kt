/*
 * Starts MainActivity with the edition installer already in its Installed state and checks the
 * dialog that follows, with its message and two buttons. Uninstall must start a delete request for
 * this app's own package. Open must start the edition's launcher activity and close the dialog.
 * The edition is registered in the shadow package manager so that a launch of its package can
 * resolve. The installer state and the hub are shared objects, so they are reset after each test.
 */
package app.ui3

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.settings.TvTestHub
import app.update.Absent
import app.update.EditionInstaller
import app.update.Installed
import app.update.SelfUpdater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.ixdelio.app.IxdelioApp
import tv.ixdelio.app.MainActivity

/** The dialog AppDialogs shows once the offered edition is installed: its message, Open (starts the edition) and Uninstall (this app). */
@RunWith(RobolectricTestRunner::class)
class EditionInstalledTest {
    /**
     * The rule brings no content of its own; it finds the Compose tree of the activity that the
     * test builds.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val hub = TvTestHub()
    private val app get() = RuntimeEnvironment.getApplication() as IxdelioApp
    private val edition = "tv.ixdelio.edition"

    @After
    fun close() {
        // EditionInstaller.state is shared by every test, so it goes back to Absent here;
        // otherwise the Installed state would carry over into later tests.
        EditionInstaller.state.value = Absent
        hub.close()
    }

    @Test
    fun installedEditionOpensAndThisAppCanBeUninstalled() {
        val main = ComponentName(edition, "$edition.Main")
        // Registers a launcher activity for the edition package, so starting that package resolves
        // to this component; the last assertion checks its package.
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        EditionInstaller.state.value = Installed(edition, mapOf("en" to "The edition is installed."))
        SelfUpdater.installing = true // no update check at start
        // Set before the activity is built, so the activity starts with the hub's components.
        app.appComponent = hub.holder
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for up to 10 seconds until a node reading "Open" exists, because the dialog shows
        // only after start-up has composed.
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("Open")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("The edition is installed.").assertExists()

        // The loop pops started intents until none are left, so the next read returns only what
        // the Uninstall click starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit // what the start opened before
        // The two buttons share one Box (as the recovered layout has it), Open on top: Uninstall is reached by its action.
        rule.onNodeWithText("Uninstall").performSemanticsAction(SemanticsActions.OnClick)
        val uninstall = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        // The data is "package:" plus this app's package name, so the delete targets this app and
        // not the edition.
        assertEquals("package:" + app.packageName, uninstall.dataString)

        // A real click reaches the top button, Open.
        rule.onNodeWithText("Open").performClick()
        assertEquals(edition, shadowOf(activity).nextStartedActivity.component?.packageName)
        // After Open the dialog's message is gone.
        rule.onNodeWithText("The edition is installed.").assertDoesNotExist()
    }
}
