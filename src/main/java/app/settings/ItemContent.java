/*
 * Lazy-list item content bound to a VodCatalog, with two renderings chosen by variant. Variant 0
 * shows the catalog name through TvScreens.CaptionText. Any other variant shows the catalog
 * description through t7.c2_2.b, using a text style read from the composer and the colour
 * u1.r_2.c. Both branches return ya.x_2.a.
 */
package app.settings;

import app.vod.VodCatalog;

public final /* synthetic */ class ItemContent implements nb.f_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ VodCatalog catalog;

    public /* synthetic */ ItemContent(VodCatalog vodCatalog, int i10) {
        this.variant = i10;
        this.catalog = vodCatalog;
    }

    @Override // nb.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        b1.u composer = b1.u.of(obj2);
        int iIntValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0:
                ob.j_2.g(lazyItemScope, "$this$item");
                // False is passed when the changed bits masked by 17 equal 16. For example, 16
                // gives false, while 0 or 17 give true.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    TvScreens.CaptionText(this.catalog.name, composer, 0);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
            // Every variant other than 0 takes this branch.
            default:
                ob.j_2.g(lazyItemScope, "$this$item");
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    String description = this.catalog.description;
                    androidx.compose.ui.text.TextStyle textStyleG = ((t7.d2_2) composer.j(t7.e2_2.a)).g;
                    long jC = u1.r_2.c;
                    t7.c2_2.b(description, androidx.compose.foundation.layout.d_2.r(n1.o_2.b, 0.0f, 1000, 1), jC, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyleG, composer, 432, 0, 65528);
                } else {
                    composer.U();
                }
                return ya.x_2.a;
        }
    }
}
