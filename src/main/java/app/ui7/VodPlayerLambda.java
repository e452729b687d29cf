/*
 * Composable text labels for a player screen, each showing the string resource resId and differing
 * only in how it is drawn. Variant 0 uses the bodyMedium style from the current typography, and
 * variant 1 goes through ComposeScreens.ScaledText. Any other variant uses MaterialText.Text with
 * other argument values and no explicit style.
 */
package app.ui7;

import androidx.datastore.preferences.protobuf.l1_2;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.material.LocalTypography;
import app.material.MaterialText;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class VodPlayerLambda implements Function2 {
    public final int variant;
    public final int resId;

    /**
     * The resource id comes first and the variant second, the reverse of the field order, so
     * callers must pass (resId, variant).
     */
    public VodPlayerLambda(int i, int i2) {
        this.variant = i2;
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The text is built only when the flags say the inputs may have changed.
                    // Otherwise skipToGroupEnd reuses what the last run emitted, so resId is
                    // resolved again only on runs that execute.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MaterialText.Text(l1_2.J(resId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((Typography) composer.consume(LocalTypography.key)).getBodyMedium(), composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        ComposeScreens.ScaledText(l1_2.J(resId, composer2), composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    int intValue3 = (Integer) obj2;
                    if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                        MaterialText.Text(l1_2.J(resId, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                1, 0, null, composer3, 0, 24576, 245758);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
