package app.format;

import java.util.Locale;

/** Remaining times as the account screen shows them ("Expires in 4:59"): minutes and seconds, never below 0:00. */
public final class Durations {
    private Durations() {}

    public static String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }
}
