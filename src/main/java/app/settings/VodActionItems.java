/*
 * Supplies the content of single lazy-list items for a video-on-demand action list. Depending on
 * kind, it draws an add button, the R.string.vod_trakt button, a caption or a cancel button, all
 * tied to the same stored onClick. Each branch casts its receiver to LazyItemScope and reads the
 * changed flags. It calls composer.U() instead of drawing when shouldExecute returns false.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import ya.Unit;

/**
 * One class serves several lambdas and kind picks which. Kinds 0 to 3 are list item content. Any
 * other kind was a library measure block merged in and is not built here.
 */
public final class VodActionItems implements Function3 {
    /**
     * Values 0 to 3 select a branch in invoke. Any other value throws, and the message includes
     * the value, so kind 5 gives "library branch 5".
     */
    public final int kind;
    /**
     * Kinds 0, 1 and 3 pass it on as the click handler. Kind 2 only tests it for null to pick the
     * caption text.
     */
    public final Function0 onClick;

    public VodActionItems(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // nb.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer = b1.u.of(obj2);
                int intValue = ((Number) obj3).intValue();
                Intrinsics.g(item, "$this$item");
                // For flags whose (flags & 17) equals 16, such as 16 or 48, the first
                // shouldExecute argument is false.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.U();
                    break;
                } else {
                    TvScreens.ActionButton(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_add, composer), false, androidx.datastore.preferences.protobuf.l1_2.p(), this.onClick, composer, 48, 0);
                    break;
                }
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer2 = b1.u.of(obj2);
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.g(item2, "$this$item");
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.U();
                    break;
                } else {
                    // Same ActionButton call shape as kind 0, with the R.string.vod_trakt label
                    // and an icon from za.x_2.t().
                    TvScreens.ActionButton(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt, composer2), false, za.x_2.t(), this.onClick, composer2, 48, 0);
                    break;
                }
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer3 = b1.u.of(obj2);
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.g(item3, "$this$item");
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.U();
                    break;
                } else {
                    // A null onClick selects R.string.vod_title. Any non-null handler selects
                    // R.string.vod_add_title.
                    TvScreens.CaptionText(androidx.datastore.preferences.protobuf.l1_2.J(this.onClick == null ? R.string.vod_title : R.string.vod_add_title, composer3), composer3, 0);
                    break;
                }
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope item4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                b1.u composer4 = b1.u.of(obj2);
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.g(item4, "$this$item");
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.U();
                    break;
                } else {
                    // Unlike ActionButton, TvActionButton takes the flags 3072 and 0 first and
                    // onClick last. The label and the modifier, built from n1.o_2.b with 560, sit
                    // in between.
                    TvScreens.TvActionButton(3072, 0, r9.i_2.q(), composer4, androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_cancel, composer4), androidx.compose.foundation.layout.d_2.r(n1.o_2.b, 0.0f, 560, 1), this.onClick);
                    break;
                }
            default:
                // A minimum-height layout's measure block that R8 merged in here: the library's own code builds it.
                throw new IllegalStateException("library branch " + this.kind);
        }
        return Unit.a;
    }
}
