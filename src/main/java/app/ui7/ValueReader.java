/*
 * Returns how far a Programme has progressed at a fixed moment, boxed as a Float, by calling
 * ChannelUiHelpers.progressFraction. Every variant computes the same value.
 */
package app.ui7;

import app.core.Programme;
import kotlin.jvm.functions.Function0;

public final class ValueReader implements Function0 {
    public final int variant;
    public final long nowEpochSeconds;
    public final Programme source;

    public ValueReader(Programme programme, long j, int i) {
        this.variant = i;
        this.source = programme;
        // The time is taken once at construction, so repeated invokes give the same fraction
        // unless the programme itself changes.
        this.nowEpochSeconds = j;
    }

    @Override
    public final Object invoke() {
        Float valueOf;
        switch (this.variant) {
            case 0:
                valueOf = Float.valueOf(ChannelUiHelpers.progressFraction(this.source, this.nowEpochSeconds));
                break;
            case 1:
                valueOf = Float.valueOf(ChannelUiHelpers.progressFraction(this.source, this.nowEpochSeconds));
                break;
            default:
                valueOf = Float.valueOf(ChannelUiHelpers.progressFraction(this.source, this.nowEpochSeconds));
                break;
        }
        return valueOf;
    }
}
