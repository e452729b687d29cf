/*
 * Groups episodes under a key and title and derives summaries from their names. qualities collects
 * release tags matched by QUALITY_REGEX in each file name, and seasonNumbers starts from the
 * non-null seasons in each Video's parsed media. Equality and hashing cover key, title and the
 * whole episode list.
 */
package app.bellebex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ob.Intrinsics;

public final class Show {

    public final String key;

    public final String title;

    public final List episodes;

    /**
     * key and title are null-checked; episodes is stored as given, and every element must be a
     * Video, because both helpers cast each element to Video.
     */
    public Show(String key, String title, List episodes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        this.key = key;
        this.title = title;
        this.episodes = episodes;
    }

    /** The quality tags (1080p, hevc, web-dl ...) found in the episodes' file names, each once, lower case, in order of first use. */
    public final List qualities() {
        java.util.LinkedHashSet found = new java.util.LinkedHashSet();
        for (Object episode : this.episodes) {
            for (Object match : kotlin.sequences.SequencesKt.toList(MediaName.QUALITY_REGEX.findAll(((Video) episode).name, 0))) {
                // Group 1 is the bare tag; lower-casing with Locale.ROOT and the LinkedHashSet
                // merge spellings, so "A 720p.mkv" and "B 720P.mkv" yield one entry, "720p".
                found.add(((kotlin.text.MatchResult) match).getGroupValues().get(1).toLowerCase(java.util.Locale.ROOT));
            }
        }
        return new ArrayList(found);
    }

    // Season numbers found in the episodes' parsed names
    public final List seasonNumbers() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.episodes.iterator();
        while (iterator.hasNext()) {
            Integer season = ((Video) iterator.next()).media.season;
            // Episodes whose parsed name has no season add nothing.
            if (season != null) {
                arrayList.add(season);
            }
        }
        return za.l_2.z0(za.l_2.g0(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show)) {
            return false;
        }
        Show show = (Show) obj;
        return Intrinsics.areEqual(this.key, show.key) && Intrinsics.areEqual(this.title, show.title) && Intrinsics.areEqual(this.episodes, show.episodes);
    }

    @Override
    public final int hashCode() {
        // Combines key, title and episodes with factor 31, matching the fields equals compares.
        int result = (this.key.hashCode() * 31 + this.title.hashCode()) * 31;
        return this.episodes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Show(key=").append(this.key).append(", title=").append(this.title).append(", episodes=");
        builder.append(this.episodes);
        builder.append(")");
        return builder.toString();
    }
}
