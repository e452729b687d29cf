/*
 * Enumerates seven sections: TV, radio, IPTV, movies, series, guide and search.
 */
package app.ui6;

public enum Section {
    TV,
    RADIO,
    IPTV,
    MOVIES,
    SERIES,
    GUIDE,
    SEARCH;

    Section() {
    }
}
