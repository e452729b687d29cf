// Stand-in (forwarder): invented name of the VOD section enum, which is app.vod.Credentials (MOVIES, SERIES);
// app/ui7 ContentBlocks compares CatalogViewModel.getSection() with these.
package vod;

public final class VodSection {
    private VodSection() {}
    public static final app.vod.Credentials MOVIES = app.vod.Credentials.MOVIES;
    public static final app.vod.Credentials SERIES = app.vod.Credentials.SERIES;
}
