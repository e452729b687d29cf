/*
 * Renders one lazy-list item with a page-level message and picks its body by variant. Variant 0
 * maps the SourceErrorReason of a Failed page to a string resource and shows it through
 * TvScreens.ErrorMessage. Any other variant fills the addon_missing text with the Confirm page's
 * missing entries and shows it through TvScreens.InfoMessage. pageState is cast without a check,
 * so whoever creates the item must pair variant 0 with Failed and any other value with Confirm, or
 * a ClassCastException is thrown when the body runs. Both bodies run only when
 * composer.shouldExecute returns true; otherwise composer.U() is called instead.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.l1_2;
import app.browse.Confirm;
import app.browse.Failed;
import app.browse.PageState;
import app.vod.SourceErrorReason;
import tv.ixdelio.app.R;

public final class ErrorMessageItem implements nb.f_2 {
    /**
     * 0 selects the error body; every other value selects the missing-entries body.
     */
    public final int variant;
    /**
     * Must be a Failed for variant 0 and a Confirm for any other variant, because of the casts
     * below.
     */
    public final PageState pageState;

    public ErrorMessageItem(PageState pageState, int variant) {
        this.variant = variant;
        this.pageState = pageState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        // The initial 0 is never used: each ordinal case assigns a resource id and the default
        // branch throws.
        int i = 0;
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                b1.u composer = b1.u.of(composerArg);
                int intValue = (Integer) changedArg;
                ob.j_2.g(lazyItemScope, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A successful cast does not guarantee a reason, so the check on the next line
                    // still applies to the reason itself.
                    SourceErrorReason sourceErrorReason = ((Failed) this.pageState).reason;
                    ob.j_2.g(sourceErrorReason, "reason");
                    // The message is chosen by ordinal, so the SourceErrorReason constants must
                    // keep this order. A constant past index 11 reaches the default branch and
                    // throws b5.v0.
                    switch (sourceErrorReason.ordinal()) {
                        case 0:
                            i = R.string.vod_err_not_a_catalog;
                            break;
                        case 1:
                            i = R.string.vod_err_no_name;
                            break;
                        case 2:
                            i = R.string.vod_err_address;
                            break;
                        case 3:
                            i = R.string.vod_err_unsupported;
                            break;
                        case 4:
                            i = R.string.vod_err_http;
                            break;
                        case 5:
                            i = R.string.vod_err_network;
                            break;
                        case 6:
                            i = R.string.vod_err_database;
                            break;
                        case 7:
                            i = R.string.vod_err_setup;
                            break;
                        case 8:
                            i = R.string.vod_err_blocked;
                            break;
                        case 9:
                            i = R.string.addon_err_publisher;
                            break;
                        case 10:
                            i = R.string.addon_err_too_big;
                            break;
                        case 11:
                            i = R.string.iptv_error_auth;
                            break;
                        default:
                            throw new b5.v0();
                    }
                    // The chosen id is resolved to text with l1_2.J against the same composer
                    // before TvScreens.ErrorMessage receives it.
                    TvScreens.ErrorMessage(l1_2.J(i, composer), composer, 0);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            default:
                // Reached for every variant other than 0, so an unexpected variant also takes this
                // path and casts pageState to Confirm.
                androidx.compose.foundation.lazy.LazyItemScope missingScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                b1.u missingComposer = b1.u.of(composerArg);
                int missingChanged = (Integer) changedArg;
                ob.j_2.g(missingScope, "$this$item");
                if (missingComposer.shouldExecute((missingChanged & 17) != 16, missingChanged & 1)) {
                    PageState state = this.pageState;
                    // The Confirm page's missing collection goes to za.l_2.r0 together with ", ".
                    // Its result becomes the single format argument of R.string.addon_missing,
                    // resolved through l1_2.K.
                    TvScreens.InfoMessage(l1_2.K(R.string.addon_missing, new Object[]{za.l_2.r0(((Confirm) state).missing, ", ", null, null, null, 62)}, missingComposer), missingComposer, 0);
                } else {
                    missingComposer.U();
                }
                return ya.x_2.a;
        }
    }
}
