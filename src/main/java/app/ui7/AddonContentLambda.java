/*
 * Renders addon details into one of four composable slots, chosen by kind. Kind 0 fills a RowScope
 * by calling x0.w1_2.a and then showing the addon name. Kind 1 shows the name through
 * TvScreens.TvTitleText, and kind 2 shows the description. Any other kind shows
 * R.string.addon_contact formatted with the publisher name. Each branch casts its three arguments
 * the same way and returns ya.x_2.a.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import addons2.AddonRepo;
import app.settings.TvScreens;
import tv.ixdelio.app.R;

public final class AddonContentLambda implements nb.f_2 {

    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch
     * of e; every value other than 0, 1 and 2 goes to the default branch.
     */
    public final int kind;

    /**
     * Its fields are read on each call of e, not copied at construction, so the text follows
     * whatever the addon holds when the slot composes.
     */
    public final AddonRepo addon;

    public AddonContentLambda(AddonRepo addon, int kind) {
        this.kind = kind;
        this.addon = addon;
    }

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the boxed $changed bits; a wrong type in
     * any position throws ClassCastException, and a null p3 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope $this$OutlinedButton = (androidx.compose.foundation.layout.RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                ob.j_2.g($this$OutlinedButton, "$this$OutlinedButton");
                // Mask 17 keeps bits 0 and 4, so the first argument is false only when bit 4 is
                // set and bit 0 is clear: $changed 16 gives false, while 0 or 17 give true. When
                // shouldExecute returns false the group is skipped and nothing is emitted.
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    x0.w1_2.a(za.x_2.v(), null, null, 0L, $composer, 48, 12);
                    x0.i8_2.b(this.addon.name, androidx.compose.foundation.layout.a_2.q(n1.o_2.b, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                }
                return ya.x_2.a;
            }
            case 1: {
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                ob.j_2.g($this$item, "$this$item");
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    TvScreens.TvTitleText(this.addon.name, $composer, 0);
                }
                return ya.x_2.a;
            }
            case 2: {
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                ob.j_2.g($this$item, "$this$item");
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    String description = this.addon.description;
                    // The style is the g field of the value consumed for t7.e2_2.a, so it depends
                    // on what is provided at this point in the tree.
                    androidx.compose.ui.text.TextStyle style = ((t7.d2_2) $composer.consume(t7.e2_2.a)).g;
                    long color = u1.r_2.c;
                    t7.c2_2.b(description, androidx.compose.foundation.layout.d_2.r(n1.o_2.b, 0.0F, 1000, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 432, 0, 65528);
                }
                return ya.x_2.a;
            }
            // Kinds 3 and above all land here, as does any negative kind.
            default: {
                LazyItemScope $this$item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                ob.j_2.g($this$item, "$this$item");
                if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // The publisher's name is the single format argument of
                    // R.string.addon_contact; a null publisher throws NullPointerException before
                    // anything is drawn.
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.K(R.string.addon_contact, new java.lang.Object[]{this.addon.publisher.name}, $composer), $composer, 0);
                }
                return ya.x_2.a;
            }
        }
    }
}
