/*
 * Calls TvGuideScreenKt.ProgramCell again with the arguments captured at construction, so a later
 * call needs only a composer. invoke passes the stored changed flags with bit 0 set, through
 * b1.b_2.E, and the captured values in their original order.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ContentRow implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final boolean $selected;
    public final String $subtitle;
    public final String $title;
    public final float $tvH;
    public final float $tvW;
    /**
     * Flags from the original call. invoke ORs in 1 before b1.b_2.E, so 6 becomes 7 and 7 stays 7.
     */
    public final int $$changed;

    public ContentRow(String title, String subtitle, float tvW, float tvH, boolean selected, androidx.compose.ui.Modifier modifier, Function0 onClick, Function0 onLongClick, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$tvW = tvW;
        this.$tvH = tvH;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }

    @Override // nb.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Number) obj2).intValue();
        // Re-run the cell with the captured arguments
        int changed = b1.b_2.E(this.$$changed | 1);
        String title = this.$title;
        String subtitle = this.$subtitle;
        float tvW = this.$tvW;
        float tvH = this.$tvH;
        boolean selected = this.$selected;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        Function0 onClick = this.$onClick;
        Function0 onLongClick = this.$onLongClick;
        // The arguments go back in constructor order: title, subtitle, tvW, tvH, selected,
        // modifier, onClick, onLongClick.
        TvGuideScreenKt.ProgramCell(title, subtitle, tvW, tvH, selected, modifier, onClick, onLongClick, composer, changed);
        return Unit.a;
    }
}
