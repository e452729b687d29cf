/*
 * Composes AppTheme.Content around a body that copies MaterialTheme's colour scheme and
 * typography, and the AppTheme.colors local, into outer variables. These are then compared with
 * the palette from PaletteKt.getTheme and with fixed type settings. The assertions run after
 * waitForIdle, so the body has already run.
 */
package app.ui7

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui6.PaletteKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone UI's theme: AppTheme.Content puts the palette, the app's type scale and shapes in MaterialTheme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun contentSeesThePaletteAndTheAppTypeScale() {
        var scheme: ColorScheme? = null
        var type: Typography? = null
        var env: Any? = null
        // The body emits no UI. It only records what the theme provides.
        val body: @Composable () -> Unit = {
            scheme = MaterialTheme.colorScheme
            type = MaterialTheme.typography
            env = AppTheme.colors.current
        }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // composableLambdaInstance wraps the plain lambda so that Content can call it as
            // composable content.
            AppTheme.Content(composableLambdaInstance(1, true, body), currentComposer, 0)
        }
        rule.waitForIdle()
        val palette = PaletteKt.getTheme()
        // The palette keeps colours as Long. Converting to ULong gives the packed value that the
        // Color constructor takes.
        assertEquals(Color(palette.primary.toULong()), scheme!!.primary)
        assertEquals(Color(palette.background.toULong()), scheme!!.background)
        // onPrimary is expected to be white.
        assertEquals(Color.White, scheme!!.onPrimary)
        assertEquals(FontWeight.SemiBold, type!!.headlineMedium.fontWeight)
        assertEquals((-0.5).sp, type!!.headlineMedium.letterSpacing)
        assertEquals(FontWeight.Medium, type!!.labelMedium.fontWeight)
        // Untouched slots keep material3's defaults.
        assertEquals(Typography().bodySmall, type!!.bodySmall)
        // Without a provider the environment local falls back to a MobileEnv whose clock is in seconds.
        val now = ((env as MobileEnv).nowSeconds.invoke() as Number).toLong()
        // One second of tolerance covers a second boundary falling between the two clock reads.
        assertTrue(Math.abs(now - System.currentTimeMillis() / 1000) <= 1)
    }
}
