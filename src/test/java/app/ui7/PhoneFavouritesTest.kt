/*
 * Renders ChannelListContent on its own, with a single "fav" section titled Favourites that holds
 * no channels, and checks the empty-state row and its text. No navigation or waiting is needed,
 * because the sections are passed in directly.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import app.settings.TvTestHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone channel list: an empty favourites section shows its star row and says there are no favourites yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneFavouritesTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    @Test
    fun anEmptyFavouritesSectionSaysSo() {
        // The list reads its playback state from a view model over the hub's holder.
        val state = PlaybackViewModel(hub.holder, CoroutineScope(Dispatchers.Main))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // An empty item list and an empty map are passed, so only the section's empty state
            // can render.
            ChannelListContent(state, listOf(ChannelSection("fav", "Favourites", emptyList<Any>(), true)), Modifier, null, null,
                emptyMap<Any, Any>(), null)
        }
        // Compose test finders wait for idle first, so the checks can follow setContent directly.
        rule.onNodeWithTag("favorites-empty").assertExists()
        rule.onNodeWithText("No favourites yet.").assertExists()
    }
}
