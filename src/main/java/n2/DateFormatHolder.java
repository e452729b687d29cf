package n2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Per-thread date formatters of the app (SimpleDateFormat is not thread-safe). Kind 2: the TV clock and guide
 * times, hours and minutes in the Madrid time zone (app.settings.ChannelComposables.madridTimeZone).
 */
public final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {
    private final int kind;

    public DateFormatHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ROOT);
        format.setTimeZone(app.settings.ChannelComposables.madridTimeZone);
        return format;
    }
}
