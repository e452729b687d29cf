package app.iptv;

/** A category of an Xtream catalog: {@link VodGroup} (movies) or {@link SeriesGroup} (series). */
public interface Category {
}
