/*
 * Renders one lazy-list item that shows a SourceErrorReason as a caption. The variant picks how
 * the string resource is found. Variant 0 maps the reason's ordinal through a fixed table, and any
 * other variant asks BellebexScreensKt.vodErrorStringRes. Both paths resolve the id to text and
 * pass it to TvScreens.TvCaptionText, or call U when the composer says not to execute.
 */
package app.settings;

import app.ui7.BellebexScreensKt;
import app.vod.SourceErrorReason;
import tv.ixdelio.app.R;

public final class ErrorMessageContent implements nb.f_2 {
    // Selects which of the two item bodies is rendered.
    public final int variant;
    /**
     * Both variants read this reason. Variant 0 calls ordinal() on it, so a null reason throws
     * NullPointerException there.
     */
    public final SourceErrorReason $error;

    /**
     * The reason comes first and the variant second, which is the reverse of the field order.
     */
    public ErrorMessageContent(SourceErrorReason sourceError, int variant) {
        this.variant = variant;
        this.$error = sourceError;
    }

    @Override
    public final Object e(Object o, Object o1, Object p2) {
        int variant = this.variant;
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        b1.u composer2 = b1.u.of(o1);
        int intValue$iv = (Integer) p2;
        switch (variant) {
            case 0:
                ob.j_2.g(lazyItemScope, "$this$item");
                // The first argument is false only when bit 4 of p2 is set and bit 0 is clear. For
                // example, p2 = 16 or 18 gives false, while p2 = 0 or 17 gives true. The low bit
                // is passed as well.
                if (composer2.shouldExecute((intValue$iv & 0x11) != 16, intValue$iv & 1)) {
                    int resId$iv;
                    // These cases are keyed by ordinal, so the order of SourceErrorReason
                    // constants must match them. An ordinal past 11 reaches the default branch and
                    // throws.
                    switch (this.$error.ordinal()) {
                        case 0:
                            resId$iv = R.string.vod_err_not_a_catalog;
                            break;
                        case 1:
                            resId$iv = R.string.vod_err_no_name;
                            break;
                        case 2:
                            resId$iv = R.string.vod_err_address;
                            break;
                        case 3:
                            resId$iv = R.string.vod_err_unsupported;
                            break;
                        case 4:
                            resId$iv = R.string.vod_err_http;
                            break;
                        case 5:
                            resId$iv = R.string.vod_err_network;
                            break;
                        case 6:
                            resId$iv = R.string.vod_err_database;
                            break;
                        case 7:
                            resId$iv = R.string.vod_err_setup;
                            break;
                        case 8:
                            resId$iv = R.string.vod_err_blocked;
                            break;
                        case 9:
                            resId$iv = R.string.addon_err_publisher;
                            break;
                        case 10:
                            resId$iv = R.string.addon_err_too_big;
                            break;
                        case 11:
                            resId$iv = R.string.iptv_error_auth;
                            break;
                        default:
                            throw new b5.v0();
                    }
                    // l1_2.J turns the chosen id into text through the composer. For example,
                    // ordinal 4 picks R.string.vod_err_http before the caption is emitted.
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(resId$iv, composer2), composer2, 0);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
            // Every variant other than 0 lands here, so this path never uses the ordinal table and
            // takes its mapping from vodErrorStringRes.
            default:
                ob.j_2.g(lazyItemScope, "$this$item");
                if (composer2.shouldExecute((intValue$iv & 0x11) != 16, intValue$iv & 1)) {
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(BellebexScreensKt.vodErrorStringRes(this.$error), composer2), composer2, 0);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
        }
    }
}
