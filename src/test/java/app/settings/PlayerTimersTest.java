/*
 * Runs the player's timer effects on a kotlinx-coroutines TestScope, so delays pass in virtual
 * time. Each effect is launched as a coroutine and the scheduler is stepped by exact millisecond
 * amounts. The tests check when a visibility flag is cleared, when a clock value first updates,
 * and the banner's progress fraction.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.test.TestScope;
import kotlinx.coroutines.test.TestScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player's timers: the banner and hint timeouts (TimeoutReset), the clock tick (PeriodicTicker) and the banner's
 * programme progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerTimersTest {
    private final TestScope scope = TestScopeKt.TestScope(EmptyCoroutineContext.INSTANCE);

    /**
     * The effect object is the coroutine body. runCurrent runs it up to its first delay, so its
     * timeout starts at the current virtual time.
     */
    private Job run(Object effect) {
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) effect);
        scope.getTestScheduler().runCurrent();
        return job;
    }

    /**
     * advanceTimeBy leaves tasks due exactly at the new time unrun, so runCurrent follows to fire
     * them. That is why 5,999 + 1 ms reaches the six-second deadline.
     */
    private void advance(long millis) {
        scope.getTestScheduler().advanceTimeBy(millis);
        scope.getTestScheduler().runCurrent();
    }

    @Test
    public void bannerHidesSixSecondsAfterItShowsAndAHiddenOneIsLeftAlone() {
        MutableState banner = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        // Variant 1 is the banner timeout: still shown at 5,999 ms, cleared at 6,000 ms.
        run(new TimeoutReset(banner, null, 1));
        advance(5_999);
        assertTrue((Boolean) banner.getValue());
        advance(1);
        assertFalse((Boolean) banner.getValue());

        // Variant 1 looks at the flag once: shown later, it is not hidden by this run.
        MutableState hidden = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The flag is false at launch, so setting it afterwards is never cleared by this run.
        run(new TimeoutReset(hidden, null, 1));
        hidden.setValue(true);
        advance(10_000);
        assertTrue((Boolean) hidden.getValue());

        // Variant 0 (the zap hint) always clears after eight seconds.
        MutableState hint = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        run(new TimeoutReset(hint, null, 0));
        advance(7_999);
        assertTrue((Boolean) hint.getValue());
        advance(1);
        assertFalse((Boolean) hint.getValue());
    }

    @Test
    public void clockTicksOncePerPeriodFromTheConfiguredClock() {
        TimeoutConfig config = new TimeoutConfig();
        MutableLongState now = SnapshotLongStateKt.mutableLongStateOf(0L);
        // A 30-second period: the time value stays 0 until the full period has passed, then takes
        // a positive reading from the config's clock.
        Job ticker = run(new PeriodicTicker(30_000L, config, now, null));
        advance(29_999);
        assertEquals(0L, now.getLongValue());
        advance(1);
        long first = now.getLongValue();
        assertTrue(first > 0);
        // The ticker loops, so it is cancelled explicitly.
        ticker.cancel(null);
    }

    @Test
    public void theBannersProgressIsExactForTodaysTimes() {
        // One minute into an hour from 2023-11-14 22:13:20 UTC (epoch seconds), and half-way through it.
        assertEquals(1 / 60F, TvPlayerScreens.progressFraction(1_700_000_000L, 1_700_003_600L, 1_700_000_060_000L), 1e-4F);
        assertEquals(0.5F, TvPlayerScreens.progressFraction(1_700_000_000L, 1_700_003_600L, 1_700_001_800_000L), 1e-4F);
    }
}
