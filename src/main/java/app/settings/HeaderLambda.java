/*
 * Composes a skin-themed container; which of the two constructors is used decides the mode. Kind 0
 * lays out a box with the theme background. It draws the skin section only when item is non-null
 * and differs from SkinCatalog.DEFAULT_SKIN, then calls content with layout.b_2.a and flags 6.
 * Kind 1 hands the same item and content to ChannelComposables.SkinWrapper.
 */
package app.settings;

import app.ui6.Skin;
import app.ui6.SkinCatalog;
import app.ui6.SkinTheme;
import app.ui6.ThemeColorsKt;

public final class HeaderLambda implements nb.e_2 {
    public final int kind;
    public final Skin item;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    /**
     * Sets kind 0, so k builds the box directly.
     */
    public HeaderLambda(Skin item, androidx.compose.runtime.internal.ComposableLambda content) {
        this.kind = 0;
        this.item = item;
        this.content = content;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                b1.u $composer = b1.u.of(p0);
                int $changed = (Integer) p1;
                // Skipped only when changed & 3 equals 2; for example, 2 skips and 3 runs.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.U();
                    return ya.x_2.a;
                }

                androidx.compose.ui.Modifier bg = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c,
                        ThemeColorsKt.getTheme().background, u1.h0_2.a);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);

                // The hash is taken from the long in $composer.T and is compared with the value
                // from O() further down.
                int hash = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap validLocals = $composer.l();
                androidx.compose.ui.Modifier materialized = n1.a_2.c($composer, bg);

                m2.k_2.d.getClass();
                m2.i_2 factory = m2.j_2.b;

                // The sequence runs in this order: e0, then k(factory) when S is true or o0
                // otherwise, then the B calls.
                $composer.e0();
                if ($composer.S) {
                    $composer.k(factory);
                } else {
                    $composer.o0();
                }

                b1.b_2.B($composer, measurePolicy, m2.j_2.f);
                b1.b_2.B($composer, validLocals, m2.j_2.e);
                m2.h_2 setHash = m2.j_2.g;
                // A2.h0_2.A runs only when S is true or the value from O() differs from hash.
                if ($composer.S || !ob.j_2.c($composer.O(), hash)) {
                    a2.h0_2.A(hash, $composer, hash, setHash);
                }

                b1.b_2.B($composer, materialized, m2.j_2.d);

                Skin box = item;
                // A null item and the default skin both open group -1892209388; any other skin
                // opens -1584901523 and draws skinSection with 0.72 and flags 384 and 10.
                if (box != null) {
                    Skin skin = box;
                    Skin default1 = SkinCatalog.DEFAULT_SKIN;
                    boolean isDefault = skin.equals(default1);
                    if (!isDefault) {
                        $composer.a0(-1584901523);
                        float heightDp = 0.72f;
                        SkinTheme.skinSection(skin, null, heightDp, false, $composer, 384, 10);
                    } else {
                        $composer.a0(-1892209388);
                    }
                } else {
                    $composer.a0(-1892209388);
                }

                // The single p(false) follows all three paths, and each of those paths makes
                // exactly one a0 call.
                $composer.p(false);

                Integer rowChildren = 6;
                content.invoke(androidx.compose.foundation.layout.b_2.a, $composer, rowChildren);

                // Content is invoked before p(true), after the skin section.
                $composer.p(true);
                return ya.x_2.a;

            default:
                b1.u $composer2 = b1.u.of(p0);
                ((Integer) p1).getClass();

                // The incoming flags are used only for the getClass call, which throws on null;
                // SkinWrapper gets b1.b_2.E(49) instead.
                int rememberedFlags = b1.b_2.E(49);
                ChannelComposables.SkinWrapper(item, content, $composer2, rememberedFlags);
                return ya.x_2.a;
        }
    }

    /**
     * The int argument is ignored; this constructor always sets kind 1, so k delegates to
     * SkinWrapper.
     */
    public HeaderLambda(Skin skin, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.kind = 1;
        this.item = skin;
        this.content = composableLambda;
    }
}
