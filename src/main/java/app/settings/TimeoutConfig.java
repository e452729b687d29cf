package app.settings;

/**
 * Defaults to CurrentTimeMillisRef as the clock and 30000 ms, that is 30 seconds.
 */
public final class TimeoutConfig {
    public final nb.a_2 clock;
    /** The same clock, under the name the countdown and the TV player read. */
    public final nb.a_2 callback;
    public final Long timeoutMillis;

    public TimeoutConfig() {
        CurrentTimeMillisRef currentTimeMillisRef = CurrentTimeMillisRef.INSTANCE;
        Long l = 30000L;
        this.clock = currentTimeMillisRef;
        this.callback = currentTimeMillisRef;
        this.timeoutMillis = l;
    }
}
