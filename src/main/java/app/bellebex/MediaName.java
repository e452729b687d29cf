/*
 * Parsed form of a release name: a required title plus optional year, season and episode, with
 * value equality over all four. The static regexes and the video extension set are shared patterns
 * for pulling these parts out of names, and Companion is a MediaNameParser. One constructor serves
 * deserialization and turns missing fields into null; the other takes all four values directly and
 * rejects a null title.
 */
package app.bellebex;

import java.util.Set;
import mc.PluginExceptionsKt;
import ob.Intrinsics;
import kotlin.text.Regex;

public final class MediaName {
    /**
     * Video calls MediaNameParser.parse to fill its media field from a file name.
     */
    public static final MediaNameParser Companion = new MediaNameParser();

    /**
     * Entries are lower case and carry no leading dot.
     */
    public static final Set VIDEO_EXTENSIONS = za.k_2.h0(new String[]{"mkv", "mp4", "m4v", "avi", "mov", "wmv", "mpg", "mpeg", "ts", "m2ts", "webm", "flv", "ogv", "divx", "3gp"});

    // "sample" or "trailer" as a separate word
    public static final Regex SAMPLE_REGEX = new Regex("(?i)(^|[\\W_])(sample|trailer)([\\W_]|$)");

    // S01E02 style season and episode
    public static final Regex SEASON_EPISODE_REGEX = new Regex("(?i)(?:^|[\\W_])s(\\d{1,2})[\\s._-]?e(\\d{1,3})(?:[\\W_]|$)");

    // 1x02 style season and episode
    public static final Regex NXNN_EPISODE_REGEX = new Regex("(?i)(?:^|[\\W_])(\\d{1,2})x(\\d{2,3})(?:[\\W_]|$)");

    // Season and episode written out as words, e.g. "Temporada 1 Capitulo 2"
    public static final Regex SEASON_WORD_REGEX = new Regex("(?i)(?:^|[\\W_])(?:temporada|season|temp)[\\s._-]*(\\d{1,2})[\\W_]+(?:cap[i\u00ed]tulo|episod(?:e|io)|cap|ep)[\\s._-]*(\\d{1,3})(?:[\\W_]|$)");

    // Year from 1900 to 2099, optionally in round or square brackets
    public static final Regex YEAR_REGEX = new Regex("(?:^|[\\W_])[(\\[]?((?:19|20)\\d{2})[)\\]]?(?:[\\W_]|$)");

    // Quality, source, codec and language tags of a release name
    public static final Regex QUALITY_REGEX = new Regex("(?i)(?:^|[\\W_])(2160p|1080p|1080i|720p|576p|480p|4k|uhd|hdr10?|dv|bluray|blu-ray|bdrip|brrip|bdremux|remux|web-?dl|webrip|web|hdtv|dvdrip|dvd|xvid|divx|x264|x265|h\\.?264|h\\.?265|hevc|avc|aac|ac3|dts|ddp?5\\.1|atmos|10bit|proper|repack|extended|unrated|multi|dual|castellano|spanish|esp|latino|vose|subs?|imax)(?:[\\W_]|$)");

    // Text in square or curly brackets
    public static final Regex BRACKET_REGEX = new Regex("\\[[^\\]]*\\]|\\{[^}]*\\}");

    public final String title;

    public final Integer year;

    public final Integer season;

    public final Integer episode;

    // Deserialization constructor; each bit of seen marks a field present in the input
    public MediaName(int seen, String title, Integer year, Integer season, Integer episode) {
        // Bit 1 is the title, the one required field; without it throwMissingFieldException
        // reports against MediaNameSerializer's descriptor.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MediaNameSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch so the final fields need no assignment on this path; it
            // would raise NullPointerException only if the call above returned.
            throw null;
        }
        this.title = title;
        // Bits 2, 4 and 8 mark year, season and episode; e.g. seen 5 keeps title and season and
        // sets year and episode to null, whatever values were passed in.
        if ((seen & 2) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 8) == 0) {
            this.episode = null;
        } else {
            this.episode = episode;
        }
    }

    public MediaName(String title, Integer year, Integer season, Integer episode) {
        // Only the title is checked; year, season and episode may each be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.year = year;
        this.season = season;
        this.episode = episode;
    }

    public final boolean hasSeasonAndEpisode() {
        // True only when both are set; season 1 with no episode gives false.
        return (this.season == null || this.episode == null) ? false : true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaName)) {
            return false;
        }
        MediaName mediaName = (MediaName) obj;
        return Intrinsics.areEqual(this.title, mediaName.title) && Intrinsics.areEqual(this.year, mediaName.year) && Intrinsics.areEqual(this.season, mediaName.season) && Intrinsics.areEqual(this.episode, mediaName.episode);
    }

    @Override
    public final int hashCode() {
        // Mixes title and the three nullable numbers with factor 31, counting a null as 0, in step
        // with equals.
        int iHashCode = this.title.hashCode() * 31;
        Integer num = this.year;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.season;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.episode;
        return iHashCode3 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaName(title=" + this.title + ", year=" + this.year + ", season=" + this.season + ", episode=" + this.episode + ")";
    }
}
