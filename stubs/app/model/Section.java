// Stand-in (forwarder): invented name of the VOD section enum, which is app.vod.Credentials (MOVIES, SERIES);
// app/ui7 ViewModelActions passes these to CatalogViewModel.setSection.
package app.model;

public final class Section {
    private Section() {}
    public static final app.vod.Credentials MOVIES = app.vod.Credentials.MOVIES;
    public static final app.vod.Credentials SERIES = app.vod.Credentials.SERIES;
}
