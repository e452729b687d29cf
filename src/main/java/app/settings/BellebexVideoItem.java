/*
 * Renders one video row of a lazy list per call: f reads the Video at the given index from
 * streams, builds a title and a meta line from it, obtains a click action and a focus requester
 * through the composer, and hands them to TvScreens.bellebexVideoRow. The compact flag swaps which
 * text becomes title and which becomes subtitle, and the row at index 0 also runs
 * TvScreens.initialFocus with theme and the same requester.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.bellebex.Video;
import app.torbevo.ListViewModel;
import app.ui7.ListActionRunner;
import r9.VideoTitles;

/**
 * Draws one bellebex video row for each index of streams. The row at index 0 also receives initial
 * focus.
 */
public final class BellebexVideoItem implements nb.g_2 {
    /**
     * Read by list index in f, so each index passed in must be below streams.size() and each
     * element must be a Video.
     */
    public final List streams;
    public final boolean compact;
    /**
     * Despite its name this holds an ImageVector, passed unchanged as the third argument of every
     * row.
     */
    public final androidx.compose.ui.graphics.vector.ImageVector modifier;
    public final ListViewModel mediaMeta;
    /**
     * Used only as an argument to the ListActionRunner click action, together with mediaMeta and
     * the row's video.
     */
    public final List subtitles;
    public final FlagState theme;

    public BellebexVideoItem(List streams, boolean compact, androidx.compose.ui.graphics.vector.ImageVector modifier, ListViewModel mediaMeta, List subtitles, FlagState theme) {
        this.streams = streams;
        this.compact = compact;
        this.modifier = modifier;
        this.mediaMeta = mediaMeta;
        this.subtitles = subtitles;
        this.theme = theme;
    }

    /**
     * Takes the item scope, the boxed index, the composer and a changed-bit mask, and returns
     * ya.x_2.a on both paths.
     */
    @Override
    public final Object f(Object scope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int indexValue = ((Number) index).intValue();
        b1.u composer = b1.u.of(composerArg);
        int changedValue = ((Number) changedArg).intValue();
        int i;
        // When the bits under mask 6 are zero, 4 or 2 is ORed in depending on
        // composer.f(itemScope); the same happens for mask 0x30 with 32 or 16 from
        // composer.d(indexValue).
        if ((changedValue & 6) == 0) {
            i = (composer.f(itemScope) ? 4 : 2) | changedValue;
        } else {
            i = changedValue;
        }
        if ((changedValue & 0x30) == 0) {
            i |= composer.d(indexValue) ? 32 : 16;
        }
        // 0x93 keeps bits 0, 1, 4 and 7. For changedArg 0 with both checks false, i is 2|16 = 18,
        // and 18 & 0x93 is 18, not 146, so the second argument is true.
        if (composer.R(i & 1, (i & 0x93) != 146)) {
            Video video = (Video) this.streams.get(indexValue);
            composer.a0(1275094508);
            Object cached = composer.O();
            Object empty = b1.n_2.a;
            // A new requester is made through a2.h0_2.y only when composer.O() returns the
            // sentinel b1.n_2.a; otherwise the returned object is reused, and that object is also
            // what the index-0 branch passes to initialFocus.
            androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) (cached == empty ? a2.h0_2.y(composer) : cached);
            boolean compact = this.compact;
            String title = compact ? VideoTitles.titleOf(video, null) : video.name;
            String subtitle = compact ? video.name : za.l_2.r0(video.path, " / ", null, null, null, 62);
            long size = video.size;
            // Size shown in GB from 1 GiB upwards, otherwise in MB; empty when unknown.
            Iterable parts = android.support.v4.media.session.b_2.K(new String[]{subtitle,
                    size <= 0L ? ""
                    : size >= 1073741824L
                    ? String.format(Locale.getDefault(), "%.1f GB",
                    Arrays.copyOf(new Object[]{Double.valueOf(size / 1.073741824E09)}, 1)) : size / 1048576L + " MB"});
            // Example sizes: 1,610,612,736 bytes gives "1.5 GB" with the default locale's decimal
            // separator, and 1,572,864 bytes gives "1 MB" because the MB branch uses integer
            // division. Only parts for which wb.m_2.u0 returns false are kept before joining with
            // " · ".
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                Object text;
                Object item = text = part;
                if (!wb.m_2.u0((String) text)) {
                    nonBlank.add(item);
                }
            }
            String meta = za.l_2.r0(nonBlank, " · ", null, null, null, 62);
            ListViewModel mediaMeta = this.mediaMeta;
            // Bitwise | instead of || makes every check run on each pass, even when an earlier one
            // is already true; the runner is rebuilt when any check is true or composer.O()
            // returns the sentinel.
            boolean changedA = composer.f(mediaMeta) | composer.h(video);
            List subtitles = this.subtitles;
            boolean changedB = changedA | composer.h(subtitles);
            Object cached2 = composer.O();
            if (changedB || cached2 == empty) {
                cached2 = new ListActionRunner(mediaMeta, video, subtitles, 1);
                composer.l0(cached2);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached2;
            // The tag uses the list index, e.g. "bellebex-video-0", so it follows position rather
            // than the video itself.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, refresher),
                    "bellebex-video-" + indexValue);
            TvScreens.bellebexVideoRow(title, meta, this.modifier, onClick, rowModifier, composer, 0);
            // Both branches call a0 once, so with the a0 at the row start the two p(false) calls
            // below follow exactly two a0 calls on either path.
            if (indexValue == 0) {
                composer.a0(-1898513612);
                TvScreens.initialFocus(this.theme, refresher, composer, 48);
            } else {
                composer.a0(1258476957);
            }
            composer.p(false);
            composer.p(false);
        } else {
            // Reached when composer.R returns false; none of the row-building code runs.
            composer.U();
        }
        return ya.x_2.a;
    }
}
