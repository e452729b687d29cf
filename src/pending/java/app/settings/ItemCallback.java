/*
 * Callback that re-invokes TvGuideScreenKt.NowIndicator with the captured left and rowHeight longs
 * and the visible flag, using the composer from its first argument. The changed flags are ORed
 * with 1 and passed through b1.b_2.E. The defaults are forwarded as they are.
 */
package app.settings;

public final /* synthetic */ class ItemCallback implements nb.e_2 {
    public final /* synthetic */ long left;
    public final /* synthetic */ long rowHeight;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * The two int flags come first in the argument order, unlike the field order.
     */
    public /* synthetic */ ItemCallback(int changed, int defaults, long left, long rowHeight, boolean visible) {
        this.left = left;
        this.rowHeight = rowHeight;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // nb.e_2
    public final Object k(Object obj, Object obj2) {
        b1.u composer = b1.u.of(obj);
        ((Integer) obj2).intValue();
        int iE = b1.b_2.E(this.changed | 1);
        TvGuideScreenKt.NowIndicator(this.left, this.rowHeight, this.visible, composer, iE, this.defaults);
        return ya.x_2.a;
    }
}
