/*
 * Lazy-list item content that shows when something was last updated. It turns the stored seconds
 * into a relative phrase with DateUtils, lowercases it, fills the bellebex_updated string with it,
 * and draws it in bodySmall with the secondary text color.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import android.text.format.DateUtils;

import app.ui6.ThemeColorsKt;
import java.util.Locale;
import kotlin.jvm.functions.Function3;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import ya.Unit;

/**
 * Draws the bellebex_updated text filled with the relative time since timestamp.
 */
public final class UpdatedTimeLabel implements Function3 {
    // In seconds.
    public final long timestamp;

    public UpdatedTimeLabel(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Masks 17 and 16 test bits 16 and 1. The first argument is false only when bit 16 is set
        // and bit 1 is clear.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Object[] objArr = new Object[1];
            // DateUtils works in milliseconds, so the seconds are multiplied by 1000 first.
            // Locale.ROOT lowercasing turns a phrase such as "Yesterday" into "yesterday" whatever
            // the device language.
            String lowerCase = DateUtils.getRelativeTimeSpanString(this.timestamp * 1000).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            objArr[0] = lowerCase;
            String label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_updated, objArr, composer);
            androidx.compose.ui.text.TextStyle textStyle = composer.consume(x0.u8_2.a).getBodySmall();
            long color = ThemeColorsKt.getTheme().textSecondary;
            // The label goes to x0.i8_2.b with n1.o_2.b changed through a_2.m with 16, and with
            // the theme's textSecondary color.
            x0.i8_2.b(label, androidx.compose.foundation.layout.a_2.m(n1.o_2.b, 16), color, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
