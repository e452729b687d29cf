package app.ui6

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** One-off hints: shown once for 7 seconds, then remembered as seen (and saved) so they never show again. */
@OptIn(ExperimentalCoroutinesApi::class)
class SeenHintsTest {
    private val saved = mutableListOf<Set<*>>()
    private val store = CountryCodeSet(emptySet<String>()) { saved.add(it as Set<*>); Unit }

    @Test
    fun hintShowsOnceThenHidesAndIsSaved() = runTest {
        val visible = mutableStateOf(false)
        AutoHideFlagCoroutine(true, false, store, HintId.TV_ZAP, visible, null).invoke(this)
        // invoke runs to completion under virtual time; check the recorded effects.
        assertFalse(visible.value)
        assertEquals(setOf("tv_zap"), store.seen.value)
        assertEquals(listOf(setOf("tv_zap")), saved)

        // Seen hints never show again.
        val again = mutableStateOf(false)
        AutoHideFlagCoroutine(true, false, store, HintId.TV_ZAP, again, null).invoke(this)
        assertFalse(again.value)
        assertEquals(1, saved.size)
    }

    @Test
    fun hintIsVisibleForSevenSeconds() = runTest {
        val visible = mutableStateOf(false)
        val job = launch { AutoHideFlagCoroutine(true, false, store, HintId.PHONE_ROTATE, visible, null).invoke(this) }
        advanceTimeBy(6_999)
        assertTrue(visible.value)
        advanceTimeBy(2)
        assertFalse(visible.value)
        job.join()
    }

    @Test
    fun dismissedOrNotWantedHintsAreNotShownNorRecorded() = runTest {
        val visible = mutableStateOf(false)
        AutoHideFlagCoroutine(true, true, store, HintId.TV_ZAP, visible, null).invoke(this)
        AutoHideFlagCoroutine(false, false, store, HintId.TV_ZAP, visible, null).invoke(this)
        assertFalse(visible.value)
        assertTrue(saved.isEmpty())
        // By default (no provider) every hint counts as seen.
        assertEquals(HintId.entries.map { it.code }.toSet(), CountryCodeSet.DEFAULT.seen.value)
    }
}
