package app.playback;

import java.util.Locale;

/** The device locale that the track choices (quality, audio language) are made under. */
public final class Languages {
    public static final Locale locale = Locale.getDefault();

    private Languages() {
    }
}
