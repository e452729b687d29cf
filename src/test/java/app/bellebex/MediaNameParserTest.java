/*
 * Checks MediaNameParser on file names: the title, year, season and episode read from release
 * names, which episode patterns it accepts or rejects, where a movie title is cut, which files
 * count as video, and the text used for search.
 */
package app.bellebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MediaNameParserTest {

    @Test
    public void parsesEpisodeReleaseName() {
        // The folder prefix is dropped, dots become spaces, and the title stops at the year,
        // before the S02E05 tag and the quality tags.
        MediaName name = MediaNameParser.parse("Shows/The.Good.Show.2019.S02E05.1080p.WEB-DL.mkv");
        assertEquals("The Good Show", name.title);
        assertEquals(Integer.valueOf(2019), name.year);
        assertEquals(Integer.valueOf(2), name.season);
        assertEquals(Integer.valueOf(5), name.episode);
        assertTrue(name.hasSeasonAndEpisode());
    }

    @Test
    public void episodePatternsAndTheirRejections() {
        // The Spanish words for season and episode give season 1 and episode 3 and are cut from
        // the title.
        MediaName worded = MediaNameParser.parse("Serie Temporada 1 Capitulo 3.mp4");
        assertEquals("Serie", worded.title);
        assertEquals(Integer.valueOf(1), worded.season);
        assertEquals(Integer.valueOf(3), worded.episode);

        MediaName cross = MediaNameParser.parse("Some Show 3x07.avi");
        assertEquals(Integer.valueOf(3), cross.season);
        assertEquals(Integer.valueOf(7), cross.episode);

        // "1920x1080" is a resolution, not season 20 episode 108
        MediaName resolution = MediaNameParser.parse("Clip 1920x1080.mkv");
        assertNull(resolution.season);
    }

    @Test
    public void movieNameIsCutAtYearOrQualityTag() {
        // The bracketed group tag is dropped, the underscore becomes a space, and the title ends
        // before "(2004)".
        MediaName movie = MediaNameParser.parse("[Group] Great_Movie (2004) 720p x264.mkv");
        assertEquals("Great Movie", movie.title);
        assertEquals(Integer.valueOf(2004), movie.year);
        assertNull(movie.episode);

        // a name that is only a year keeps it as the title
        assertEquals("1917", MediaNameParser.parse("1917.mkv").title);
    }

    @Test
    public void videoFilesAndSearchText() {
        assertTrue(MediaNameParser.isVideoFile("a/b/Movie.MKV"));
        // A ".sample" part rules the file out even though it ends in ".mkv"; the line above shows
        // the extension's case does not matter.
        assertFalse(MediaNameParser.isVideoFile("Movie.sample.mkv"));
        assertFalse(MediaNameParser.isVideoFile("cover.jpg"));
        // Accents are stripped, the colon is dropped, the underscore becomes a space, and
        // everything is lower case.
        assertEquals("amelie le film", MediaNameParser.normalizeForSearch("Amélie: Le_Film"));
    }
}
