package app.settings;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * The clock the TV player reads for channel number entry (the time of each typed digit). The
 * player overlay takes it from {@link #LOCAL}; tests provide a fixed one.
 */
public final class TvClock {
    /** Returns the current time in milliseconds as a Long. */
    public final Function0 callback;

    public TvClock(Function0 callback) {
        this.callback = callback;
    }

    /** The system clock by default. */
    public static final ProvidableCompositionLocal LOCAL =
            CompositionLocalKt.staticCompositionLocalOf(() -> new TvClock(CurrentTimeMillisRef.INSTANCE));
}
