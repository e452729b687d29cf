/*
 * Bundles many one-argument functions behind a single method a, selected by the caseId given at
 * construction. Many cases cast the value to an item type and return a key or id for it, such as a
 * channel id, a prefixed group name or a season-episode label. Cases 16 to 21 take a Settings2 and
 * return a copy with one setting flipped, cycled or stepped. Cases 27 and 28 both return the span
 * from TvGridSpans.fullLine for a grid item.
 */
package app.settings;

import app.browse.VodEpisode;
import app.core.Channel;
import app.core.ChannelGroup;
import app.core.InterfaceOption;
import app.core.QualityOption;
import app.core.Settings2;
import app.core.StartScreenOption;
import app.iptv.Season;
import app.ui7.MappingLambda;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodSaved;
import app.vod.VodTitle;

public final class MultiCaseLambda implements nb.c_2 {
    /**
     * Fixed per instance. Each value picks one branch of a, and any id above 28 falls into the
     * default episode branch.
     */
    public final int caseId;

    public MultiCaseLambda(int i) {
        this.caseId = i;
    }

    /**
     * Each branch casts value to the type it expects, so passing the wrong type for the chosen
     * caseId throws ClassCastException.
     */
    @Override
    public final Object a(Object value) {
        switch (this.caseId) {
            case 0:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 1:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 2:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 3:
                Channel it = (Channel) value;
                ob.j_2.g(it, "it");
                return it.id;
            case 4:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 5:
                kotlin.Pair it2 = (kotlin.Pair) value;
                ob.j_2.g(it2, "it");
                return (String) it2.getFirst();
            case 6:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 7:
                Season it3 = (Season) value;
                ob.j_2.g(it3, "it");
                return it3.number;
            case 8:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 9:
                ChannelGroup it4 = (ChannelGroup) value;
                ob.j_2.g(it4, "it");
                // Cases 9, 11 and 12 each pass their own fixed prefix to x0.r0.c with the name or
                // id. Keep the prefixes distinct when adding another case of this kind.
                return x0.r0.c("g:", it4.name);
            case 10:
                PosterRow it5 = (PosterRow) value;
                ob.j_2.g(it5, "it");
                return it5.key;
            case 11:
                Channel it6 = (Channel) value;
                ob.j_2.g(it6, "it");
                return x0.r0.c("fav/", it6.id);
            case 12:
                Channel it7 = (Channel) value;
                ob.j_2.g(it7, "it");
                return x0.r0.c("all/", it7.id);
            case 13:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 14:
                Keyed it9 = (Keyed) value;
                ob.j_2.g(it9, "it");
                return it9.getKey();
            case 15:
                Poster it10 = (Poster) value;
                ob.j_2.g(it10, "it");
                return it10.key;
            case 16:
                Settings2 update = (Settings2) value;
                ob.j_2.g(update, "it");
                // The negated bigSubtitles goes in one argument slot, with neutral placeholders in
                // the rest. The final number is the mask given to copy$default and differs in
                // every case, so change it together with the slot that carries the new value.
                return Settings2.copy$default(update, null, null, false, null, null, null, false, false, !update.bigSubtitles, 0, false, null,
                        null, 15871);
            case 17:
                Settings2 update2 = (Settings2) value;
                ob.j_2.g(update2, "it");
                // nextCyclic receives the whole QualityOption.values array and the current
                // quality. Cases 18 and 19 do the same for startScreen and ui.
                return Settings2.copy$default(update2, null, (QualityOption) TvScreens.nextCyclic(QualityOption.values, update2.quality), false, null,
                        null, null, false, false, false, 0, false, null, null, 16381);
            case 18:
                Settings2 update3 = (Settings2) value;
                ob.j_2.g(update3, "it");
                return Settings2.copy$default(update3, (StartScreenOption) TvScreens.nextCyclic(StartScreenOption.values, update3.startScreen), null,
                        false, null, null, null, false, false, false, 0, false, null, null, 16382);
            case 19:
                Settings2 update4 = (Settings2) value;
                ob.j_2.g(update4, "it");
                return Settings2.copy$default(update4, null, null, false, null, null, null, false, false, false, 0, false, null,
                        (InterfaceOption) TvScreens.nextCyclic(InterfaceOption.values, update4.ui), 8191);
            case 20:
                Settings2 update5 = (Settings2) value;
                ob.j_2.g(update5, "it");
                // Steps volumeBoost through 0, 1 and 2: 0 becomes 1, 1 becomes 2 and 2 wraps to 0.
                // A stored 4 would become 2, since the sum is reduced modulo 3.
                return Settings2.copy$default(update5, null, null, false, null, null, null, false, false, false, (update5.volumeBoost + 1) % 3,
                        false, null, null, 15359);
            case 21:
                Settings2 update6 = (Settings2) value;
                ob.j_2.g(update6, "it");
                // true ^ softwareDecoder is the negation of softwareDecoder.
                return Settings2.copy$default(update6, null, null, true ^ update6.softwareDecoder, null, null, null, false, false, false, 0, false,
                        null, null, 16379);
            case 22:
                throw new UnsupportedOperationException("this MultiCaseLambda case is not built yet");
            case 23:
                VodCatalog it11 = (VodCatalog) value;
                ob.j_2.g(it11, "it");
                return it11.id;
            case 24:
                VodTitle it12 = (VodTitle) value;
                ob.j_2.g(it12, "it");
                // The prefix depends on series: "s|" when true, "m|" when false.
                return a2.h0_2.q(it12.series ? "s|" : "m|", it12.id);
            case 25:
                VodEntry it13 = (VodEntry) value;
                ob.j_2.g(it13, "it");
                return it13.meta.cacheKey();
            case 26:
                VodSaved it14 = (VodSaved) value;
                ob.j_2.g(it14, "it");
                return it14.id;
            case 27:
                ob.j_2.g((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value, "$this$item");
                // Cases 27 and 28 run the same code, so either id gives the fullLine span for the
                // item.
                return TvGridSpans.fullLine((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
            case 28:
                ob.j_2.g((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value, "$this$item");
                return TvGridSpans.fullLine((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) value);
            default:
                VodEpisode it15 = (VodEpisode) value;
                ob.j_2.g(it15, "it");
                // Builds the label by string concatenation, so season 2 and episode 5 give "2x5".
                // This branch also handles every caseId not matched above.
                return it15.season + "x" + it15.episode;
        }
    }
}
