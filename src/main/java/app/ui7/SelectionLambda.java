package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Leaves the programme detail of the guide: kinds 15 (back button) and 16 (system back) clear the selection. */
public final class SelectionLambda implements Function0<Unit> {
    public final MutableState selected;
    public final int kind;

    public SelectionLambda(MutableState selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        selected.setValue(null);
        return Unit.INSTANCE;
    }
}
