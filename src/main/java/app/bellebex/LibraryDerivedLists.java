/*
 * Builds one of several views of a Library on each invoke, chosen by the index fixed at
 * construction, and recomputes it from the library every time. The link-keyed cases walk the
 * magnets' videos, then saved, then history. The other cases start from magnetsView and split it
 * by whether a video has season and episode. They either sort the movies or bucket the episodes by
 * normalized title into Show objects sorted by title. The key functions below feed the compareBy
 * calls, and RankedItems feeds eachCount to pick each show's display title.
 */
package app.bellebex;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Lists derived from a Library: cases 0 and 1 give every video once by link, cases 2 and 4
// the sorted videos without season and episode, cases 3 and 5 the others grouped into shows.
public final class LibraryDerivedLists implements Function0 {
    /**
     * Picks the branch of invoke; 0 to 4 each have a case, and any other value takes the show
     * branch under default.
     */
    public final int caseIndex;
    public final Library library;

    // Sort keys of the derived lists: the search form of the title and the year (0 when missing) for
    // movies; season, episode and file name within a show.
    static final kotlin.jvm.functions.Function1 SEARCH_TITLE = v -> MediaNameParser.normalizeForSearch(((Video) v).media.title);
    /**
     * A missing year becomes 0, so for equal search titles an undated video sorts before dated
     * ones; for example, 0 comes before 2004.
     */
    static final kotlin.jvm.functions.Function1 YEAR = v -> ((Video) v).media.year == null ? Integer.valueOf(0) : ((Video) v).media.year;
    static final kotlin.jvm.functions.Function1 SEASON = v -> ((Video) v).media.season;
    static final kotlin.jvm.functions.Function1 EPISODE = v -> ((Video) v).media.episode;
    static final kotlin.jvm.functions.Function1 NAME = v -> ((Video) v).name;
    static final java.util.Comparator BY_SHOW_TITLE = (a, b) -> ComparisonsKt.compareValues(((Show) a).title, ((Show) b).title);

    /**
     * Stores the library by reference; each invoke reads its lists as they are at that moment.
     */
    public LibraryDerivedLists(Library library, int index) {
        this.caseIndex = index;
        this.library = library;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Library library = this.library;
        switch (caseIndex) {
            case 0:
                // Links already kept; add returns false for a repeated link, and that video is
                // dropped.
                HashSet setHashSetOf$Set0 = new HashSet();
                Iterable iterable = library.magnets;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Flattens the videos of every magnet entry, in magnet order.
                    CollectionsKt.addAll(arrayList, ((MagnetEntry) it.next()).videos);
                }
                // This order decides which copy wins a duplicate link: magnet videos first, then
                // saved, then history. Example: a link X present in both saved and history keeps
                // the saved Video.
                List listPlus = CollectionsKt.plus(CollectionsKt.plus(arrayList, library.saved), library.history);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = listPlus.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (setHashSetOf$Set0.add(((Video) next).link)) {
                        arrayList2.add(next);
                    }
                }
                return arrayList2;
            // Same steps and result as case 0.
            case 1:
                HashSet setHashSetOf$Set02 = new HashSet();
                Iterable iterable2 = library.magnets;
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    CollectionsKt.addAll(arrayList3, ((MagnetEntry) it3.next()).videos);
                }
                List listPlus2 = CollectionsKt.plus(CollectionsKt.plus(arrayList3, library.saved), library.history);
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = listPlus2.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (setHashSetOf$Set02.add(((Video) next2).link)) {
                        arrayList4.add(next2);
                    }
                }
                return arrayList4;
            case 2:
                // The movie and show cases read magnetsView, not the magnets, saved and history
                // lists.
                Iterable iterable3 = (List) library.magnetsView.getValue();
                ArrayList movies = new ArrayList();
                for (Object element$iv$iv : iterable3) {
                    Object obj = element$iv$iv;
                    // Videos for which hasSeasonAndEpisode is false are kept as movies.
                    if (!((Video) obj).media.hasSeasonAndEpisode()) {
                        movies.add(obj);
                    }
                }
                // Sorts ascending by search title, then by year, into a new list; the library's
                // own lists are not reordered.
                List sortedMoviesDesc = CollectionsKt.sortedWith(movies, ComparisonsKt.compareBy(SEARCH_TITLE, YEAR));
                return sortedMoviesDesc;
            case 3:
                Iterable iterable4 = (List) library.magnetsView.getValue();
                ArrayList series = new ArrayList();
                for (Object element$iv$iv2 : iterable4) {
                    Object obj2 = element$iv$iv2;
                    // Only videos with season and episode are grouped into shows here.
                    if (((Video) obj2).media.hasSeasonAndEpisode()) {
                        series.add(obj2);
                    }
                }
                // Insertion-ordered map from normalized title to that title's videos; each list is
                // created together with its first video, so no group is ever empty.
                LinkedHashMap groups = new LinkedHashMap();
                Iterator it5 = series.iterator();
                while (it5.hasNext()) {
                    Object element = it5.next();
                    // The key is MediaName.Companion.normalizeForSearch of the parsed title, so
                    // titles that normalize alike share one show.
                    String key = MediaName.Companion.normalizeForSearch(((Video) element).media.title);
                    Object value = groups.get(key);
                    if (value == null) {
                        Object answer$iv = new ArrayList();
                        groups.put(key, answer$iv);
                        value = answer$iv;
                    }
                    ((List) value).add(element);
                }
                // Sized to the number of groups, one Show per normalized title.
                ArrayList arrayList5 = new ArrayList(groups.size());
                Iterator it6 = groups.entrySet().iterator();
                while (it6.hasNext()) {
                    Map.Entry entry = (Map.Entry) it6.next();
                    String str = (String) entry.getKey();
                    List group = (List) entry.getValue();
                    // This is a new sorted copy; group itself keeps insertion order and is used
                    // only for counting below.
                    List episodes = CollectionsKt.sortedWith(group, ComparisonsKt.compareBy(SEASON, EPISODE, NAME));
                    // Counts the group's videos by raw parsed title through RankedItems.keyOf, so
                    // the title used most often can become the show's name.
                    Iterator iterator = kotlin.collections.GroupingKt.eachCount(new RankedItems(0, group)).entrySet().iterator();
                    Object maxElem$iv = null;
                    if (iterator.hasNext()) {
                        Object next3 = iterator.next();
                        if (iterator.hasNext()) {
                            int maxValue$iv = ((Number) ((Map.Entry) next3).getValue()).intValue();
                            do {
                                Object e$iv = iterator.next();
                                int v$iv = ((Number) ((Map.Entry) e$iv).getValue()).intValue();
                                // The strict comparison keeps the earlier entry on a tie. Example:
                                // counts A=2, B=1 give A; counts A=1, B=1 give whichever of the
                                // two the count map yields first.
                                if (maxValue$iv < v$iv) {
                                    next3 = e$iv;
                                    maxValue$iv = v$iv;
                                }
                            } while (iterator.hasNext());
                        }
                        maxElem$iv = next3;
                    }
                    Map.Entry maxEntry = (Map.Entry) maxElem$iv;
                    // This cannot fail: the group holds at least one video, so the count map has
                    // at least one entry.
                    Intrinsics.checkNotNull(maxEntry);
                    String name = (String) maxEntry.getKey();
                    // The Show gets the normalized key, the chosen raw title and the sorted
                    // episodes.
                    arrayList5.add(new Show(str, name, episodes));
                }
                // Shows are ordered by title (case 5 too).
                List sortedWith = CollectionsKt.sortedWith(arrayList5, BY_SHOW_TITLE);
                return sortedWith;
            // Identical to case 2.
            case 4:
                Iterable iterable5 = (List) library.magnetsView.getValue();
                ArrayList movies2 = new ArrayList();
                for (Object element$iv$iv3 : iterable5) {
                    Object obj3 = element$iv$iv3;
                    if (!((Video) obj3).media.hasSeasonAndEpisode()) {
                        movies2.add(obj3);
                    }
                }
                List sortedMoviesAsc = CollectionsKt.sortedWith(movies2, ComparisonsKt.compareBy(SEARCH_TITLE, YEAR));
                return sortedMoviesAsc;
            // Reached for index 5 and for any index outside 0 to 4; it repeats case 3, except that
            // RankedItems gets 1 instead of 0.
            default:
                Iterable iterable6 = (List) library.magnetsView.getValue();
                ArrayList series2 = new ArrayList();
                for (Object element$iv$iv4 : iterable6) {
                    Object obj4 = element$iv$iv4;
                    if (((Video) obj4).media.hasSeasonAndEpisode()) {
                        series2.add(obj4);
                    }
                }
                LinkedHashMap groups2 = new LinkedHashMap();
                Iterator it7 = series2.iterator();
                while (it7.hasNext()) {
                    Object element2 = it7.next();
                    String key2 = MediaName.Companion.normalizeForSearch(((Video) element2).media.title);
                    Object value2 = groups2.get(key2);
                    if (value2 == null) {
                        Object answer$iv2 = new ArrayList();
                        groups2.put(key2, answer$iv2);
                        value2 = answer$iv2;
                    }
                    ((List) value2).add(element2);
                }
                ArrayList arrayList6 = new ArrayList(groups2.size());
                Iterator it8 = groups2.entrySet().iterator();
                while (it8.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it8.next();
                    String str2 = (String) entry2.getKey();
                    List group2 = (List) entry2.getValue();
                    List episodes2 = CollectionsKt.sortedWith(group2, ComparisonsKt.compareBy(SEASON, EPISODE, NAME));
                    Iterator iterator2 = kotlin.collections.GroupingKt.eachCount(new RankedItems(1, group2)).entrySet().iterator();
                    Object maxElem$iv2 = null;
                    if (iterator2.hasNext()) {
                        Object next4 = iterator2.next();
                        if (iterator2.hasNext()) {
                            int maxValue$iv2 = ((Number) ((Map.Entry) next4).getValue()).intValue();
                            do {
                                Object e$iv2 = iterator2.next();
                                int v$iv2 = ((Number) ((Map.Entry) e$iv2).getValue()).intValue();
                                if (maxValue$iv2 < v$iv2) {
                                    next4 = e$iv2;
                                    maxValue$iv2 = v$iv2;
                                }
                            } while (iterator2.hasNext());
                        }
                        maxElem$iv2 = next4;
                    }
                    Map.Entry maxEntry2 = (Map.Entry) maxElem$iv2;
                    Intrinsics.checkNotNull(maxEntry2);
                    String name2 = (String) maxEntry2.getKey();
                    arrayList6.add(new Show(str2, name2, episodes2));
                }
                List sortedWith2 = CollectionsKt.sortedWith(arrayList6, BY_SHOW_TITLE);
                return sortedWith2;
        }
    }
}
