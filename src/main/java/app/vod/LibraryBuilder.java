/*
 * Sorts scanned videos into movies and series. Each add call first tries to read the video's
 * title, folder and parent as an episode, and then falls back to a season folder. A match becomes
 * a series entry keyed by "s:" plus the lower-cased title, with an episode row holding the video's
 * link. Anything else becomes a movie row. count and snapshot report the titles gathered so far,
 * and schemaStatements holds SQL for movie and series tables with their link tables and indexes.
 */
package app.vod;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LibraryBuilder {
   /**
    * Movie rows, each a Triple of the VodTitle, a rating-or-folder string and the link list.
    */
   public final ArrayList movieEntries;
   /**
    * Series keyed by "s:" plus the lower-cased title, each a Pair of the VodTitle and its folder
    * name or null; insertion order is kept.
    */
   public final LinkedHashMap folderEntries;
   /**
    * Episode rows, each a Pair of a Triple (series key plus two numbers) and a link list; repeated
    * episodes are not merged.
    */
   public final ArrayList groupEntries;
   /**
    * Each CREATE INDEX comes after the table it indexes, so running the list in order succeeds.
    */
   public static final List schemaStatements = android.support.v4.media.session.b_2.K(
      new String[]{
         "CREATE TABLE movies (id TEXT PRIMARY KEY, title TEXT NOT NULL, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)",
         "CREATE TABLE movie_links (movie_id TEXT NOT NULL, url TEXT NOT NULL, quality TEXT, audio TEXT)",
         "CREATE INDEX movie_links_movie ON movie_links (movie_id)",
         "CREATE TABLE series (id TEXT PRIMARY KEY, title TEXT NOT NULL, year INTEGER, poster TEXT, plot TEXT, rating TEXT, quality TEXT, category TEXT)",
         "CREATE TABLE episode_links (series_id TEXT NOT NULL, season INTEGER, episode INTEGER, url TEXT NOT NULL, quality TEXT, audio TEXT)",
         "CREATE INDEX episode_links_series ON episode_links (series_id, season, episode)"
      }
   );

   public LibraryBuilder() {
      List movies = new ArrayList();
      this.movieEntries = (ArrayList)movies;
      Map folders = (Map)(new LinkedHashMap());
      this.folderEntries = (LinkedHashMap)folders;
      List groups = new ArrayList();
      this.groupEntries = (ArrayList)groups;
   }

   public final void add(ResultItem video, String container, String parent, int parentSeason) {
      ob.j_2.g(video, "v");
      ob.j_2.g(container, "folder");
      ob.j_2.g(parent, "parent");
      String url = video.url;
      // This single link, built from the video's url and art, goes into whichever movie or episode
      // row is created below.
      List links = android.support.v4.media.session.b_2.J(new VodLink(508, url, video.art, null));
      MediaServers mediaServers = MediaServers.INSTANCE;
      String videoTitle = video.title;
      // Episode parsing from the title, folder and parent runs first; the season-folder parse
      // using parentSeason runs only when it returns null.
      kotlin.Triple episodes = MediaServers.parseEpisodeTitle(videoTitle, container, parent);
      kotlin.Triple match;
      if (episodes == null) {
         match = MediaServers.parseSeasonFolder(parentSeason, videoTitle, container, parent);
      } else {
         match = episodes;
      }

      if (match != null) {
         String id = (String)match.getFirst();
         // Locale.ROOT keeps the key independent of the device language, so "Show" always becomes
         // "s:show".
         String lowerId = id.toLowerCase(Locale.ROOT);
         ob.j_2.f(lowerId, "toLowerCase(...)");
         // Series are keyed by their lower-cased title with an "s:" prefix.
         String seriesKey = "s:".concat(lowerId);
         Map folders = this.folderEntries;
         // Only the first video of a series creates its VodTitle and folder, so later episodes do
         // not change that summary or folder.
         if (!folders.containsKey(seriesKey)) {
            // Mask 112 sets bits 16 and 32, so plot and rating are null; bit 128 is clear, so
            // series is true. The video's summary lands in the poster slot.
            VodTitle show = new VodTitle(seriesKey, id, null, video.summary, null, null, 112);
            String folder;
            // A non-empty container is kept as the series folder unless seasonPattern matches it,
            // in which case the folder is null.
            if (container.length() > 0 && !MediaServers.seasonPattern.containsMatchIn(container)) {
               folder = container;
            } else {
               folder = null;
            }

            folders.put(seriesKey, new kotlin.Pair(show, folder));
         }

         // The second and third parts of the match fill the same slots that addGroup fills with
         // season and episode.
         kotlin.Triple vodEntry = new kotlin.Triple(seriesKey, match.getSecond(), match.getThird());
         kotlin.Pair groupEntry = new kotlin.Pair(vodEntry, links);
         this.groupEntries.add(groupEntry);
      } else {
         // parseMovieTitle splits the title into a name and an optional year.
         kotlin.Pair split = MediaServers.parseMovieTitle(videoTitle);
         String title = (String)split.getFirst();
         Integer titleYear = (Integer)split.getSecond();
         Integer year = video.year;
         // The id is derived from the url. Mask 240 sets bits 16, 32 and 128, so plot and rating
         // are null and series is false. The video's own year wins over a year parsed from the
         // title.
         VodTitle vodMovie = new VodTitle(
            wb.m_2.J0(20, zc.k_2.L(url)), title, year == null ? titleYear : year, video.summary, null, null, 240
         );
         String vodRating = video.rating;
         // Without a rating, a non-empty folder name is stored in its place; an empty folder gives
         // null.
         if (vodRating == null) {
            if (container.length() > 0) {
               vodRating = container;
            } else {
               vodRating = null;
            }
         }

         kotlin.Triple movieEntry = new kotlin.Triple(vodMovie, vodRating, links);
         this.movieEntries.add(movieEntry);
      }
   }

   /**
    * Adds an episode row with an explicit season and episode; an empty link list adds nothing.
    */
   public final void addGroup(String id, int season, int episode, List links) {
      if (!links.isEmpty()) {
         kotlin.Triple episodeEntry = new kotlin.Triple(id, season, episode);
         kotlin.Pair episodeData = new kotlin.Pair(episodeEntry, links);
         this.groupEntries.add(episodeData);
      }
   }

   /** The progress sent after each scanned folder: the count of titles gathered so far. */
   public final Integer snapshot() {
      return count();
   }

   /**
    * Counts titles, not episodes: movie rows plus distinct series. For example, 3 movies and 2
    * series holding 10 episodes give 5.
    */
   public final int count() {
      int movies = this.movieEntries.size();
      return this.folderEntries.size() + movies;
   }
}
