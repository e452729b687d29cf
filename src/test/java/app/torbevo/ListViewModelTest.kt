/*
 * Builds a ListViewModel over an AccountRepository rooted in a temporary folder and checks opening
 * a video, a refused stored account, signing in without the service, and signing out. Unconfined
 * dispatchers run the model's work on the calling thread, so its state can be asserted right after
 * each call. The play callback keeps the last item and list in played. Tests that need an account
 * write the session and library with BellebexStore before building the model, so the model starts
 * from that stored account.
 */
package app.torbevo

import androidx.test.core.app.ApplicationProvider
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexException
import app.bellebex.BellebexSession
import app.bellebex.BellebexStore
import app.bellebex.Library
import app.bellebex.Origin
import app.bellebex.Video
import app.core.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import tv.ixdelio.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * SupervisorJob keeps one failing job from cancelling the others started in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val context = ContextHolder(ApplicationProvider.getApplicationContext())
    private var played: Pair<Any?, Any?>? = null

    private fun model(dir: File) = ListViewModel(
        AccountRepository(AlleNoApi(null), dir, Dispatchers.Unconfined), scope, context,
    ) { item, list -> played = item to list }

    private fun video(name: String, link: String) =
        Video(name, 10L, link, Origin.SAVED, "files.example", null, emptyList<Any>(), 0L, 0)

    @Test
    fun openingAVideoPlaysItWithinItsList() {
        val model = model(File(tmp.root, "alleno"))
        val list = listOf(video("One.mkv", "https://files.example/1"), video("Two.mkv", "https://files.example/2"))
        model.openVideo(list[1], list, null)
        val (item, items) = played!!
        item as Channel
        assertEquals("Two.mkv", item.name)
        // The id is "alleno/", which has 7 characters, followed by 16 more, for 23 in all.
        assertTrue(item.id.startsWith("alleno/") && item.id.length == 23)
        assertEquals(listOf("One.mkv", "Two.mkv"), (items as List<*>).map { (it as Channel).name })
        // The played item must be the very object in the played list, not an equal copy.
        assertTrue(items[1] === item)
        assertEquals("alleno", (item.sources[0] as app.core.Source).kind)
    }

    @Test
    fun refusedAccountClearsTheListAndTellsTheUser() {
        val dir = File(tmp.root, "alleno")
        BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
        // A library fetched just now is fresh, so opening the model does not refresh it.
        val now = System.currentTimeMillis() / 1000
        // The library's time is in seconds, matching the division by 1000.
        BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), now), Json)
        val model = model(dir)
        // No error is pending before loading starts.
        assertEquals(null, model.pending.value)
        model.pushPage(BellebexSectionMovies.INSTANCE)
        model.startLoading()
        // Loading has finished by now because the Unconfined dispatchers ran it inline.
        assertFalse(model.loading.value as Boolean)
        // The stored key is refused, so the error is kept as pending, the list is emptied and a
        // notice names the key error.
        assertEquals("AUTH_BAD_APIKEY", (model.pending.value as BellebexException).code)
        assertEquals(emptyList<Any>(), model.getItems())
        val expected = context.context.getString(R.string.bellebex_failed_notice, context.context.getString(R.string.bellebex_error_key))
        assertEquals(expected, (model.notice.value as BellebexNotice).text)
    }

    @Test
    fun signInWithoutTheServiceShowsTheFailure() {
        val model = model(File(tmp.root, "alleno"))
        // A section row opens its page through ActionTask kind 7.
        app.ui6.ActionTask(7, model, BellebexSectionMovies.INSTANCE).invoke()
        // Starting sign-in twice must still leave a single sign-in page; seq 2 shows the second
        // start replaced the first.
        model.startSignIn()
        model.startSignIn()
        // One sign-in page at most, on top of the stack, carrying the service's failure.
        val pages = model.getItems()
        // The section page plus the one sign-in page.
        assertEquals(2, pages.size)
        val signIn = pages.last() as SignIn
        assertEquals(2L, signIn.seq)
        assertEquals("NETWORK", ((signIn.pin as app.core.FailedState).error as BellebexException).code)
        // Dismissing takes the sign-in page off the stack and leaves the section page.
        model.dismissFirst()
        assertEquals(listOf(BellebexSectionMovies.INSTANCE), model.getItems())
    }

    @Test
    fun signingOutForgetsTheAccountAndTellsTheUser() {
        val dir = File(tmp.root, "alleno")
        BellebexStore.write(dir, BellebexSession("key-1", "ana", false, 0L), Json)
        BellebexStore.writeLibrary(dir, Library(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), System.currentTimeMillis() / 1000), Json)
        val model = model(dir)
        assertEquals("ana", model.bellebex.state.value!!.username)
        model.pushPage(BellebexSectionMovies.INSTANCE)
        // As the checks below show, this forgets the account: state becomes null, the list
        // empties, session.json is deleted and a signed-out notice is shown.
        model.cancelJobs()
        assertEquals(null, model.bellebex.state.value)
        assertEquals(emptyList<Any>(), model.getItems())
        assertFalse(File(dir, "session.json").exists())
        assertEquals(context.context.getString(R.string.bellebex_signed_out_notice), (model.notice.value as BellebexNotice).text)
    }
}
