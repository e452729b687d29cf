/*
 * Renders a sign-in action button for a VOD server, in one of two variants chosen by kind. Both
 * variants use the same icon and the R.string.vod_server_sign_in label, and append the stored
 * modifier to the incoming one before tagging it. They differ only in the tag and in the mode
 * number, 4 or 5, passed to StringStateCallback with the view model and the three MutableState
 * holders. The callback is stored in the composition and rebuilt only when composer.f(viewModel)
 * is true or no value is stored yet.
 */
package app.settings;

import app.ui7.StringStateCallback;
import app.browse.CatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import tv.ixdelio.app.R;

public final class VodSignInContent implements Function3 {
    /**
     * 0 picks the "tv-vod-server-smb-sign-in" tag and callback mode 4; any other value picks
     * "tv-vod-server-sign-in" and mode 5.
     */
    public final int kind;
    public final CatalogViewModel viewModel;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * This and the next two holders are only passed into StringStateCallback; this class never
     * reads or writes their values.
     */
    public final androidx.compose.runtime.MutableState signInState;
    public final androidx.compose.runtime.MutableState signInAction;
    public final androidx.compose.runtime.MutableState scope;

    public VodSignInContent(CatalogViewModel viewModel, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState signInState, androidx.compose.runtime.MutableState signInAction,
            androidx.compose.runtime.MutableState scope, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.signInState = signInState;
        this.signInAction = signInAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        androidx.compose.ui.Modifier m = (androidx.compose.ui.Modifier) obj;
        b1.u composer = b1.u.of(obj2);
        int changed = (Integer) obj3;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(m, "m");
                // If the 6 bits are clear, 4 or 2 is ORed in from composer.f(m). The button is
                // then composed unless changed & 0x13 equals 18; for example, changed 2 gives 2,
                // which is not 18.
                if ((changed & 6) == 0) {
                    changed |= composer.f(m) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.datastore.preferences.protobuf.l1_2.p();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_sign_in, composer);
                    CatalogViewModel viewModel = this.viewModel;
                    // Only viewModel decides whether the stored callback is replaced; the
                    // MutableState fields take no part in that check.
                    boolean viewModelChanged = composer.f(viewModel);
                    Object onClick = composer.O();
                    if (viewModelChanged || onClick == b1.n_2.a) {
                        StringStateCallback action = new StringStateCallback(viewModel, signInState, signInAction, scope, 4);
                        composer.l0(action);
                        onClick = action;
                    }
                    // m.then(this.modifier) puts the incoming modifier first and the stored one
                    // after it, and the tag is applied to the combined chain.
                    TvScreens.TvActionButton(0, 0, icon, composer, label,
                            androidx.compose.ui.platform.a_2.a(m.then(this.modifier), "tv-vod-server-smb-sign-in"),
                            (Function0) onClick);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(m, "m");
                // Same mask handling as kind 0; only the tag and the mode number 5 differ below.
                if ((changed & 6) == 0) {
                    changed |= composer.f(m) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.datastore.preferences.protobuf.l1_2.p();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_server_sign_in, composer);
                    CatalogViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = composer.f(viewModel);
                    Object onClick = composer.O();
                    if (viewModelChanged || onClick == b1.n_2.a) {
                        StringStateCallback action = new StringStateCallback(viewModel, signInState, signInAction, scope, 5);
                        composer.l0(action);
                        onClick = action;
                    }
                    TvScreens.TvActionButton(0, 0, icon, composer, label,
                            androidx.compose.ui.platform.a_2.a(m.then(this.modifier), "tv-vod-server-sign-in"),
                            (Function0) onClick);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
