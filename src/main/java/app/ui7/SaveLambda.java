/*
 * Draws the save button's label as RowScope content, passing the saving flag on to
 * BellebexUi.saveLabel.
 */
package app.ui7;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of the IPTV form's save button, which shows when saving is under way. */
public final class SaveLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;
    public final boolean saving;

    public SaveLambda(int kind, boolean saving) {
        this.kind = kind;
        this.saving = saving;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // With changed 0x10 the masked value is 16, so the composer may skip to the group end. Any
        // other value, such as 0 or 0x11, makes the label draw.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            BellebexUi.saveLabel(saving, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
