/*
 * Checks the colour and size of TV texts by reading each text node's layout rather than its
 * pixels. colour() runs a node's GetTextLayoutResult semantics action, which fills a list, and
 * returns the colour from the style of the first layout. The two page tests walk the real
 * HomeScreen on a TvTestHub through Settings, Account, the access-code keyboard and About. The
 * avatar test renders ChannelAvatar on its own at xhdpi and checks its initials' font size. After
 * each test the static premium service is cleared and the hub closed.
 */
package app.settings

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.TextLayoutResult
import app.update.AppContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On TV the settings rows, the account page, the access-code keys and About's version draw their texts in a light colour, not black;
 * a channel's avatar draws its initials at a third of its size on any screen density.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvReadabilityTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose
    private val hub = TvTestHub()

    @get:Rule
    val chain = tv.chain

    @After
    fun close() {
        // AppContainer.premiumService is static, so it is nulled here to keep one test's value out
        // of the next test's screens.
        AppContainer.premiumService = null
        hub.close()
    }

    /**
     * Works only on text nodes. Looking up a missing GetTextLayoutResult action throws, and the !!
     * fails if the action is null.
     */
    private fun colour(node: SemanticsNodeInteraction): Color {
        val layout = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout[0].layoutInput.style.color
    }

    @Test
    fun settingsAccountAndAccessCodeTextsReadOnTheDarkPage() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        // The la1 card comes from the hub's TV list, so waiting for it means the lists have loaded
        // before any navigation starts.
        rule.waitUntil(10_000) { rule.onAllNodes(hasTestTag("tv-channel-la1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        // Settings is a scrolling list, so a row below the window has to be scrolled into
        // composition before it can be found or its text measured.
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-clear-cache"))
        assertNotEquals(Color.Black, colour(rule.onNodeWithText("Clear cache", useUnmergedTree = true)))
        rule.onNodeWithText("Remove saved lists and images.", useUnmergedTree = true).assertExists()

        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-account"))
        rule.onNodeWithTag("setting-account").performClick()
        // More than one "Sign in" text may exist, so the first one found is checked.
        assertNotEquals(Color.Black, colour(rule.onAllNodesWithText("Sign in", useUnmergedTree = true)[0]))
        rule.onAllNodes(hasTestTag("account-access-code"))[0].performClick()
        // The code page takes the focus on its first key, whose label reads on the key.
        rule.waitUntil(5_000) { runCatching { rule.onNodeWithTag("key-a").assertIsFocused() }.isSuccess }
        // The key's label "a" is read in the unmerged tree, because the key node merges its
        // children's semantics.
        assertNotEquals(Color.Black, colour(rule.onNodeWithText("a", useUnmergedTree = true)))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun anAvatarsInitialsFollowItsSize() {
        // Positional constructor; the name "Canal Uno" gives the initials CU that are looked up
        // below.
        val channel = app.core.Channel("c1", "Canal Uno", app.core.MediaType.TV, "ES", "G", emptyList<Any>(), null, null, false, 1, emptyList<Any>(), null)
        rule.setContent { ChannelComposables.ChannelAvatar(channel, 48f, Modifier, b1.u.of(currentComposer), 0) }
        val layout = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText("CU", useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // With a 48 size the expected font value is 0.34 × 48 = 16.32, allowed to differ by 0.01.
        // Running at xhdpi shows that the value does not scale with screen density.
        assertEquals(0.34f * 48, layout[0].layoutInput.style.fontSize.value, 0.01f)
    }

    @Test
    fun aboutsVersionReadsOnTheDarkPage() {
        rule.setContent { HomeScreen(ChannelViewModel(hub.holder, hub.uiScope)) }
        rule.onNodeWithTag("tv-nav-settings").performClick()
        rule.onNodeWithTag("tv-settings").performScrollToNode(hasTestTag("setting-about"))
        rule.onNodeWithTag("setting-about").performClick()
        val texts = rule.onAllNodes(hasAnyAncestor(hasTestTag("tv-about-version")), useUnmergedTree = true)
        // Takes the second node under the tv-about-version tag in the unmerged tree, so the check
        // depends on the order of that subtree's nodes.
        assertNotEquals(Color.Black, colour(texts[1]))
    }
}
