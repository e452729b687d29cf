package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;

/** The phone guide's cell click (TvGuideComposablesKt): the chosen channel and programme become the selection. */
public final class GuideSelection implements nb.e_2 {
    public final MutableState selected;

    public GuideSelection(MutableState selected) {
        this.selected = selected;
    }

    @Override
    public Object k(Object channel, Object programme) {
        selected.setValue(new Pair(channel, programme));
        return kotlin.Unit.INSTANCE;
    }
}
