package app.torbevo;

/**
 * A page of the Bellebex browser: sign-in, the library sections (movies, shows, downloads, torrents,
 * saved, history) or one show or magnet.
 */
public interface BellebexSection {
}
