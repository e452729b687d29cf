package app.vod;

import java.util.List;

/** The kind of VOD title a catalog lists: movies or series. */
public enum Credentials {
    MOVIES, SERIES;

    public static final List<Credentials> entries = List.of(values());
}
