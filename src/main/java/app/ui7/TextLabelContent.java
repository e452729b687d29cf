/*
 * Passes its stored text to the label call when the composer lets it execute, and otherwise skips
 * to the end of its group so the earlier output stays.
 */
package app.ui7;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A chip's label (kind 1: a category name on the catalog screen). */
public final class TextLabelContent implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int kind;

    public TextLabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // With changed 2 the first test is false and the force bit is 0, so the composer may skip;
        // changed 3 makes the test true and the label runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            x0.i8_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
