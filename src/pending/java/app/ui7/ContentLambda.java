/*
 * Composable content lambda with two variants, fixed by the constructor used. Kind 0 renders
 * BellebexScreensKt.showCheckboxRow from two strings, two flags and a Function1. The other kind
 * passes a checked flag, a click callback, a modifier, a second flag and an x0.x4_2 value to
 * x0.y4_2.a. The Integer in obj2 is only checked for null.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    
    public ContentLambda(String $text, String $checked, boolean $text2, boolean $maxOnScreen, Function1 $rowHeightDp, int $maxItemsOnScreen, int $captures) {
        kind = 0;
        first = $text;
        second = $checked;
        flag = $text2;
        flag2 = $maxOnScreen;
        third = $rowHeightDp;
        code = $captures;
    }

    /**
     * Here first holds the click callback and second the Modifier, whereas in kind 0 both hold
     * Strings; invoke casts each field according to kind.
     */
    public ContentLambda(boolean $checked, Function0 $onClick, Modifier $modifier, boolean $rawTags, x0.x4_2 $tmdbInfo, int $tmdbId) {
        kind = 1;
        flag =$checked;
        first = $onClick;
        second = $modifier;
        flag2 = $rawTags;
        third = $tmdbInfo;
        code = $tmdbId;
    }

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean flag2;
    public final Object third;
    public final int code;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer cm = (Composer)obj;
                Integer i = (Integer)obj2;
                i.getClass();
                // Kind 0 passes E(1) as one argument and code unchanged as the next.
                int resVal = b1.b_2.E(1);
                BellebexScreensKt.showCheckboxRow((String)first, (String)second, flag, flag2, (Function1)third, cm, resVal, code);
                break;
            default:
                cm = (Composer)obj;
                i = (Integer)obj2;
                i.getClass();
                // code is merged into the low bit before b1.b_2.E is applied, so a code of 6
                // becomes 7 and a code of 1 stays 1.
                resVal = b1.b_2.E(1 | code);
                x0.y4_2.a(flag, (Function0)first, (Modifier)second, flag2, (x0.x4_2)third, cm, resVal);
                break;
        }
        return Unit.INSTANCE;
    }
    
}
