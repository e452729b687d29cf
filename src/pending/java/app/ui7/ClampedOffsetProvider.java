/*
 * Turns a scroll offset into an integer pixel offset limited to a range.
 */
package app.ui7;

import kotlin.jvm.functions.Function0;
import app.defaults.AppUtilsKt;
import r.OffsetHolder;

public final class ClampedOffsetProvider implements Function0 {
    public final float maxOffset;
    public final float minOffset;
    public final OffsetHolder scrollState;

    public ClampedOffsetProvider(OffsetHolder offsetHolder, float f, float f2) {
        this.scrollState = offsetHolder;
        this.minOffset = f;
        this.maxOffset = f2;
    }

    @Override
    public final Object invoke() {
        // minOffset is subtracted first; for example, offset 120 with minOffset 20 gives 100. The
        // lower bound is 0. A negative maxOffset is raised to 0 for the upper bound, which gives a
        // zero-width range. The result is truncated toward zero when cast to int.
        return Integer.valueOf((int) AppUtilsKt.coerceInFloat(this.scrollState.offsetState.getFloatValue() - this.minOffset, 0.0f, this.maxOffset < 0.0f ? 0.0f : this.maxOffset));
    }
}
