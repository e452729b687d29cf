/*
 * Composable content for a VOD download action, chosen by variant. Variant 0 draws a
 * TvActionButton whose label depends on the server flag and whose click is a ViewModelActionRef to
 * the view model's startDownload. Any other variant wraps a variant-0 instance through j1.g_2.e
 * and hands it to TvScreens.KeyedContent. Both take the composer from the second argument and an
 * int flag set from the third.
 */
package app.settings;

import androidx.compose.ui.Modifier;

import app.browse.CatalogViewModel;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui7.ViewModelActionRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import tv.ixdelio.app.R;

public final class VodActionContent implements Function3 {
    public final CatalogViewModel viewModel;
    public final int variant;
    public final boolean server;

    public VodActionContent(boolean z, CatalogViewModel catalogViewModel, int i) {
        this.variant = i;
        this.server = z;
        this.viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                b1.u composer = b1.u.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "m");
                // When bits 2 and 4 of the flags are both zero, they are filled from
                // composer.f(modifier): 4 if it returns true, 2 if it returns false.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ImageVector s = za.w_2.s();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(this.server ? R.string.vod_server_read : R.string.vod_download, composer);
                    CatalogViewModel catalogViewModel = this.viewModel;
                    boolean changed = composer.f(catalogViewModel);
                    Object rememberedValue = composer.O();
                    // A new ViewModelActionRef is built and handed to composer.l0 only when
                    // composer.f(catalogViewModel) is true or the stored value equals b1.n_2.a.
                    // Otherwise the value from composer.O() is passed on unchanged.
                    if (changed || rememberedValue == b1.n_2.a) {
                        rememberedValue = new ViewModelActionRef(0, catalogViewModel, CatalogViewModel.class, "startDownload", "startDownload()V", 0, 0, 25);
                        composer.l0(rememberedValue);
                    }
                    TvScreens.TvActionButton(0, 0, s, composer, label, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.r(modifier, 0.0f, 460, 1), "tv-vod-start-download"), (Function0) ((ob.h_2) rememberedValue));
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                b1.u composer = b1.u.of(obj2);
                int intValue = ((Number) obj3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The inner instance is variant 0 with the same server flag and view model, so
                    // both variants end in the same button.
                    TvScreens.KeyedContent(Unit.INSTANCE, null, j1.g_2.e(-2066799138, new VodActionContent(this.server, this.viewModel, 0), composer), composer, 390, 2);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
