/*
 * Fills a surface or list item with one of three contents chosen by kind, each colored or worded
 * by isWatched. Kinds 0 and 1 read icon as an ImageVector and label as a String. Kind 0 draws only
 * the icon, passing 24 to its size modifier, inside a box. Kind 1 draws an optional icon, sized
 * with 20, followed by the label text in a row. Every other kind reads icon as a TraktSyncManager
 * and label as a VodRef, and draws a TvActionButton that marks or unmarks the item.
 */
package app.settings;


import app.ui6.ThemeColorsKt;
import app.ui7.DeferredAction;
import app.vod.TraktSyncManager;
import app.vod.VodRef;
import tv.ixdelio.app.R;

public final class SurfaceContentLambda implements nb.f_2 {
    public final int kind;
    public final Object icon;
    public final boolean isWatched;
    public final Object label;

    public SurfaceContentLambda(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.isWatched = z;
        this.icon = obj;
        this.label = obj2;
    }

    /**
     * This constructor fixes kind 1. The four-argument constructor takes kind explicitly, so both
     * constructors can produce kind 1.
     */
    public SurfaceContentLambda(androidx.compose.ui.graphics.vector.ImageVector iconVector, boolean z, String str) {
        this.kind = 1;
        this.icon = iconVector;
        this.isWatched = z;
        this.label = str;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector = (androidx.compose.ui.graphics.vector.ImageVector) this.icon;
                    String text = (String) this.label;
                    androidx.compose.foundation.layout.BoxScope surfaceScope = (androidx.compose.foundation.layout.BoxScope) obj;
                    b1.u composer = b1.u.of(obj2);
                    int intValue = (Integer) obj3;
                    ob.j_2.g(surfaceScope, "$this$Surface");
                    // Drawing is skipped only when bit 16 is set and bit 1 is clear. Input 16
                    // gives 16 & 0x11 = 16 and takes the else path, while 17 gives 17 and draws.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.l_2.d(n1.c_2.o, false);
                        int hashCode = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.l();
                        androidx.compose.ui.Modifier materialize = n1.a_2.c(composer, fillModifier);
                        m2.k_2.d.getClass();
                        m2.i_2 constructor = m2.j_2.b;
                        // Kinds 0 and 1 run the same node steps from here to p(true), differing
                        // only in the measure policy and modifier they pass. The branch on S
                        // chooses between k with the constructor and o0.
                        composer.e0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, boxPolicy, m2.j_2.f);
                        b1.b_2.B(composer, currentCompositionLocalMap, m2.j_2.e);
                        m2.h_2 setCompositeKeyHash = m2.j_2.g;
                        // The hash is written through a2.h0_2.A only when S is set or the read
                        // value differs from hashCode, so an unchanged hash causes no write.
                        if (composer.S || !ob.j_2.c(composer.O(), hashCode)) {
                            a2.h0_2.A(hashCode, composer, hashCode, setCompositeKeyHash);
                        }
                        b1.b_2.B(composer, materialize, m2.j_2.d);
                        // Watched items tint the icon with the theme's b color; the others use
                        // u1.r_2.c.
                        long tint = this.isWatched ? ThemeColorsKt.getTheme().b : u1.r_2.c;
                        t7.z_2.a(iconVector, text, androidx.compose.foundation.layout.d_2.l(n1.o_2.b, 24), tint, composer, 384, 0);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return ya.x_2.a;
                }
            case 1:
                {
                    androidx.compose.ui.graphics.vector.ImageVector iconVector2 = (androidx.compose.ui.graphics.vector.ImageVector) this.icon;
                    String string = (String) this.label;
                    androidx.compose.foundation.layout.BoxScope surfaceScope2 = (androidx.compose.foundation.layout.BoxScope) obj;
                    b1.u composer2 = b1.u.of(obj2);
                    int intValue2 = (Integer) obj3;
                    ob.j_2.g(surfaceScope2, "$this$Surface");
                    if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                        androidx.compose.ui.Modifier companion = n1.o_2.b;
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(companion, 18, 0.0F, 2)
                                .then(androidx.compose.foundation.layout.d_2.c);
                        androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(8), centerVertically, composer2, 54);
                        int hashCode2 = Long.hashCode(composer2.T);
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer2.l();
                        androidx.compose.ui.Modifier materialize2 = n1.a_2.c(composer2, rowModifier);
                        m2.k_2.d.getClass();
                        m2.i_2 constructor2 = m2.j_2.b;
                        composer2.e0();
                        if (composer2.S) {
                            composer2.k(constructor2);
                        } else {
                            composer2.o0();
                        }
                        b1.b_2.B(composer2, rowPolicy, m2.j_2.f);
                        b1.b_2.B(composer2, currentCompositionLocalMap2, m2.j_2.e);
                        m2.h_2 setCompositeKeyHash = m2.j_2.g;
                        if (composer2.S || !ob.j_2.c(composer2.O(), hashCode2)) {
                            a2.h0_2.A(hashCode2, composer2, hashCode2, setCompositeKeyHash);
                        }
                        b1.b_2.B(composer2, materialize2, m2.j_2.d);
                        // A null icon leaves the row with the text alone.
                        if (iconVector2 != null) {
                            composer2.a0(249726165);
                            t7.z_2.a(iconVector2, null, androidx.compose.foundation.layout.d_2.l(companion, 20), 0L, composer2, 432, 8);
                        } else {
                            composer2.a0(-881826626);
                        }
                        composer2.p(false);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((t7.d2_2) composer2.j(t7.e2_2.a)).i;
                        boolean watched = this.isWatched;
                        // The watched flag picks both the text color (theme b versus u1.r_2.g) and
                        // the b3.j_2 value (p versus m). The style is the i field of the value
                        // read through composer.j(t7.e2_2.a).
                        t7.c2_2.b(string, null, watched ? ThemeColorsKt.getTheme().b : u1.r_2.g, 0L,
                                watched ? b3.j_2.p : b3.j_2.m, null, 0L, null, 0L,
                                0, false, 0, 0, null, bodyStyle, composer2, 0, 0, 65498);
                        composer2.p(true);
                    } else {
                        composer2.U();
                    }
                    return ya.x_2.a;
                }
            default:
                {
                    // In this kind the icon and label fields carry the sync manager and the item
                    // reference. Building this kind with an ImageVector and a String would fail at
                    // these casts.
                    TraktSyncManager traktSyncManager = (TraktSyncManager) this.icon;
                    VodRef ref = (VodRef) this.label;
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    b1.u composer3 = b1.u.of(obj2);
                    int intValue4 = (Integer) obj3;
                    ob.j_2.g(lazyItemScope, "$this$item");
                    if (composer3.shouldExecute((intValue4 & 0x11) != 16, intValue4 & 1)) {
                        boolean watched = this.isWatched;
                        // When watched, the button shows za.x_2.t() with the unmark string;
                        // otherwise it shows w7.a_2.w() with the mark string.
                        androidx.compose.ui.graphics.vector.ImageVector buttonIcon = watched ? za.x_2.t() : w7.a_2.w();
                        String str = androidx.datastore.preferences.protobuf.l1_2.J(watched ? R.string.vod_trakt_unmark
                                : R.string.vod_trakt_mark, composer3);
                        boolean changed = composer3.h(traktSyncManager) | composer3.f(ref) | composer3.g(watched);
                        Object rememberedValue = composer3.O();
                        // The DeferredAction (kind 3) is rebuilt when the manager, ref or watched
                        // check reports a change, so toggling watched yields an action built with
                        // the new flag.
                        if (changed || rememberedValue == b1.n_2.a) {
                            rememberedValue = new DeferredAction(traktSyncManager, watched, ref, 3);
                            composer3.l0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
                        // The modifier passes 460 to d_2.r and then attaches the string
                        // "tv-vod-trakt-mark" through a_2.a.
                        TvScreens.TvActionButton(3072, 0, buttonIcon, composer3, str,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.r(n1.o_2.b,
                                0.0F, 460, 1), "tv-vod-trakt-mark"), onClick);
                    } else {
                        composer3.U();
                    }
                    return ya.x_2.a;
                }
        }
    }
}
