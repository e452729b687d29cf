package app.ui7;

/** Spacing shared by the phone screens, in dp. */
public final class ScreenMetrics {
    public static final float padding = 16f;

    private ScreenMetrics() {
    }
}
