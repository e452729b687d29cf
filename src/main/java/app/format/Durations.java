package app.format;

import app.ui6.PlayerUiUtils;

/** Remaining times as the account screen shows them ("Expires in 4:59"): the player's duration format, never below 0:00. */
public final class Durations {
    private Durations() {}

    public static String format(long millis) {
        return PlayerUiUtils.formatDuration(millis);
    }
}
