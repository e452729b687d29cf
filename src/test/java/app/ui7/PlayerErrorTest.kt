/*
 * Renders PlayerUi.PlaybackStatus for a title whose state is ERROR and checks which buttons the
 * error offers. A title tagged "vod" gets Retry but no "Pick a channel", while an untagged channel
 * gets Retry and "Next channel". The show helper builds a fresh view model on the app component
 * for each case, and only the tags differ between the two.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.core.Channel
import app.core.MediaType
import app.core.PlaybackState2
import app.core.PlaybackStatus
import kotlinx.coroutines.MainScope
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.ixdelio.app.IxdelioApp

/** The phone player's error: its first button loads the same title again, the second goes to the next channel. */
@RunWith(RobolectricTestRunner::class)
class PlayerErrorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Only the tags vary; the film's state is fixed at PlaybackStatus.ERROR with empty lists.
     */
    private fun show(tags: List<String>) {
        val vm = PlaybackViewModel(ApplicationProvider.getApplicationContext<IxdelioApp>().appComponent, MainScope())
        val film = Channel("m1", "First Film", MediaType.TV, "ES", "VOD", emptyList<Any>(), null, null, false, 0, tags, null)
        val failed = PlaybackState2(film, PlaybackStatus.ERROR, null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), 1f)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { PlayerUi.PlaybackStatus(vm, failed, Modifier, currentComposer, 0) }
    }

    @Test
    fun aFailedFilmOffersRetryNotAChannelPick() {
        // The "vod" tag alone is what removes the channel pick.
        show(listOf("vod"))
        compose.onNodeWithText("Retry").assertExists()
        compose.onNodeWithText("Pick a channel").assertDoesNotExist()
    }

    @Test
    fun aFailedChannelOffersTheNextChannel() {
        show(emptyList())
        compose.onNodeWithText("Retry").assertExists()
        compose.onNodeWithText("Next channel").assertExists()
    }
}
