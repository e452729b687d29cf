package app.playback;

/** Retry action for a live stream that fell behind: jump back to the live edge and prepare again. */
public final class LiveRetry {
    public static final LiveRetry INSTANCE = new LiveRetry();

    private LiveRetry() {}

    @Override
    public String toString() {
        return "LiveRetry";
    }
}
