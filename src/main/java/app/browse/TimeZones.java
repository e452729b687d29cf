package app.browse;

import java.time.ZoneId;

/** The time zone the TV screens show times in: the device's. */
public final class TimeZones {
    private TimeZones() {
    }

    public static final ZoneId zone = ZoneId.systemDefault();
}
