package app.core;

import java.util.List;

/** What the app opens on: TV, radio or the last channel watched. Stored by name. */
public enum StartScreenOption {
    TV, RADIO, LAST_CHANNEL;

    public static final StartScreenOption[] values = values();
    public static final List<StartScreenOption> entries = List.of(values);
}
