package r9;

import app.bellebex.MediaName;
import app.bellebex.Video;

/**
 * The short title of a Bellebex video, read from its parsed file name (BellebexVideoItem's compact rows):
 * the title, then the year or the season and episode ("Title · 1999", "Title · T2 E5"); the file name
 * (or fallback) when the name gave no title.
 */
public final class VideoTitles {
    private VideoTitles() {}

    public static String titleOf(Video video, String fallback) {
        MediaName media = video.media;
        String title = media == null ? null : media.title;
        if (title == null || title.isBlank()) {
            return fallback != null ? fallback : video.name;
        }
        if (media.hasSeasonAndEpisode()) {
            return title + " \u00b7 T" + media.season + " E" + media.episode;
        }
        return media.year != null ? title + " \u00b7 " + media.year : title;
    }
}
