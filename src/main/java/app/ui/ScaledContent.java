package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a scaled box (LayoutContentLambda): runs the wrapped content under the density the box
 * provides, or skips when nothing changed.
 */
public final class ScaledContent implements Function2<Composer, Integer, Unit> {
    public final Function2<Composer, Integer, ?> content;

    public ScaledContent(Function2<Composer, Integer, ?> content) {
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
