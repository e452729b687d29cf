/*
 * Tests three small phone UI helpers on their own. emptyState is checked for its texts and for the
 * callback behind its add button. sectionHeader is checked for flipping the reorder state it is
 * given. findActivity is checked for walking out through nested ContextWrappers. Each composable
 * runs in an activity built by Robolectric.
 */
package app.ui7

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BellebexUiTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun emptyListOffersItsAddButton() {
        // The add callback increments this counter, so one click must leave it at 1.
        var added = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The trailing lambda is the add action, reached through the button tagged empty-add.
            emptyState(UiIcons.add, "No lists", "Add a playlist to see its channels here.", Modifier, "Add a list") { added++ }
        }
        rule.onNodeWithText("No lists").assertIsDisplayed()
        rule.onNodeWithTag("empty-add").performClick()
        assertEquals(1, added)
    }

    @Test
    fun favouritesHeaderTogglesReordering() {
        // The test owns this state, and the header writes into it.
        val reorder = mutableStateOf(false)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            sectionHeader("Favourites", true, reorder)
        }
        rule.onNodeWithText("Reorder").performClick()
        // After the click, the state is true and the button's label reads Done.
        assertEquals(true, reorder.value)
        rule.onNodeWithText("Done").assertIsDisplayed()
    }

    @Test
    fun findActivityUnwrapsContextWrappers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two layers of wrappers around the activity still lead back to the same instance.
        assertSame(activity, findActivity(ContextWrapper(ContextWrapper(activity))))
        // The application context leads to no activity, so the search ends with null.
        assertNull(findActivity(activity.applicationContext))
    }
}
