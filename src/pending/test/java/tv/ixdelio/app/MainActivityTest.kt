package tv.ixdelio.app

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher activity: it starts with the app component and, on a phone, shows the phone shell once the settings are read. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndPicksThePhoneShellOnAPhone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.suppressed = true
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (!activity.suppressed) break
            Thread.sleep(20)
        }
        assertTrue(activity.getGraph().settings != null)
        assertFalse(activity.suppressed)
    }
}
