/*
 * Renders one lazy-list row per video. invoke receives the item scope, index, composer and change
 * bits, and for kind 0 takes streams[index]. It builds a title and a " · "-joined subtitle from
 * the details and the size, then hands them with the stored icon to
 * BellebexScreensKt.showBellebexInfoRow. The click callback is a remembered ListActionRunner over
 * the view model, video and channel list, rebuilt only when one of those three changes. All state
 * comes from the constructor; invoke reads it and never writes it.
 */
package app.ui7;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import tv.ixdelio.app.R;
import app.bellebex.Show;
import app.bellebex.Video;
import app.torbevo.ListViewModel;
import app.defaults.CollectionsKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.settings.FlagState;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import lang.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import text.StringUtils;

/**
 * Lazy-list item renderer for bellebex videos. Kind 0 (first constructor) draws a generic video row;
 * kind 1 (second constructor) draws an episode row of a Show. channelFilter holds a channel List
 * or a Show, and playerState holds an IconVector or a FlagState, depending on kind.
 */
public final class BellebexStreamItems implements Function4 {
    public final int kind;
    /**
     * Indexed directly by the lazy-list index, so each element used must be a Video and the index
     * must be within the list's size.
     */
    public final List streams;
    public final ListViewModel bellebexClient;
    public final Object channelFilter;
    public final boolean showSize;
    public final Object playerState;

    private final Object invoke$alleno(LazyItemScope scope, int index, Composer composer, int changed) {
        List channels = (List) this.channelFilter;
        int flags;
        // When the caller's bits for the scope (mask 6) are clear, the composer is asked and 4
        // (changed) or 2 (unchanged) is added; the index gets the same treatment with 32 or 16
        // under mask 0x30.
        if ((changed & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked bits equal 146, that is 0x80, 0x10 and 0x02 set with bit
        // 0 clear; in that case the group is skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Video video = (Video) this.streams.get(index);
            composer.startReplaceGroup(1308517689);
            ImageVector iconVector = (ImageVector) this.playerState;
            boolean showSize = this.showSize;
            // With showSize true the title comes from VideoTitles and the plain name moves to the
            // details line; with it false the name is the title and the path segments joined by "
            // / " are the details.
            String title = showSize ? r9.VideoTitles.titleOf(video, null) : video.name;
            String details = showSize ? video.name : CollectionsKt.joinToString(video.path, " / ", null, null, null, 62);
            long size = video.size;
            // Size text: 0 or less gives an empty part; 2^30 bytes or more gives GB with one
            // decimal (1610612736 gives "1.5 GB" in an English locale); anything smaller gives
            // whole megabytes by integer division (5242880 gives "5 MB", 500000 gives "0 MB").
            Iterable parts = android.support.v4.media.session.b_2.K(new String[]{details,
                    size <= 0L ? ""
                    : size >= 1073741824L
                    ? String.format(Locale.getDefault(), "%.1f GB",
                    Arrays.copyOf(new Object[]{Double.valueOf(size / 1073741824.0d)}, 1))
                    : size / 1048576L + " MB"});
            // Blank parts are dropped so that a missing size or empty details leaves no dangling "
            // · " separator in the subtitle.
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!StringUtils.isBlank((String) part)) {
                    nonBlank.add(part);
                }
            }
            String subtitle = CollectionsKt.joinToString(nonBlank, " \u00b7 ", null, null, null, 62);
            ListViewModel listViewModel = this.bellebexClient;
            boolean changedAny = composer.changed(listViewModel) | composer.changedInstance(video) | composer.changedInstance(channels);
            Object onClick = composer.rememberedValue();
            // Building the lambda only on change or on first composition passes the same instance
            // to the row across recompositions.
            if (changedAny || onClick == ComposerCompanion.EMPTY) {
                onClick = new ListActionRunner(listViewModel, video, channels, 0);
                composer.updateRememberedValue(onClick);
            }
            // Row tag is "bellebex-video-alleno/" followed by the link digest cut to 16
            // characters, so it stays stable for the same link.
            BellebexScreensKt.showBellebexInfoRow(iconVector, title, subtitle, (Function0) onClick,
                    "bellebex-video-" + "alleno/".concat(StringUtils.truncate(16, zc.k_2.L(video.link))),
                    composer, 0);
            // Closes the replace group opened before the body; start and end must stay paired on
            // this path.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return invoke$alleno((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
            default:
                throw new UnsupportedOperationException("BellebexStreamItems kind 1 (no creator) waits in BellebexStreamItemsPendingKinds.java.txt");
        }
    }

    public BellebexStreamItems(List list, ImageVector iconVector, boolean z, ListViewModel listViewModel, List list2) {
        this.kind = 0;
        this.streams = list;
        this.playerState = iconVector;
        this.showSize = z;
        this.bellebexClient = listViewModel;
        this.channelFilter = list2;
    }

    public BellebexStreamItems(ArrayList arrayList, ListViewModel listViewModel, Show show, boolean z, FlagState flagState) {
        this.kind = 1;
        this.streams = arrayList;
        this.bellebexClient = listViewModel;
        this.channelFilter = show;
        this.showSize = z;
        this.playerState = flagState;
    }
}
