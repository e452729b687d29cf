/*
 * Robolectric test of PIN sign-in through ListViewModel.startSignIn. A fake AlleNoApi hands out a
 * PIN and answers each check from a scripted list. The repository and the model's scope share one
 * StandardTestDispatcher, so coroutines run only when the test advances virtual time, and the
 * 5-second wait between checks can be stepped exactly. A confirmed key signs in and syncs the
 * library. NETWORK and TOO_MANY_REQUESTS are retried, other errors stop polling, and a PIN with
 * expiresIn 0 fails as PIN_EXPIRED.
 */
package app.misc

import androidx.test.core.app.ApplicationProvider
import app.alleno.AlleNoApi
import app.bellebex.AccountRepository
import app.bellebex.BellebexException
import app.bellebex.BellebexUser
import app.bellebex.Magnet
import app.bellebex.MagnetEntry
import app.bellebex.Pin
import app.bellebex.RemoteFile
import app.core.FailedState
import app.core.ReadyState
import app.torbevo.BellebexErrorMessages
import app.torbevo.BellebexNotice
import app.torbevo.BellebexSectionMovies
import app.torbevo.ContextHolder
import app.torbevo.ListViewModel
import app.torbevo.SignIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.ixdelio.app.R
import java.io.File

/** PIN sign-in through ListViewModel.startSignIn, which runs BellebexAuthCoroutine's pollPin. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BellebexAuthCoroutineTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * One dispatcher for both the scope and the repository, so no work runs until runCurrent or an
     * advance call.
     */
    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)
    private val context = ContextHolder(ApplicationProvider.getApplicationContext())

    /** The service for a device whose PIN the user confirms after [checks] polls (each answer in turn). */
    private class Service(val expiresIn: Int, vararg val checks: Any?) : AlleNoApi(null) {
        var polls = 0
        override suspend fun fetchPinCode() = Pin(expiresIn, "ABCD", "check-1", "https://bellebex.example/link")
        override suspend fun checkPin(pin: Pin): String? {
            val answer = checks[polls++]
            if (answer is Exception) throw answer
            return answer as String?
        }
        override suspend fun fetchUser(key: String) = BellebexUser(0L, "ana", false)
        override suspend fun fetchMagnetStatus(key: String) = listOf(Magnet(7L, "Pack", 3000L, true, 100L))
        override suspend fun fetchMagnetFiles(key: String, ids: List<Long>) =
            mapOf(7L to listOf(RemoteFile("Film.2001.mkv", 2000L, "https://dl.example/a", emptyList<Any>(), 0L, 0)))
        override suspend fun fetchLinks(key: String) = emptyList<RemoteFile>()
        override suspend fun fetchHistory(key: String) =
            listOf(RemoteFile("Show.S01E01.mp4", 5L, "https://www.host.example/x", emptyList<Any>(), 300L, 0))
    }

    private fun model(api: AlleNoApi) =
        ListViewModel(AccountRepository(api, File(tmp.root, "alleno"), dispatcher), scope, context) { _, _ -> }

    /**
     * The SignIn page is last in the page stack while sign-in runs, and its pin field holds the
     * PIN state.
     */
    private fun pinState(model: ListViewModel) = (model.getItems().last() as SignIn).pin

    @Test
    fun confirmedPinSignsInAndSyncsTheLibrary() {
        val api = Service(600, null, "key-1")
        val model = model(api)
        model.pushPage(BellebexSectionMovies.INSTANCE)
        model.startSignIn()
        // Runs fetchPinCode without moving time, so the PIN is visible before any check.
        scope.runCurrent()
        // The PIN is shown first; the first check comes 5 s later.
        assertEquals("ABCD", ((pinState(model) as ReadyState).value as Pin).pin)
        // 5001 ms passes the 5 s wait once. The first check returns null, so polling goes on.
        scope.advanceTimeBy(5001)
        assertEquals(1, api.polls)
        scope.advanceUntilIdle()
        // The second check returns "key-1". Then the user, the magnets and the history are
        // fetched.
        assertEquals(2, api.polls)
        // After success the SignIn page is removed, leaving the page pushed before it.
        assertEquals(listOf(BellebexSectionMovies.INSTANCE), model.getItems())
        assertEquals("ana", model.bellebex.state.value!!.username)
        assertEquals("Signed in to Bellebex as ana", (model.notice.value as BellebexNotice).text)
        val library = model.bellebex.result.value!!
        // Magnet 7's files become its videos, and the history entry becomes a video too.
        assertEquals("Film.2001.mkv", ((library.magnets.single() as MagnetEntry).videos.single() as app.bellebex.Video).name)
        assertEquals("Show.S01E01.mp4", (library.history.single() as app.bellebex.Video).name)
        assertFalse(model.loading.value as Boolean)
    }

    @Test
    fun pollingRetriesNetworkErrorsButStopsOnOthers() {
        val banned = BellebexException("AUTH_USER_BANNED", "banned", null)
        val api = Service(600, BellebexException("NETWORK", "down", null), BellebexException("TOO_MANY_REQUESTS", "slow", null), banned)
        val model = model(api)
        model.startSignIn()
        scope.advanceUntilIdle()
        // The first two errors are retried and the ban stops polling on the third check, with no
        // session left behind.
        assertEquals(3, api.polls)
        assertEquals(FailedState(banned), pinState(model))
        assertEquals(null, model.bellebex.state.value)
    }

    @Test
    fun pinPastItsExpiryIsReportedExpired() {
        // With expiresIn 0 the PIN has already expired. No answers are scripted, so any call to
        // checkPin would throw an index error instead of giving PIN_EXPIRED.
        val model = model(Service(0))
        model.startSignIn()
        scope.advanceUntilIdle()
        val error = (pinState(model) as FailedState).error as BellebexException
        assertEquals("PIN_EXPIRED", error.code)
        // The PIN_EXPIRED code maps to the bellebex_error_pin string.
        assertEquals(context.context.getString(R.string.bellebex_error_pin), BellebexErrorMessages.errorMessage(context.context, error))
    }
}
