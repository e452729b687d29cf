/*
 * Renders one TvButton inside a dark Material scheme and reads the colour its label text was laid
 * out with.
 */
package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A TV button or row draws its label in the colour that reads on its background (the dark scheme's onSurface), not black. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvButtonColourTest {
    private val tv = TvComposeRule()
    private val rule = tv.compose

    @get:Rule
    val chain = tv.chain

    @Test
    fun labelTakesTheSchemesContentColour() {
        val scheme = darkColorScheme()
        rule.setContent { MaterialTheme(scheme) { TvButton("Add a playlist", null, Modifier, false, true) {} } }
        val layout = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the label's text layout, whose input
        // style holds the colour actually drawn; that colour must equal the scheme's onSurface.
        rule.onNodeWithText("Add a playlist").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        assertEquals(scheme.onSurface, layout[0].layoutInput.style.color)
    }
}
