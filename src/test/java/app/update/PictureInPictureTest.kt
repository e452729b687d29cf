/*
 * Renders the phone player composable in a bare ComponentActivity, with the app's own component
 * supplying the playback view model, and clicks the button found by its accessibility label.
 * Before the click the test turns on the picture-in-picture system feature in the shadow package
 * manager and checks the manifest flag on MainActivity. The activity must then report that it is
 * in picture-in-picture mode.
 */
package app.update

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui7.PlaybackViewModel
import app.ui7.PlayerUi
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.ixdelio.app.IxdelioApp
import tv.ixdelio.app.R

/** The phone player's picture-in-picture button (AppServiceFactory kind 10) puts the activity into picture-in-picture. */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun pipButtonEntersPictureInPicture() {
        val app = ApplicationProvider.getApplicationContext<IxdelioApp>()
        // Declares the system feature so the shadow package manager reports picture-in-picture as
        // available on this device.
        shadowOf(app.packageManager).setSystemFeature("android.software.picture_in_picture", true)
        // The view model runs its coroutines in a MainScope on the main thread.
        val vm = PlaybackViewModel(app.appComponent, MainScope())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { PlayerUi.VideoPlayer(vm, false, {}, Modifier, {}, true, currentComposer, 0, 0) }
        }
        // The main activity is declared to support it (else enterPictureInPictureMode throws on a device).
        assertTrue(app.packageManager.getActivityInfo(android.content.ComponentName(app, tv.ixdelio.app.MainActivity::class.java), 0).supportsPictureInPicture())
        assertFalse(activity.isInPictureInPictureMode)
        // The button is located through its localized content description, read from the same
        // string resource the player uses.
        compose.onNodeWithContentDescription(activity.getString(R.string.a11y_picture_in_picture)).performClick()
        assertTrue(activity.isInPictureInPictureMode)
    }
}
