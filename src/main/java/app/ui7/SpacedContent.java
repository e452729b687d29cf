/*
 * Redraws one of two player composables with a float value. The constructor that is used fixes
 * variant, and that decides what the Object field holds. Variant 0 holds an AdjustmentType for
 * VolumeIndicator, and variant 1 holds a Modifier for ProgressBar.
 */
package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import app.settings.TvPlayerScreens;

public final class SpacedContent implements Function2 {
    public final int variant;
    public final float value;
    /**
     * Holds an AdjustmentType when variant is 0 and a Modifier when variant is 1. invoke relies on
     * that pairing when it casts.
     */
    public final Object viewModel;

    /**
     * The int argument is ignored, and variant is fixed at 0.
     */
    public SpacedContent(AdjustmentType adjustmentType, float f, int i) {
        this.variant = 0;
        this.viewModel = adjustmentType;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The cast holds only because this variant is produced by the AdjustmentType
                // constructor.
                AdjustmentType adjustmentType = (AdjustmentType) this.viewModel;
                Composer composer = (Composer) obj;
                int flags = ComposerUtils.updateChangedFlags(1);
                PlayerUi.VolumeIndicator(adjustmentType, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) this.viewModel;
                Composer composer = (Composer) obj;
                // Forced-run flags, with bit 0 set, are passed to ProgressBar along with the float
                // value and the stored Modifier.
                int flags = ComposerUtils.updateChangedFlags(49);
                TvPlayerScreens.ProgressBar(this.value, modifier, b1.u.of(composer), flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always sets variant 1, which pairs the float with a Modifier.
     */
    public SpacedContent(float f, Modifier modifier, int i) {
        this.variant = 1;
        this.value = f;
        this.viewModel = modifier;
    }
}
