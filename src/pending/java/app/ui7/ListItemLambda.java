/*
 * Draws one item of a lazy list for a CatalogViewModel, chosen by kind. Kind 0 treats items as
 * VodSaved entries and emits a layout holding the poster, through BellebexScreensKt.RemoteImage,
 * and then the title, with an ActionTask of kind 4 on the entry's VodRef. Any other kind treats
 * items as VodCatalog entries and shows each name through TvScreens.ActionButton with an
 * ActionTask of kind 11. Both branches reuse the ActionTask held in the composer slot unless a
 * check reports a change.
 */
package app.ui7;

import app.ui6.ActionTask;
import app.browse.CatalogViewModel;
import app.vod.VodCatalog;
import app.vod.VodRef;
import app.vod.VodSaved;
import java.util.ArrayList;
import app.settings.TvScreens;

public final class ListItemLambda implements nb.g_2 {

    public final int kind;

    /**
     * Read directly by list position, so it must hold at least index + 1 elements of the type the
     * branch casts to, or get and the cast throw.
     */
    public final ArrayList items;

    public final CatalogViewModel handler;

    public ListItemLambda(ArrayList items, CatalogViewModel handler, int kind) {
        this.kind = kind;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                z.a_2 $this$LazyRow = (z.a_2) p1;
                int index = ((Number) p2).intValue();
                b1.u $composer = b1.u.of(p3);
                int $changed = ((Number) p4).intValue();
                // When bits 1 and 2 are both clear they are filled with 4 or 2 from the check on
                // p1; bits 4 and 5 are filled the same way for the index, with 32 or 16.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f($this$LazyRow) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                int $dirty = $changed;
                // Mask 147 keeps bits 0, 1, 4 and 7, and the first argument is false only for 146.
                // Example: an incoming 128 with both checks false becomes 128 | 2 | 16 = 146, so
                // shouldExecute gets false.
                if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    $composer.U();
                } else {
                    VodSaved saved = (VodSaved) items.get(index);
                    $composer.a0(1728078829);
                    VodRef vodRef = saved.ref;
                    ob.j_2.d(vodRef);
                    n1.r_2 modifier = r9.k_2.j(androidx.compose.foundation.layout.d_2.p(n1.o_2.b, 120), e0.f_2.b(10));
                    CatalogViewModel catalogViewModel = handler;
                    VodRef vodRef2 = vodRef;
                    // The non-short-circuit | runs both checks, so the VodRef is still passed to
                    // the composer when the first check already reports a change.
                    boolean invalid = $composer.f(catalogViewModel) | $composer.f(vodRef2);
                    Object value$iv = $composer.O();
                    // A new ActionTask is built only when a check flagged a change or the slot
                    // value equals b1.n_2.a; otherwise the earlier object from the slot becomes
                    // the click action.
                    if (invalid || value$iv == b1.n_2.a) {
                        Object value$iv2 = (nb.a_2) new ActionTask(4, catalogViewModel, vodRef);
                        $composer.l0(value$iv2);
                        value$iv = value$iv2;
                    }
                    modifier = androidx.compose.foundation.a_2.e(15, null, modifier, (nb.a_2) value$iv, false);
                    // emit the layout node that holds the poster and the title
                    x.q_2 measurePolicy = x.p_2.a(x.h_2.c, n1.c_2.w, $composer, 0);
                    int hash = Long.hashCode($composer.T);
                    b1.v1_2 localMap = $composer.l();
                    n1.r_2 materialized = n1.a_2.c($composer, modifier);
                    m2.k_2.d.getClass();
                    m2.i_2 constructor = m2.j_2.b;
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(constructor);
                    } else {
                        $composer.o0();
                    }
                    b1.b_2.B($composer, measurePolicy, m2.j_2.f);
                    b1.b_2.B($composer, localMap, m2.j_2.e);
                    m2.h_2 setCompositeKeyHash = m2.j_2.g;
                    // The hash is passed on when $composer.S is set or the value read back differs
                    // from hash.
                    if ($composer.S || !ob.j_2.c($composer.O(), java.lang.Integer.valueOf(hash))) {
                        a2.h0_2.A(hash, $composer, hash, setCompositeKeyHash);
                    }
                    b1.b_2.B($composer, materialized, m2.j_2.d);
                    // The poster and title come from the VodRef, not from other fields of the
                    // VodSaved.
                    BellebexScreensKt.RemoteImage(vodRef.poster, androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(n1.o_2.b, 1.0F), 0.6666667F), $composer, 48);
                    String title = vodRef.title;
                    x2.m0_2 style = ((x0.t8_2) $composer.j(x0.u8_2.a)).l;
                    x0.i8_2.b(title, androidx.compose.foundation.layout.a_2.q(n1.o_2.b, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, $composer, 48, 24960, 110588);
                    $composer.p(true);
                    $composer.p(false);
                }
                return ya.x_2.a;
            }
            default: {
                z.a_2 $this$item = (z.a_2) p1;
                int index = ((Number) p2).intValue();
                b1.u $composer = b1.u.of(p3);
                int $changed = ((Number) p4).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.f($this$item) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= $composer.d(index) ? 32 : 16;
                }
                int $dirty = $changed;
                if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
                    $composer.U();
                } else {
                    // Every element must be a VodCatalog; a VodSaved here throws
                    // ClassCastException.
                    VodCatalog entry = (VodCatalog) items.get(index);
                    $composer.a0(1912933930);
                    java.lang.String name = entry.name;
                    a2.g_2 defaultIcon = androidx.datastore.preferences.protobuf.l1_2.u();
                    VodCatalog vodCatalog = entry;
                    CatalogViewModel catalogViewModel = handler;
                    // Here the entry is checked with h, whereas kind 0 checks its VodRef with f.
                    boolean invalid = $composer.f(catalogViewModel) | $composer.h(vodCatalog);
                    Object value$iv = $composer.O();
                    if (invalid || value$iv == b1.n_2.a) {
                        Object value$iv2 = (nb.a_2) new ActionTask(11, catalogViewModel, vodCatalog);
                        $composer.l0(value$iv2);
                        value$iv = value$iv2;
                    }
                    // The icon comes from the same call for every entry, and the second argument
                    // is always false.
                    TvScreens.ActionButton(name, false, defaultIcon, (nb.a_2) value$iv, $composer, 48, 0);
                    $composer.p(false);
                }
                return ya.x_2.a;
            }
        }
    }
}
