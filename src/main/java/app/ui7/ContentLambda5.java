/*
 * Holds the arguments for a card composable and replays them when k is called with a Composer. The
 * first constructor sets $r8$classId to 0 and stores a Programme with two Function0 callbacks. The
 * second sets it to 1 and stores an IptvList with nb.a_2 callbacks. For id 0, k casts the stored
 * Objects back to those types and calls TvGuideComposablesKt.ProgrammeCard.
 */
package app.ui7;

public final class ContentLambda5 implements nb.e_2 {
    public final int $r8$classId;
    /**
     * The fields are typed Object so both constructors can share them, and k casts each one back
     * according to $r8$classId.
     */
    public final Object modifier;
    public final Object onLoad;
    public final Object onSelect;
    public final Object target;

    public ContentLambda5(app.core.Programme programme, boolean z, kotlin.jvm.functions.Function0 onSelect, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onLoad, int i) {
        this.$r8$classId = 0;
        this.target = programme;
        this.enabled = z;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onLoad = onLoad;
    }

    /**
     * Stores the same fields as the first constructor in a different parameter order, and marks
     * the instance with id 1.
     */
    public ContentLambda5(app.iptv.IptvList iptvList, boolean z, nb.a_2 onSelect, nb.a_2 onLoad, androidx.compose.ui.Modifier modifier, int i) {
        this.$r8$classId = 1;
        this.target = iptvList;
        this.enabled = z;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.modifier = modifier;
    }


    /**
     * Passed unchanged to ProgrammeCard as its second argument.
     */
    public final boolean enabled;

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        // Each field is read into a local once, so every case can cast it to the type its
        // constructor stored.
        Object obj3 = this.modifier;
        Object obj4 = this.onLoad;
        Object obj5 = this.onSelect;
        Object obj6 = this.target;
        int i = this.$r8$classId;
        kotlin.Unit unit = ya.x_2.a;
        switch (i) {
            case 0:
                app.core.Programme programme = (app.core.Programme) obj6;
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) obj5;
                kotlin.jvm.functions.Function0 onLoad = (kotlin.jvm.functions.Function0) obj4;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj3;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                // The flags for ProgrammeCard come from the constant 1 through b1.b_2.E, not from
                // any stored value.
                int E = b1.b_2.E(1);
                TvGuideComposablesKt.ProgrammeCard(programme, this.enabled, onSelect, modifier, onLoad, composer, E);
                break;
            case 1:
                throw new UnsupportedOperationException("ContentLambda5 case 1 waits in ContentLambda5PendingCases.java.txt");
            default:
                throw new UnsupportedOperationException("ContentLambda5 default waits in ContentLambda5PendingCases.java.txt");
        }
        return unit;
    }
}
