package app.ui6

import android.app.Application
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_DPAD_CENTER
import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The official page closes on Back: the key is consumed on press and release, the page closes once, on release. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficialPageKeysTest {
    @Test
    fun backClosesThePageOnReleaseOnly() {
        var closed = 0
        val handler = KeyEventHandler({ closed++; Unit }, 0)
        fun key(action: Int, code: Int): Any = KeyEvent(android.view.KeyEvent(action, code))

        assertEquals(true, handler.invoke(key(ACTION_DOWN, KEYCODE_BACK)))
        assertEquals(0, closed)
        assertEquals(true, handler.invoke(key(ACTION_UP, KEYCODE_BACK)))
        assertEquals(1, closed)
        // Other keys are left to the page.
        assertEquals(false, handler.invoke(key(ACTION_UP, KEYCODE_DPAD_CENTER)))
        assertEquals(1, closed)
    }
}
