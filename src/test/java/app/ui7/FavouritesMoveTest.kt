package app.ui7

import app.awaitOnMain
import androidx.compose.runtime.mutableStateOf
import app.core.Channel
import app.core.MediaType
import app.settings.TvTestHub
import app.update.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The phone favourites' move buttons: a row's onMove (LayoutLambda, as SectionItemsBuilder makes it) saves the
 * favourites with the channel moved to its neighbour's place (LoaderCoroutine kind 1, IndexedLambda kind 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouritesMoveTest {
    private val hub = TvTestHub()

    @After
    fun close() = hub.close()

    private fun channel(id: String) = Channel(id, id.uppercase(), MediaType.TV, "ES", "", emptyList<Any>(), null, null, false, 0, emptyList<Any>(), null)

    @Test
    fun moveDownAndUpReorderTheSavedFavourites() = runBlocking {
        val settings = hub.holder.settings as SettingsRepository
        settings.updatePreferences { it[SettingsRepository.FAVORITES] = "a\nb\nc" }
        val state = PlaybackViewModel(hub.holder, hub.uiScope)
        val rows = listOf(channel("a"), channel("b"), channel("c"))
        val ids = mutableStateOf(listOf("a", "b", "c"))
        // "Move down" on the first row (onMove(1)).
        LayoutLambda(rows, 0, state, rows[0], ids).a(1)
        awaitOnMain("a moved down") { settings.favorites.value.takeIf { it == listOf("b", "a", "c") } }
        // "Move up" on the last row (onMove(-1)), with the list as the screen now shows it.
        ids.value = listOf("b", "a", "c")
        val shown = listOf(channel("b"), channel("a"), channel("c"))
        LayoutLambda(shown, 2, state, shown[2], ids).a(-1)
        awaitOnMain("a moved up") { settings.favorites.value.takeIf { it == listOf("b", "c", "a") } }
        assertEquals(listOf("b", "c", "a"), settings.favorites.value)
    }
}
