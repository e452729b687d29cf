/*
 * Turns raw release file names into a cleaned title with an optional year, season and episode, and
 * offers helpers for video-file checks and search text. parse reduces the name through wb.m_2.F0
 * and drops a short extension. It then tries three season/episode patterns in turn and builds a
 * MediaName from the text in front of the match. Without a match, it cuts the title at the year or
 * quality-marker positions instead. cleanTitle does the shared tidying of title text, using
 * patterns held as constants on MediaName.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;
import ob.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public final class MediaNameParser {

    /**
     * Each pass works on the previous pass's output. Bracket matches become spaces, runs of dots
     * or underscores become spaces, and a dash at the start or end beside whitespace becomes a
     * space. Trailing whitespace, '(', '[' and '-' are then cut, and whitespace runs collapse to
     * one space. Example, with no bracket match: "Some.Show_Name -" becomes "Some Show Name -",
     * then "Some Show Name ", then "Some Show Name".
     */
    public static String cleanTitle(final String title) {
        final Regex bracketRegex = MediaName.BRACKET_REGEX;
        Object allInput = " ";
        final String replaceAll = bracketRegex.toPattern().matcher((CharSequence)title).replaceAll(" ");
        Intrinsics.f((Object)replaceAll, "replaceAll(...)");
        final Pattern compile = Pattern.compile("[._]+");
        Intrinsics.f((Object)compile, "compile(...)");
        final String replaceAll2 = compile.matcher((CharSequence)replaceAll).replaceAll(" ");
        Intrinsics.f((Object)replaceAll2, "replaceAll(...)");
        final Pattern compile2 = Pattern.compile("\\s+-\\s*$|^\\s*-\\s+");
        Intrinsics.f((Object)compile2, "compile(...)");
        final String replaceAll3 = compile2.matcher((CharSequence)replaceAll2).replaceAll(" ");
        Intrinsics.f((Object)replaceAll3, "replaceAll(...)");
        final Pattern compile3 = Pattern.compile("[\\s(\\[-]+$");
        Intrinsics.f((Object)compile3, "compile(...)");
        final String replaceAll4 = compile3.matcher((CharSequence)replaceAll3).replaceAll("");
        Intrinsics.f((Object)replaceAll4, "replaceAll(...)");
        final Pattern compile4 = Pattern.compile("\\s+");
        Intrinsics.f((Object)compile4, "compile(...)");
        // allInput still holds the single space it was set to above, so this collapses every
        // whitespace run to one space.
        allInput = compile4.matcher((CharSequence)replaceAll4).replaceAll((String)allInput);
        Intrinsics.f((Object)allInput, "replaceAll(...)");
        return wb.m_2.K0((CharSequence)allInput).toString();
    }

    public static boolean isVideoFile(final String name) {
        Intrinsics.g((Object)name, "name");
        final String lowerCase = wb.m_2.F0('.', name, "").toLowerCase(Locale.ROOT);
        Intrinsics.f((Object)lowerCase, "toLowerCase(...)");
        // The extension is compared after lower-casing with Locale.ROOT, so results do not depend
        // on the device locale; a SAMPLE_REGEX hit anywhere in the full name rejects the file even
        // when the extension is listed.
        return MediaName.VIDEO_EXTENSIONS.contains((Object)lowerCase) && !MediaName.SAMPLE_REGEX.toPattern().matcher((CharSequence)name).find();
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which are removed
     * before lower-casing and before each run of non-letter, non-digit characters turns into one
     * space. Example: "Café: Part-2" loses its accent mark to give "Cafe: Part-2", lower-cases to
     * "cafe: part-2", and becomes "cafe part 2".
     */
    public static String normalizeForSearch(final String text) {
        Intrinsics.g((Object)text, "text");
        final String normalize = Normalizer.normalize((CharSequence)text, Normalizer.Form.NFD);
        Intrinsics.f((Object)normalize, "normalize(...)");
        final Pattern compile = Pattern.compile("\\p{M}+");
        Intrinsics.f((Object)compile, "compile(...)");
        final String replaceAll = compile.matcher((CharSequence)normalize).replaceAll("");
        Intrinsics.f((Object)replaceAll, "replaceAll(...)");
        final String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        Intrinsics.f((Object)lowerCase, "toLowerCase(...)");
        final Pattern compile2 = Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.f((Object)compile2, "compile(...)");
        final String replaceAll2 = compile2.matcher((CharSequence)lowerCase).replaceAll(" ");
        Intrinsics.f((Object)replaceAll2, "replaceAll(...)");
        return wb.m_2.K0((CharSequence)replaceAll2).toString();
    }

    // Splits a release file name into its title and, where present, year, season and episode.
    public static MediaName parse(final String fileName) {
        Intrinsics.g((Object)fileName, "fileName");
        String baseName = wb.m_2.F0('/', fileName, fileName);
        final int dotIndex = wb.m_2.w0(baseName, '.', 0, 6);
        // The extension is cut only when the dot is past index 0 and the tail from it, dot
        // included, is at most 6 characters. A dot at index 10 of a 14-character name leaves 4, so
        // the first 10 characters stay. A dot at index 0 keeps the name whole.
        if (dotIndex > 0 && baseName.length() - dotIndex <= 6) {
            baseName = baseName.substring(0, dotIndex);
            Intrinsics.f((Object)baseName, "substring(...)");
        }
        kotlin.text.MatchResult matchResult = MediaName.SEASON_EPISODE_REGEX.find(baseName, 0);
        if (matchResult == null) {
            matchResult = MediaName.SEASON_WORD_REGEX.find(baseName, 0);
            if (matchResult == null) {
                matchResult = MediaName.NXNN_EPISODE_REGEX.find(baseName, 0);
                if (matchResult != null) {
                    // A first group longer than two characters discards this pattern's match,
                    // leaving no season and episode.
                    if (((String)matchResult.getGroupValues().get(1)).length() <= 2) {
                        final int start = matchResult.getRange().getFirst();
                        final String group = matchResult.getValue();
                        Intrinsics.f((Object)group, "group(...)");
                        // A digit at this offset before the 'x' rejects the match
                        final int checkIndex = wb.m_2.r0(group, 'x', 0, 6) + start - 3;
                        Character before;
                        // An offset before the start or past the end yields no character and keeps
                        // the match; for example, a return of 2 with start 0 gives offset -1.
                        if (checkIndex >= 0 && checkIndex < baseName.length()) {
                            before = baseName.charAt(checkIndex);
                        }
                        else {
                            before = null;
                        }
                        if (before != null && Character.isDigit(before.charValue())) {
                            matchResult = null;
                        }
                    }
                    else {
                        matchResult = null;
                    }
                }
            }
        }
        if (matchResult != null) {
            final String substring = baseName.substring(0, matchResult.getRange().getFirst());
            Intrinsics.f((Object)substring, "substring(...)");
            final String cleanTitle = cleanTitle(substring);
            final Regex yearRegex = MediaName.YEAR_REGEX;
            final String substring2 = baseName.substring(0, matchResult.getRange().getFirst());
            Intrinsics.f((Object)substring2, "substring(...)");
            final kotlin.text.MatchResult yearMatch = yearRegex.find(substring2, 0);
            Integer year = null;
            if (yearMatch != null) {
                final String yearText = (String)yearMatch.getGroupValues().get(1);
                if (yearText != null) {
                    year = Integer.parseInt(yearText);
                }
            }
            // A trailing year, bare or in round or square brackets, is dropped from the cleaned
            // title; the pattern turns "Show Name (2019)" into "Show Name".
            final Pattern compile = Pattern.compile("\\s*[(\\[]?(?:19|20)\\d{2}[)\\]]?\\s*$");
            Intrinsics.f((Object)compile, "compile(...)");
            Intrinsics.g((Object)cleanTitle, "input");
            final String withoutYear = compile.matcher((CharSequence)cleanTitle).replaceAll("");
            Intrinsics.f((Object)withoutYear, "replaceAll(...)");
            String title = wb.m_2.K0((CharSequence)withoutYear).toString();
            // An empty title, as when the match starts at index 0, falls back to cleaning the
            // whole base name.
            if (title.length() == 0) {
                title = cleanTitle(baseName);
            }
            // All three patterns are read through groups 1 and 2, and both must parse as int or
            // parseInt throws NumberFormatException.
            final Integer season = Integer.parseInt((String)matchResult.getGroupValues().get(1));
            final Integer episode = Integer.parseInt((String)matchResult.getGroupValues().get(2));
            return new MediaName(title, year, season, episode);
        }
        final kotlin.sequences.Sequence yearMatches = MediaName.YEAR_REGEX.findAll(baseName, 0);
        final java.util.Iterator iterator = yearMatches.iterator();
        Object lastYearMatch = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            // A year match at index 0 is skipped, so a name that starts with a year keeps it in
            // the title; among the other matches, the last one wins.
            if (((kotlin.text.MatchResult)next).getRange().getFirst() > 0) {
                lastYearMatch = next;
            }
        }
        final kotlin.text.MatchResult yearMatch = (kotlin.text.MatchResult)lastYearMatch;
        IntRange yearRange;
        Integer yearStart;
        if (yearMatch != null && (yearRange = yearMatch.getRange()) != null) {
            yearStart = yearRange.getFirst();
        }
        else {
            yearStart = null;
        }
        final kotlin.text.MatchResult qualityMatch = MediaName.QUALITY_REGEX.find(baseName, 0);
        IntRange qualityRange;
        Integer qualityStart;
        if (qualityMatch != null && (qualityRange = qualityMatch.getRange()) != null) {
            qualityStart = qualityRange.getFirst();
        }
        else {
            qualityStart = null;
        }
        // The cut point comes from both starts via za.k_2.X and za.l_2.u0; a null result keeps the
        // whole base name.
        final Integer cutIndex = (Integer)za.l_2.u0(za.k_2.X(new Integer[] { yearStart, qualityStart }));
        final String substring3 = baseName.substring(0, (cutIndex != null) ? cutIndex.intValue() : baseName.length());
        Intrinsics.f((Object)substring3, "substring(...)");
        String cleanTitle2 = cleanTitle(substring3);
        if (cleanTitle2.length() == 0) {
            cleanTitle2 = cleanTitle(baseName);
        }
        String yearText;
        Integer year;
        if (yearMatch != null && (yearText = (String)yearMatch.getGroupValues().get(1)) != null) {
            year = Integer.parseInt(yearText);
        }
        else {
            year = null;
        }
        // No season or episode is set on this path, and the year comes from the same last year
        // match used for yearStart.
        return new MediaName(cleanTitle2, year, null, null);
    }

    public final KSerializer serializer() {
        return (KSerializer)MediaNameSerializer.INSTANCE;
    }
}
