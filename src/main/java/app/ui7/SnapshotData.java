package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click on a country of the picker: hands its code to the picker's selection callback. */
public final class SnapshotData implements Function0<Unit> {
    public final int kind;
    public final String code;
    public final Function1 onSelect;

    public SnapshotData(int kind, String code, Function1 onSelect) {
        this.kind = kind;
        this.code = code;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke() {
        onSelect.invoke(code);
        return Unit.INSTANCE;
    }
}
