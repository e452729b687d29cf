/*
 * Renders one row of a lazy list, showing a magnet entry when kind is 0 and a show for any other
 * kind. Each call receives the item scope, row index, composer and change flags. It records which
 * of the first two changed and skips the row when neither did. Otherwise it reads the item at that
 * index, builds a detail line and a remembered click callback, and hands them to
 * BellebexScreensKt.showBellebexInfoRow with a per-item key. The items list is cast per kind, so
 * it must hold MagnetEntry objects for kind 0 and Show objects otherwise.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.bellebex.MagnetEntry;
import app.bellebex.Show;
import app.torbevo.ListViewModel;
import kotlin.jvm.functions.Function4;
import tv.ixdelio.app.R;

public final class BellebexItemContent implements Function4 {
    public final int kind;
    public final ListViewModel viewModel;
    /**
     * Read only by index, so an index past its end throws.
     */
    public final List items;

    public BellebexItemContent(List list, ListViewModel listViewModel, int kind) {
        this.kind = kind;
        this.items = list;
        this.viewModel = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        switch (kind) {
            case 0:
                // Bits 6 describe the scope argument: 4 when it changed, 2 when it did not. They
                // are filled in only when the caller left them zero. Bits 48 do the same for the
                // index, with 32 and 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The row recomposes unless the masked flags equal 146, which requires both
                // arguments to be marked unchanged (2 and 16). A skipped row still returns Unit
                // after skipToGroupEnd.
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return ya.Unit.a;
                }
                MagnetEntry magnetEntry = (MagnetEntry) this.items.get(index);
                composer.startReplaceGroup(2054211902);
                ImageVector icon = xd.g_2.y();
                String magnetName = magnetEntry.name;
                List videos = magnetEntry.videos;
                String videoCount = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_videos, videos.size(), new Object[]{Integer.valueOf(videos.size())}, composer);
                long sizeBytes = magnetEntry.size;
                // A size of zero or less gives an empty string. At least 1073741824 bytes gives GB
                // with one decimal in the default locale, and anything smaller gives whole MB by
                // integer division. For example, 1610612736 gives 1.5 GB and 52428800 gives 50 MB.
                Iterable detailParts = android.support.v4.media.session.b_2.K(new String[]{videoCount, sizeBytes <= 0 ? "" : sizeBytes >= 1073741824 ? String.format(Locale.getDefault(), "%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1073741824.0d)}, 1)) : (sizeBytes / 1048576) + " MB"});
                ArrayList nonBlankParts = new ArrayList<>();
                // Each part is checked with wb.m_2.u0, and only the parts it rejects are passed to
                // za.l_2.r0 with " · " as separator. The size part is the empty string when the
                // size is not positive.
                for (Object part : detailParts) {
                    if (!wb.m_2.u0((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                String details = za.l_2.r0(nonBlankParts, " · ", null, null, null, 62);
                ListViewModel magnetViewModel = this.viewModel;
                // The callback is rebuilt only when the entry instance or the view model changed,
                // or when the remembered slot still holds b1.n_2.a. Otherwise an unchanged row
                // keeps its existing callback.
                boolean magnetChanged = composer.changedInstance(magnetEntry) | composer.changed(magnetViewModel);
                Object magnetClick = composer.rememberedValue();
                if (magnetChanged || magnetClick == b1.n_2.a) {
                    magnetClick = new ListSizeAction(magnetEntry, magnetViewModel, 0);
                    composer.updateRememberedValue(magnetClick);
                }
                BellebexScreensKt.showBellebexInfoRow(icon, magnetName, details, (kotlin.jvm.functions.Function0) magnetClick, a2.h0_2.l(magnetEntry.id, "bellebex-magnet-"), composer, 0);
                composer.endReplaceGroup();
                return ya.Unit.a;
            default:
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    composer.skipToGroupEnd();
                    return ya.Unit.a;
                }
                Show show = (Show) this.items.get(index);
                composer.startReplaceGroup(624938381);
                ImageVector showIcon = xd.g_2.B();
                String showName = show.title;
                List episodes = show.episodes;
                String episodeCount = androidx.datastore.preferences.protobuf.l1_2.C(R.plurals.bellebex_count_episodes, episodes.size(), new Object[]{Integer.valueOf(episodes.size())}, composer);
                List episodeNumbers = show.qualities();
                // The label function is stored on first composition and reused afterwards. This
                // slot is read before the click-callback slot, so the two reads must stay in this
                // order.
                Object episodeLabel = composer.rememberedValue();
                Object emptyMarker = b1.n_2.a;
                if (episodeLabel == emptyMarker) {
                    episodeLabel = app.settings.BellebexLabels.QUALITY_LABEL;
                    composer.updateRememberedValue(episodeLabel);
                }
                String showDetails = o3.a_2.j(episodeCount, " · ", za.l_2.r0(episodeNumbers, ", ", null, null, (kotlin.jvm.functions.Function1) episodeLabel, 30));
                ListViewModel showViewModel = this.viewModel;
                boolean showChanged = composer.changed(showViewModel) | composer.changedInstance(show);
                Object showClick = composer.rememberedValue();
                if (showChanged || showClick == emptyMarker) {
                    showClick = new OpenShowAction(showViewModel, show, 0);
                    composer.updateRememberedValue(showClick);
                }
                // The key combines the "bellebex-show-" prefix with show.key, as the magnet branch
                // does with its entry id.
                BellebexScreensKt.showBellebexInfoRow(showIcon, showName, showDetails, (kotlin.jvm.functions.Function0) showClick, x0.r0.c("bellebex-show-", show.key), composer, 0);
                composer.endReplaceGroup();
                return ya.Unit.a;
        }
    }
}
