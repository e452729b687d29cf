package app.ui6;

import app.state.d3_2;
import app.state.m1_2;

import app.iptv.LazyFactory;

import app.dispatch.SuspendLambdaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class CurrentTime {
    public static final d3_2 clockLocal;

    static {
        LazyFactory factory = new LazyFactory(24);
        clockLocal = new d3_2(factory);
    }

    /**
     * The value is taken once, at first composition: the provided clock's result, or
     * System.currentTimeMillis() when none is provided.
     */
    public static final long rememberCurrentMillis(b1.u composer) {
        Function0 clock = (Function0) composer.j(CurrentTime.clockLocal);
        Object remembered = composer.O();
        b1.a1_2 emptyMarker = b1.n_2.a;
        if (remembered == emptyMarker) {
            long millis = clock != null ? ((Number) clock.invoke()).longValue() : System.currentTimeMillis();
            remembered = new m1_2(millis);
            composer.l0(remembered);
        }
        m1_2 longState = (m1_2) remembered;
        // With a clock provided nothing here updates the state, so the returned value stays the
        // first reading.
        if (clock == null) {
            // Without a provided clock, keep the value current from a launched effect
            composer.a0(694077156);
            Object ticker = composer.O();
            if (ticker == emptyMarker) {
                // Created once and holding longState, so it updates the same state this call
                // returns.
                ticker = new SuspendLambdaState(longState, null, 8);
                composer.l0(ticker);
            }
            Function2 tickerBlock = (Function2) ticker;
            b1.b_2.f(composer, Unit.INSTANCE, tickerBlock);
        } else {
            composer.a0(691135659);
        }
        composer.p(false);
        return longState.g();
    }
}
