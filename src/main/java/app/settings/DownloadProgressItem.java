/*
 * Composes one lazy-list item for a download in one of two forms, chosen by kind: with kind 0 a
 * caption describing the download stage, with any other kind a rounded progress bar. Both forms
 * read the same VodDownload captured at construction. Each emits its content only when
 * shouldExecute agrees with the changed bits.
 */
package app.settings;

import app.ui6.ThemeColorsKt;
import app.vod.VodDownload;
import tv.ixdelio.app.R;

public final class DownloadProgressItem implements nb.f_2 {
    /**
     * 0 selects the caption; every other value selects the bar.
     */
    public final int kind;
    public final VodDownload progress;

    public DownloadProgressItem(VodDownload vodDownload, int kind) {
        this.kind = kind;
        this.progress = vodDownload;
    }

    /**
     * Both cases cast the scope and read the composer in the same way; only the emitted content
     * differs.
     */
    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        String statusText;
        VodDownload vodDownload = this.progress;
        switch (this.kind) {
            case 0:
                int titles = vodDownload.titles;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                b1.u composer = b1.u.of(composerArg);
                int changed = (Integer) changedArg;
                ob.j_2.g(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    long total = vodDownload.total;
                    // A non-negative title count means the server is still reading the catalog.
                    if (titles >= 0) {
                        composer.a0(-1921902743);
                        statusText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_server_reading, new Object[]{Integer.valueOf(titles)}, composer);
                        composer.p(false);
                    } else if (vodDownload.unpacking) {
                        statusText = a2.h0_2.n(composer, -1921899782, R.string.vod_unpacking, composer, false);
                    } else if (total > 0) {
                        composer.a0(-1921897230);
                        statusText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_downloading_size, new Object[]{r9.i_2.D(vodDownload.loaded), r9.i_2.D(total)}, composer);
                        composer.p(false);
                    } else {
                        statusText = a2.h0_2.n(composer, -1921893220, R.string.vod_downloading, composer, false);
                    }
                    TvScreens.TvCaptionText(statusText, composer, 0);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                b1.u composer2 = b1.u.of(composerArg);
                int changed2 = (Integer) changedArg;
                ob.j_2.g(lazyItemScope2, "$this$item");
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
                    // The track is at most 900 wide and fills the width it gets, 8 high, in the
                    // track colour with corners of radius 4.
                    androidx.compose.ui.Modifier widthLimited = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 0.0f, 900, 1);
                    androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(widthLimited, 1.0f);
                    float barHeight = 8;
                    androidx.compose.ui.Modifier trackSized = androidx.compose.foundation.layout.d_2.f(fullWidth, barHeight);
                    long trackColor = ThemeColorsKt.getTheme().trackBackground;
                    float cornerRadius = 4;
                    androidx.compose.ui.Modifier trackModifier = androidx.compose.foundation.a_2.b(trackSized, trackColor, e0.f_2.b(cornerRadius));
                    // The bar is a box node whose single child is the filled part drawn over the
                    // track.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.k, false);
                    int keyHash = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.l();
                    androidx.compose.ui.Modifier boxModifier = n1.a_2.c(composer2, trackModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    b1.b_2.B(composer2, boxPolicy, m2.j_2.f);
                    b1.b_2.B(composer2, locals, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    if (composer2.S || !ob.j_2.c(composer2.O(), Integer.valueOf(keyHash))) {
                        a2.h0_2.A(keyHash, composer2, keyHash, setKeyHash);
                    }
                    b1.b_2.B(composer2, boxModifier, m2.j_2.d);
                    long total2 = vodDownload.total;
                    Float fraction = null;
                    // The fraction is loaded / total in float, with 0 and 1 passed as bounds. The
                    // float cast avoids whole-number division, which would turn 300 / 1200 into 0
                    // instead of 0.25. A total of zero or less leaves fraction null, and the fill
                    // then takes 0.05 of the width.
                    if (total2 > 0) {
                        fraction = za.x_2.l((float) vodDownload.loaded / total2, 0.0f, 1.0f);
                    }
                    // The fill uses the track's height and corner radius, in the accent colour, so
                    // it lines up over the track.
                    x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                            fraction != null ? fraction.floatValue() : 0.05f), barHeight), ThemeColorsKt.getTheme().accent, e0.f_2.b(cornerRadius)), composer2, 0);
                    // Closes the box node opened above.
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
        }
    }
}
