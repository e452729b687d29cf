package app.vod;

import java.util.List;

/** The kind of VOD title a catalog lists: movies or series. */
public enum Credentials {
    MOVIES("movies"), SERIES("series");

    /** The catalog database table of this kind's titles. */
    public final String tableName;

    Credentials(String tableName) {
        this.tableName = tableName;
    }

    public static final List<Credentials> entries = List.of(values());
}
