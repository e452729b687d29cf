/*
 * Composable text content that draws the captured string, and kind chooses the form. Kind 0 sends
 * the first character through ud.b_2.L and keeps the rest. Kinds 1 and 2 draw the string
 * unchanged.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import ya.Unit;

public final class TextLambda implements Function2 {
    public final int kind;
    /**
     * The string every mode draws, either as it is or with its first character changed.
     */
    public final String text;

    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.u composer = b1.u.of(obj);
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits are exactly 2. For
                // intValue 2 it is false, and for 0 or 3 it is true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = this.text;
                    // An empty string skips this step, so charAt(0) and substring(1) never run on
                    // it. For "movies", the "m" goes through ud.b_2.L and "ovies" is appended
                    // unchanged.
                    if (str.length() > 0) {
                        String valueOf = String.valueOf(ud.b_2.L(str.charAt(0)));
                        String substring = str.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        str = valueOf + substring;
                    }
                    x0.i8_2.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                b1.u composer2 = b1.u.of(obj);
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    x0.i8_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            default:
                b1.u composer3 = b1.u.of(obj);
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    x0.i8_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
        }
    }
}
