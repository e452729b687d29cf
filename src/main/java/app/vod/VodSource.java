package app.vod;

/** Where a VOD search result comes from: a catalog or add-on ({@link CatalogSource}) or an add-on repository ({@link RepoSource}). */
public interface VodSource {
}
