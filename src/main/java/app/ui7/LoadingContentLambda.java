/*
 * Renders one part of a track-option row, chosen by variant. Variant 0 draws a check icon when the
 * option is selected, and otherwise gives x.b_2.d a modifier built with 24. Variants 1 and 2 show
 * the option's label through two different text functions. Any other value draws a check icon
 * tinted with the theme's primary color, and only when the option is selected. Every variant reads
 * the composer from the first argument and an int from the second, and returns Unit.
 */
package app.ui7;

import app.core.TrackOption;
import app.iptv2.AppHelpers;
import app.ui6.ThemeColorsKt;
import app.util.DigestUtil;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class LoadingContentLambda implements Function2 {
    public final int variant;
    public final TrackOption trackOption;

    public LoadingContentLambda(TrackOption trackOption, int i) {
        this.variant = i;
        this.trackOption = trackOption;
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                b1.u composer = b1.u.of(obj);
                int intValue = (Integer) obj2;
                // The body runs only when shouldExecute agrees. With intValue 2, (2 & 3) != 2 is
                // false and the low bit is 0, while intValue 3 passes true and 1. When
                // shouldExecute returns false, composer.U() is called and nothing is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (trackOption.selected) {
                        // Each branch passes its own a0 key before the single composer.p(false)
                        // below, so both paths make the same pair of calls.
                        composer.a0(396561956);
                        x0.w1_2.a(UiIcons.INSTANCE.getCheck(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.a0(396563137);
                        x.b_2.d(composer, androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 24));
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b1.u composer = b1.u.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    x0.i8_2.b(trackOption.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b1.u composer = b1.u.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    t7.c2_2.b(trackOption.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                b1.u composer = b1.u.of(obj);
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Unlike variant 0, the unselected path here emits nothing after its a0 key,
                    // and only the selected path draws the icon.
                    if (trackOption.selected) {
                        composer.a0(-1798673038);
                        t7.z_2.a(UiIcons.INSTANCE.getCheck(), null, null, ThemeColorsKt.getTheme().primary, composer,
                                48, 4);
                    } else {
                        composer.a0(43340007);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
