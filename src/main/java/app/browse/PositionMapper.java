package app.browse;

import android.graphics.Path;

import kotlin.jvm.functions.Function1;
import app.vod.CatalogSource2;
import app.vod.VodRef;
import kotlin.Pair;
import ya.Unit;

import java.util.Iterator;

/**
 * One function object with two behaviours chosen by kind. The meaning of target, index and limit
 * depends on kind.
 */
public final class PositionMapper implements Function1 {

    /** 0 = next episode lookup, otherwise selection path fill. */
    public final int kind;

    /** A VodRef for kind 0, the target path otherwise. */
    public final Object target;
    /**
     * For kind 0, index is the current season and limit the current episode; for other kinds both
     * are text offsets.
     */
    public final int index;
    public final int limit;

    public PositionMapper(Object target, int index, int limit, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0: {
                // The episode after (index, limit): a later one in the same season,
                // else the first one of the next season; null when there is none.
                VodRef ref = (VodRef) target;
                CatalogSource2 src = (CatalogSource2) result;
                String base = ref.id;
                int season = index;
                // Takes the first listed episode number above limit. With episodes 1, 2, 3 and
                // limit 2 that is 3; with limit 3 it moves on to seasons.
                Iterator itEpisodes = src.listByPage(season, base).iterator();
                Object nextEpisode;
                do {
                    if (!itEpisodes.hasNext()) {
                        nextEpisode = null;
                        break;
                    }
                    nextEpisode = itEpisodes.next();
                } while (((Number) nextEpisode).intValue() <= limit);
                Integer episode = (Integer) nextEpisode;
                if (episode == null) {
                    // The same scan over seasons: the first listed season number above the current
                    // one.
                    Iterator itSeasons = src.listByName(base).iterator();
                    Object nextSeason;
                    do {
                        if (!itSeasons.hasNext()) {
                            nextSeason = null;
                            break;
                        }
                        nextSeason = itSeasons.next();
                    } while (((Number) nextSeason).intValue() <= season);
                    Integer following = (Integer) nextSeason;
                    // If that season yields no first episode, the result is null; seasons after it
                    // are not tried.
                    if (following != null) {
                        Integer first = (Integer) za.l_2.n0(src.listByPage(following, base));
                        if (first != null) {
                            return new Pair(following, first.intValue());
                        }
                    }
                    return null;
                }
                return new Pair(season, episode.intValue());
            }
            default: {
                // The text-selection path kind waits in PositionMapperPending.java.txt (its Compose text types are not built).
                throw new UnsupportedOperationException("PositionMapper kind " + kind);
            }
        }
    }
}
