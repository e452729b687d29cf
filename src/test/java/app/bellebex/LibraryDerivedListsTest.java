/*
 * Builds a Library from one magnet, two saved links and two history entries, then checks its three
 * derived lists: every video once in order, the movies sorted, and the episodes grouped into
 * shows. The video helper fixes every field except name, link and origin, so only those differ
 * between inputs.
 */
package app.bellebex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LibraryDerivedListsTest {

    private static Video video(String name, String link, Origin origin) {
        return new Video(name, 1000L, link, origin, "host.example", null, null, 0L, 96);
    }

    private static List<String> names(List videos) {
        List<String> out = new ArrayList<>();
        for (Object v : videos) {
            out.add(((Video) v).name);
        }
        return out;
    }

    @Test
    public void libraryIsSplitIntoMoviesAndShows() {
        // Two spellings of one show, one dotted and in lower case, sit next to a movie, so
        // grouping by normalized title is exercised.
        ArrayList magnetVideos = new ArrayList(List.of(
                video("Zeta Movie (2001).mkv", "l1", Origin.MAGNET),
                video("The Show S01E02.mkv", "l2", Origin.MAGNET),
                video("the.show.s01e01.mkv", "l3", Origin.MAGNET)));
        MagnetEntry magnet = new MagnetEntry(7L, "pack", 3000L, 0L, magnetVideos);
        List saved = List.of(video("Alpha Movie 1999.mp4", "l4", Origin.SAVED),
                video("Zeta Movie (2001) copy.mkv", "l1", Origin.SAVED)); // same link: dropped
        List history = List.of(video("The Show S02E01.mkv", "l5", Origin.HISTORY),
                video("Alpha Movie 1980.mp4", "l6", Origin.HISTORY));
        // The expected movie list mixes all three sources, with the 1980 film taken from history,
        // so getSavedView spans the whole library rather than only saved links.
        Library library = new Library(List.of(magnet), saved, history, 5L);

        // every video once, magnets first, then saved, then history
        assertEquals(List.of("Zeta Movie (2001).mkv", "The Show S01E02.mkv", "the.show.s01e01.mkv",
                "Alpha Movie 1999.mp4", "The Show S02E01.mkv", "Alpha Movie 1980.mp4"), names((List) library.magnetsView.getValue()));

        // movies: by search title, then year
        assertEquals(List.of("Alpha Movie 1980.mp4", "Alpha Movie 1999.mp4", "Zeta Movie (2001).mkv"), names(library.getSavedView()));

        // shows: one per normalized title, episodes by season then episode, the most common spelling as name
        List shows = library.getHistoryView();
        assertEquals(1, shows.size());
        Show show = (Show) shows.get(0);
        assertEquals("the show", show.key);
        assertEquals("The Show", show.title);
        // S01E01 sorts ahead of S01E02 although the magnet lists it second, and S02E01 from
        // history joins the same show.
        assertEquals(List.of("the.show.s01e01.mkv", "The Show S01E02.mkv", "The Show S02E01.mkv"), names(show.episodes));
    }
}
