/*
 * Supplies a millisecond timestamp to composable code. The start value comes from a clock provided
 * through clockLocal or, when none is provided, from System.currentTimeMillis. now stores that
 * value in a mutable long state the first time it runs and returns the state's value on each call.
 */
package app.ui6;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableLongState;

import app.iptv.LazyFactory;

import app.dispatch.SuspendLambdaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CurrentTime {
    public static final ProvidableCompositionLocal clockLocal;

    static {
        LazyFactory factory = new LazyFactory(24);
        clockLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final long now(androidx.compose.runtime.Composer composerArg) {
        b1.u composer = b1.u.of(composerArg);
        // A null result means no clock was provided. That one check decides both the start value
        // and whether the ticker block below is set up.
        Function0 clock = (Function0) composer.j(CurrentTime.clockLocal);
        Object remembered = composer.O();
        Object emptyMarker = b1.n_2.a;
        if (remembered == emptyMarker) {
            // This only runs while nothing is stored yet, so later calls with a provided clock
            // return the first value read from it.
            long millis = clock != null ? ((Number) clock.invoke()).longValue() : System.currentTimeMillis();
            remembered = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(millis);
            composer.l0(remembered);
        }
        MutableLongState longState = (MutableLongState) remembered;
        if (clock == null) {
            // Without a provided clock, keep the value current from a launched effect
            composer.a0(694077156);
            Object ticker = composer.O();
            if (ticker == emptyMarker) {
                ticker = new SuspendLambdaState(longState, null, 8);
                composer.l0(ticker);
            }
            // The ticker is created once and wraps the same long state that is returned below.
            Function2 tickerBlock = (Function2) ticker;
            b1.b_2.f(composer, Unit.INSTANCE, tickerBlock);
        } else {
            composer.a0(691135659);
        }
        // This runs after either branch. Each branch calls a0 with its own key, so this single
        // p(false) call follows both paths.
        composer.p(false);
        return longState.getLongValue();
    }
}
