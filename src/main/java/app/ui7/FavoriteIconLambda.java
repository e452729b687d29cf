/*
 * Draws one toggle icon inside a composable callback, with the branch chosen by kind: 3 is a
 * fullscreen enter or exit icon, 4 and 0 are two stylings of a favorite or unfavorite icon, and 2
 * is a mark or unmark icon with the vod_trakt labels. In each branch the favorite flag picks the
 * label and tint, and in all but kind 2 it also picks the icon. Every branch casts the first
 * argument to a composer and the second to the changed bits, then draws only when shouldExecute
 * allows it. Kind 3 builds its two vector icons lazily into static fields, so every instance
 * shares them.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import app.ui6.ThemeColorsKt;
import tv.ixdelio.app.R;

public final class FavoriteIconLambda implements nb.e_2 {
    /**
     * Selects the branch in k. Kinds 0, 2, 3 and 4 have bodies; the (boolean, int, byte)
     * constructor stores its int here directly.
     */
    public final int kind;
    /**
     * Toggle state read by every branch that draws, to pick the icon, label and tint.
     */
    public final boolean favorite;

    public FavoriteIconLambda(int i10, boolean z10) {
        this.kind = 1;
        this.favorite = z10;
    }

    /**
     * The byte argument is never read.
     */
    public FavoriteIconLambda(boolean z10, int i10, byte b) {
        this.kind = i10;
        this.favorite = z10;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        boolean favorite = this.favorite;
        Modifier modifierCompanion = n1.o_2.b;
        Object unit = ya.x_2.a;
        switch (this.kind) {
            case 3: {
                b1.u composer = b1.u.of(obj);
                int changed = (Integer) obj2;
                // shouldExecute gets whether the low two bits of changed differ from 2, together
                // with bit 0. When it says no, the branch calls composer.U() instead of drawing
                // but still returns the same unit value.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    // Both icons are built once and cached
                    if (favorite) {
                        // When favorite is true the exit icon comes from the static r9.k_2.u_2. A
                        // null field means it has not been built yet, so the block below builds it
                        // once and later calls reuse it.
                        icon = r9.k_2.u_2;
                        if (icon == null) {
                            // The builder is named Rounded.FullscreenExit, with a 24 by 24 size
                            // and viewport. The path below is four runs of commands, each opened
                            // by s(...) and ended by j(), all filled with u1.r_2.b.
                            a2.f_2 builder = new a2.f_2("Rounded.FullscreenExit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = a2.k0_2.a;
                            u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                            a2.h_2 path = new a2.h_2(0);
                            path.s(6.0F, 16.0F);
                            path.p(2.0F);
                            path.z(2.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.v(1.0F, -0.45F, 1.0F, -1.0F);
                            path.z(-3.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.q(6.0F, 14.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.v(0.45F, 1.0F, 1.0F, 1.0F);
                            path.j();
                            path.s(8.0F, 8.0F);
                            path.q(6.0F, 8.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.v(0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(3.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.q(10.0F, 6.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.v(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(2.0F);
                            path.j();
                            path.s(15.0F, 19.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.z(-2.0F);
                            path.p(2.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.v(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.p(-3.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(3.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.j();
                            path.s(16.0F, 8.0F);
                            path.q(16.0F, 6.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.v(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(3.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(3.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.v(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.p(-2.0F);
                            path.j();
                            // path.a and the fill are handed to a2.f_2.a before builder.b()
                            // produces the icon. The icon is stored back into the static field so
                            // this construction is skipped on later frames.
                            a2.f_2.a(builder, path.a, 0, fill);
                            icon = builder.b();
                            r9.k_2.u_2 = icon;
                        }
                    } else {
                        // When favorite is false the enter icon uses a separate cache, r9.y_2.p,
                        // so each icon is built at most once per null check.
                        icon = r9.y_2.p;
                        if (icon == null) {
                            a2.f_2 builder = new a2.f_2("Rounded.Fullscreen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = a2.k0_2.a;
                            u1.n0_2 fill = new u1.n0_2(u1.r_2.b);
                            // This path starts from o3.a_2.g(6, 14) instead of a new a2.h_2
                            // followed by s(...). It still has four runs of commands, each ending
                            // in j().
                            a2.h_2 path = o3.a_2.g(6.0F, 14.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(3.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(3.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.v(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.q(7.0F, 17.0F);
                            path.z(-2.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.j();
                            path.s(6.0F, 10.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.q(7.0F, 7.0F);
                            path.p(2.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.v(-0.45F, -1.0F, -1.0F, -1.0F);
                            path.q(6.0F, 5.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(3.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.j();
                            path.s(17.0F, 17.0F);
                            path.p(-2.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.v(0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(3.0F);
                            path.l(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.z(-3.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.v(-1.0F, 0.45F, -1.0F, 1.0F);
                            path.z(2.0F);
                            path.j();
                            path.s(14.0F, 6.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.p(2.0F);
                            path.z(2.0F);
                            path.l(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.v(1.0F, -0.45F, 1.0F, -1.0F);
                            path.q(19.0F, 6.0F);
                            path.l(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.p(-3.0F);
                            path.l(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.j();
                            a2.f_2.a(builder, path.a, 0, fill);
                            // The chained assignment fills the cache and the local icon in one
                            // step.
                            icon = r9.y_2.p = builder.b();
                        }
                    }
                    // The label resource follows the same flag as the icon: m_fullscreen_exit when
                    // favorite, m_fullscreen otherwise. It is resolved through the composer.
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(favorite ? R.string.m_fullscreen_exit
                            : R.string.m_fullscreen, composer);
                    // The tint here is the fixed u1.r_2.c whichever icon is shown.
                    long tint = u1.r_2.c;
                    // The modifier is built from the base n1.o_2.b with PlayerUi.DefaultSpacing.
                    // The trailing ints 3456 and 0 are passed unchanged.
                    x0.w1_2.a(icon, label, androidx.compose.foundation.layout.d_2.l(modifierCompanion, PlayerUi.DefaultSpacing), tint, composer, 3456, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            // This is the same favorite toggle as kind 0, but it adds a sized modifier and uses
            // the fixed u1.r_2.c tint for the unfavorited state instead of the theme color.
            case 4: {
                b1.u composer = b1.u.of(obj);
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The favorited icon comes from r9.y_2.F() and the unfavorited one from
                    // r9.k_2.A(). These are two different holders, not one cached pair.
                    androidx.compose.ui.graphics.vector.ImageVector icon = favorite ? r9.y_2.F() : r9.k_2.A();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(favorite ? R.string.m_unfavorite : R.string.m_favorite, composer);
                    // A favorited item is tinted with the fixed color value that u1.h0_2.d builds
                    // from 4294953293L.
                    long tint = favorite ? u1.h0_2.d(4294953293L) : u1.r_2.c;
                    x0.w1_2.a(icon, label, androidx.compose.foundation.layout.d_2.l(modifierCompanion, PlayerUi.DefaultSpacing), tint, composer, 384, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Kind 0 passes null as the modifier and takes the unfavorited tint from the current
            // theme's onBackground, with trailing ints 0 and 4. Its output therefore follows theme
            // changes where kind 4 does not.
            case 0: {
                b1.u composer = b1.u.of(obj);
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    x0.w1_2.a(favorite ? r9.y_2.F() : r9.k_2.A(),
                            androidx.datastore.preferences.protobuf.l1_2.J(favorite ? R.string.m_unfavorite : R.string.m_favorite, composer), null,
                            favorite ? u1.h0_2.d(4294953293L) : ThemeColorsKt.getTheme().onBackground, composer, 0, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Kind 2 shows the same r9.i_2.p() icon in both states. Only the label,
            // vod_trakt_unmark or vod_trakt_mark, and the tint change; the tint is the theme's
            // primary color when favorite and onBackground otherwise.
            case 2: {
                b1.u composer = b1.u.of(obj);
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = r9.i_2.p();
                    String label = androidx.datastore.preferences.protobuf.l1_2.J(favorite ? R.string.vod_trakt_unmark
                            : R.string.vod_trakt_mark, composer);
                    long tint = favorite ? ThemeColorsKt.getTheme().primary : ThemeColorsKt.getTheme().onBackground;
                    // This branch sizes the modifier with 30 rather than PlayerUi.DefaultSpacing.
                    x0.w1_2.a(icon, label, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 30), tint, composer, 384, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            default:
                throw new UnsupportedOperationException("FavoriteIconLambda kind " + this.kind + " waits in FavoriteIconLambdaPendingCases.java.txt");
        }
    }
}
