package app.ui7;

/**
 * The four Object fields hold different types per id, and k casts them by id. Each constructor's
 * argument types must match its branch or the casts throw ClassCastException.
 */
public final class ContentLambda5 implements nb.e_2 {
    public final int $r8$classId;
    public final Object modifier;
    public final Object onLoad;
    public final Object onSelect;
    public final Object target;

    public ContentLambda5(app.core.Programme programme, boolean z, nb.a_2 onSelect, n1.r_2 modifier, nb.a_2 onLoad, int i) {
        this.$r8$classId = 0;
        this.target = programme;
        this.enabled = z;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onLoad = onLoad;
    }

    public ContentLambda5(app.iptv.IptvList iptvList, boolean z, nb.a_2 onSelect, nb.a_2 onLoad, n1.r_2 modifier, int i) {
        this.$r8$classId = 1;
        this.target = iptvList;
        this.enabled = z;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.modifier = modifier;
    }

    public ContentLambda5(x0.x7_2 style, boolean z, v.k_2 onSelect, x0.v7_2 onLoad, u1.l0_2 modifier, int i) {
        this.$r8$classId = 2;
        this.target = style;
        this.enabled = z;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.modifier = modifier;
    }

    /**
     * Declared after the constructors. Java still makes every constructor assign it, and all three
     * do.
     */
    public final boolean enabled;

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        Object obj3 = this.modifier;
        Object obj4 = this.onLoad;
        Object obj5 = this.onSelect;
        Object obj6 = this.target;
        int i = this.$r8$classId;
        ya.x_2 unit = ya.x_2.a;
        switch (i) {
            case 0:
                app.core.Programme programme = (app.core.Programme) obj6;
                nb.a_2 onSelect = (nb.a_2) obj5;
                nb.a_2 onLoad = (nb.a_2) obj4;
                n1.r_2 modifier = (n1.r_2) obj3;
                b1.u composer = b1.u.of(obj);
                ((Integer) obj2).getClass();
                // The first two ids pass a fixed 1 to b1.b_2.E instead of a stored value. The last
                // id passes its own constant, which must stay with that branch.
                int E = b1.b_2.E(1);
                TvGuideComposablesKt.ProgrammeCard(programme, this.enabled, onSelect, modifier, onLoad, composer, E);
                break;
            case 1:
                app.iptv.IptvList iptvList = (app.iptv.IptvList) obj6;
                nb.a_2 onSelect2 = (nb.a_2) obj5;
                nb.a_2 onLoad2 = (nb.a_2) obj4;
                n1.r_2 modifier2 = (n1.r_2) obj3;
                b1.u composer2 = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int E2 = b1.b_2.E(1);
                app.settings.IptvScreenKt.showPlaybackSheet(iptvList, this.enabled, onSelect2, onLoad2, modifier2, composer2, E2);
                break;
            default:
                // Id 2 hands everything to the style object's own a method rather than to a
                // top-level composable.
                x0.x7_2 style = (x0.x7_2) obj6;
                v.k_2 onSelect3 = (v.k_2) obj5;
                x0.v7_2 onLoad3 = (x0.v7_2) obj4;
                u1.l0_2 modifier3 = (u1.l0_2) obj3;
                b1.u composer3 = b1.u.of(obj);
                ((Integer) obj2).getClass();
                int E3 = b1.b_2.E(114822145);
                style.a(this.enabled, onSelect3, onLoad3, modifier3, composer3, E3);
                break;
        }
        return unit;
    }
}
