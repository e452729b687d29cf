package labels;

import androidx.compose.runtime.Composer;
import app.ui7.IptvParts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of a form field (IptvScreens.labeledField): its text. The kind is 12 for that label. */
public final class LabelContent implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IptvParts.label(label, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
