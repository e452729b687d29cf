/*
 * Runs one instance of p_2, built over a Compose boolean state and an int state, to completion on
 * a blocking coroutine, then reads both states.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The TV player's zap effect (p_2 kind 16): each zap shows the channel banner and restarts its timer. */
public class ZapBannerEffectTest {
    @Test
    public void zapShowsTheBannerAndRestartsItsTimer() throws InterruptedException {
        MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(3);
        // runBlocking is called through its Java form with an empty context. The trailing null and
        // 16 go to p_2's constructor as they stand. Because the flag starts false and the counter
        // at 3, the change is visible afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new p_2(visible, counter, null, 16));
        assertEquals(Boolean.TRUE, visible.getValue());
        assertEquals(4, counter.getIntValue());
    }
}
