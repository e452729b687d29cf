/*
 * Keeps the arguments of one NavigationBar call, the items, the selected entry and both callbacks,
 * so Compose can rerun that call alone when it must recompose.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.NavigationBar: composes it again with the same arguments. */
public final class NavigationBarRestart implements Function2<Composer, Integer, Unit> {
    public final List items;
    public final MainMenuItem selected;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public NavigationBarRestart(List items, MainMenuItem selected, Function1 onSelect, Function0 onDismiss, int changed) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The integer Compose passes is ignored; the flags stored at the first call, with bit 0
        // added so the call runs, decide what NavigationBar treats as changed.
        ComposeScreens.NavigationBar(items, selected, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
