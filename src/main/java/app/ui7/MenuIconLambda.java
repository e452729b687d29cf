/*
 * Implements a two-argument callback whose work is chosen by a fixed integer variant, using
 * Jetpack Compose types. Each call converts the first argument with u.of and unboxes the second to
 * an int of change flags. It then asks the composer's shouldExecute whether to emit content, and
 * calls U() when it says no. Most variants emit either a text element built from a string resource
 * or an icon with an optional description. Six icons are built from path data on first use and
 * kept in static fields of other classes, so later calls reuse them while those fields stay set;
 * the call then returns ya.x_2.a.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.protobuf.l1_2;
import app.ui6.ThemeColorsKt;
import b1.u;
import tv.ixdelio.app.R;
import x0.i8_2;
import x0.w1_2;

/**
 * The variant is fixed in the constructor and only read by k, so one instance always takes the
 * same branch. The switch handles cases 0 to 28, and any other value, negative ones included,
 * falls to the default branch.
 */
public final class MenuIconLambda implements nb.e_2 {
    /**
     * Holds the switch key for k. Nothing in this class checks its range, so a value outside 0 to
     * 28 selects the default branch instead of failing at construction.
     */
    public final int variant;

    public MenuIconLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Does the same work as case 19 of k: the vod_trakt string resource goes through l1_2.J, and
     * the result goes to i8_2.b. Within this class it is reached only from case 28, which returns
     * its result directly.
     */
    private final Object showTraktButton(Object p0, Object p1) {
        u composer = u.of(p0);
        int changed = (Integer) p1;
        // The first test is false only when the low two bits of changed are exactly binary 10. For
        // example, changed = 2 gives (2 & 3) = 2, so the test is false. changed = 3 gives 3, which
        // is true, and changed = 0 gives 0, also true. The second argument passes bit 0 on its
        // own, so changed = 3 passes 1 and changed = 2 passes 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Across every text call in this class, only the first argument and the composer
            // change; the other literals, ending in 262142, are identical.
            i8_2.b(l1_2.J(R.string.vod_trakt, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            // U() is the only work done when shouldExecute returns false, so no text is emitted on
            // that pass.
            composer.U();
        }
        // ya.x_2.a is the same value the cases of k return; case 0 assigns it to a kotlin.Unit
        // local, which shows its type.
        return ya.x_2.a;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        // Read once per call before the switch, but only cases 11 and default use it.
        Modifier modifierCompanion = n1.o_2.b;
        // Declared outside the switch so each case can assign it without declaring its own copy.
        int changed;
        switch (this.variant) {
            case 0:
                u composer = u.of(p0);
                changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Vector icons are built once and cached in a static field
                    androidx.compose.ui.graphics.vector.ImageVector icon = xd.g_2.h;
                    if (icon == null) {
                        // The name string is followed by 24-unit width, height and viewport sizes,
                        // so the path coordinates below are measured in a 24 by 24 box with 12 at
                        // the center.
                        a2.f_2 builder = new a2.f_2("Rounded.KeyboardArrowUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 solidColor = new u1.n0_2(u1.r_2.b);
                        // The helper takes the outline's starting point and first point together,
                        // and each call after it adds to that one outline until j() ends it.
                        a2.h_2 path = o3.a_2.h(8.12f, 14.71f, 12.0f, 10.83f);
                        path.r(3.88f, 3.88f);
                        path.l(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        path.l(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.q(12.7f, 8.71f);
                        path.l(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.q(6.7f, 13.3f);
                        path.l(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.l(0.39f, 0.38f, 1.03f, 0.39f, 1.42f, 0.0f);
                        path.j();
                        // The finished path data, path.a, is handed to the builder with the solid
                        // color. This has to happen before builder.b(), or the built icon would
                        // carry no shape.
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        icon = builder.b();
                        xd.g_2.h = icon;
                    }
                    // The icon is paired with the result of l1_2.J for the m_move_up resource as
                    // its second argument.
                    w1_2.a(icon, l1_2.J(R.string.m_move_up, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                kotlin.Unit unit = ya.x_2.a;
                return unit;
            case 1:
                u composer2 = u.of(p0);
                changed = (Integer) p1;
                if (composer2.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // A text-only branch that follows the same pattern as showTraktButton, but
                    // with the country_search resource.
                    i8_2.b(l1_2.J(R.string.country_search, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                kotlin.Unit unit2 = ya.x_2.a;
                return unit2;
            case 2:
                u composer3 = u.of(p0);
                changed = (Integer) p1;
                if (composer3.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    throw new UnsupportedOperationException("MenuIconLambda: MenuIconLambda kind 2 icon (e2.c_2.e0 unknown) waits in PhoneShellPending.java.txt");
                } else {
                    composer3.U();
                }
                kotlin.Unit unit3 = ya.x_2.a;
                return unit3;
            case 3:
                u composer4 = u.of(p0);
                changed = (Integer) p1;
                if (composer4.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The only icon call here that passes u1.r_2.c as its fourth argument instead
                    // of 0L; its icon comes from w7.a_2.u() rather than from a local cache.
                    w1_2.a(w7.a_2.u(), l1_2.J(R.string.ext_close, composer4), null, u1.r_2.c, composer4, 3072, 4);
                } else {
                    composer4.U();
                }
                kotlin.Unit unit4 = ya.x_2.a;
                return unit4;
            case 4:
                u composer5 = u.of(p0);
                changed = (Integer) p1;
                if (composer5.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // r9.i_2.n() supplies the icon here and in cases 7, 12, 13, 15 and 16; only
                    // the description resource, or its absence, differs between them.
                    w1_2.a(r9.i_2.n(), l1_2.J(R.string.m_back, composer5), null, 0L, composer5, 0, 12);
                } else {
                    composer5.U();
                }
                kotlin.Unit unit5 = ya.x_2.a;
                return unit5;
            case 5:
                u composer6 = u.of(p0);
                changed = (Integer) p1;
                if (composer6.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Uses its own cache field, za.w_2.g, separate from the one in case 21, so the
                    // two dotted icons never overwrite each other.
                    androidx.compose.ui.graphics.vector.ImageVector moreHorizIcon = za.w_2.g;
                    if (moreHorizIcon == null) {
                        a2.f_2 builder = new a2.f_2("Rounded.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 solidColor = new u1.n0_2(u1.r_2.b);
                        // The first of three subpaths; all three repeat one relative sequence of
                        // steps from y = 10, starting at x = 6, 18 and 12, so the three shapes
                        // differ only in horizontal position.
                        a2.h_2 path = o3.a_2.g(6.0f, 10.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.v(2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        // The second shape starts 12 units to the right of the first, at x = 18.
                        path.s(18.0f, 10.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.v(2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        // The third shape starts at x = 12, the center of the 24-unit box, after
                        // the one at x = 18 even though it sits between the other two.
                        path.s(12.0f, 10.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.v(2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        moreHorizIcon = builder.b();
                        za.w_2.g = moreHorizIcon;
                    }
                    // Passes null as the second argument, so this icon gets no description text,
                    // unlike case 0.
                    w1_2.a(moreHorizIcon, null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.U();
                }
                kotlin.Unit unit6 = ya.x_2.a;
                return unit6;
            case 6:
                u composer7 = u.of(p0);
                changed = (Integer) p1;
                if (composer7.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Hands the text result to ComposeScreens.ScaledText instead of i8_2.b, the
                    // only text case that does so.
                    ComposeScreens.ScaledText(l1_2.J(R.string.m_nav_more, composer7), composer7, 0);
                } else {
                    composer7.U();
                }
                kotlin.Unit unit7 = ya.x_2.a;
                return unit7;
            case 7:
                u composer8 = u.of(p0);
                changed = (Integer) p1;
                if (composer8.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Same icon as case 4 but with null in place of a description.
                    w1_2.a(r9.i_2.n(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.U();
                }
                kotlin.Unit unit8 = ya.x_2.a;
                return unit8;
            case 8:
                u composer9 = u.of(p0);
                changed = (Integer) p1;
                if (composer9.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // l1_2.t() supplies the icon here and in case 17; the two cases differ only in
                    // the refresh string resource.
                    w1_2.a(l1_2.t(), l1_2.J(R.string.bellebex_refresh, composer9), null, 0L, composer9, 0, 12);
                } else {
                    composer9.U();
                }
                kotlin.Unit unit9 = ya.x_2.a;
                return unit9;
            case 9:
                u composer10 = u.of(p0);
                changed = (Integer) p1;
                if (composer10.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The cache for this icon lives in r9.y_2.k, a different class from the one
                    // whose n() supplies the back icon.
                    androidx.compose.ui.graphics.vector.ImageVector icon2 = r9.y_2.k;
                    if (icon2 == null) {
                        // The only builder in this class that passes true as the eighth argument;
                        // every other one passes false.
                        a2.f_2 builder = new a2.f_2("AutoMirrored.Rounded.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = a2.k0_2.a;
                        // The color is stored in a local so that both path fills on this icon use
                        // the same value.
                        long fillColor = u1.r_2.b;
                        u1.n0_2 solidColor = new u1.n0_2(fillColor);
                        // This path is created directly with new a2.h_2(0) and started with s(5,
                        // 5), instead of through the o3.a_2 helpers the other icons use.
                        a2.h_2 path = new a2.h_2(0);
                        path.s(5.0f, 5.0f);
                        path.p(6.0f);
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.z(0.0f);
                        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.o(5.0f);
                        path.k(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
                        path.z(14.0f);
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.p(6.0f);
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.z(0.0f);
                        path.l(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        path.o(5.0f);
                        path.y(5.0f);
                        path.j();
                        // The first shape is added here, but builder.b() waits until the second
                        // path has been added as well.
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        // Second path: the arrow
                        u1.n0_2 arrowColor = new u1.n0_2(fillColor);
                        a2.h_2 arrowPath = new a2.h_2(0);
                        // The second shape starts near the right edge at x = 20.65, independent of
                        // the first path's coordinates.
                        arrowPath.s(20.65f, 11.65f);
                        arrowPath.r(-2.79f, -2.79f);
                        arrowPath.k(17.54f, 8.54f, 17.0f, 8.76f, 17.0f, 9.21f);
                        arrowPath.y(11.0f);
                        arrowPath.p(-7.0f);
                        arrowPath.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        arrowPath.z(0.0f);
                        arrowPath.l(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        arrowPath.p(7.0f);
                        arrowPath.z(1.79f);
                        arrowPath.l(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                        arrowPath.r(2.79f, -2.79f);
                        arrowPath.k(20.84f, 12.16f, 20.84f, 11.84f, 20.65f, 11.65f);
                        arrowPath.j();
                        a2.f_2.a(builder, arrowPath.a, 0, arrowColor);
                        // Building only after both paths are added means the cached icon holds
                        // both shapes; if b() were called earlier, the second path would be lost.
                        icon2 = builder.b();
                        r9.y_2.k = icon2;
                    }
                    // The description comes from the bellebex_sign_out resource.
                    w1_2.a(icon2, l1_2.J(R.string.bellebex_sign_out, composer10), null, 0L, composer10, 0, 12);
                } else {
                    composer10.U();
                }
                kotlin.Unit unit10 = ya.x_2.a;
                return unit10;
            case 10:
                u composer11 = u.of(p0);
                changed = (Integer) p1;
                if (composer11.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // A text branch using the iptv_guide_open resource.
                    i8_2.b(l1_2.J(R.string.iptv_guide_open, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                kotlin.Unit unit11 = ya.x_2.a;
                return unit11;
            case 11:
                u composer12 = u.of(p0);
                changed = (Integer) p1;
                if (composer12.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The only icon call in this class that passes a modifier, built from
                    // modifierCompanion and 18; it also passes null for the description.
                    w1_2.a(zc.k_2.r(), null, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 18), 0L, composer12, 432, 8);
                } else {
                    composer12.U();
                }
                kotlin.Unit unit12 = ya.x_2.a;
                return unit12;
            case 12:
                u composer13 = u.of(p0);
                changed = (Integer) p1;
                if (composer13.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Cases 12, 13, 15 and 16 do identical work: the r9.i_2.n() icon with the
                    // iptv_back description.
                    w1_2.a(r9.i_2.n(), l1_2.J(R.string.iptv_back, composer13), null, 0L, composer13, 0, 12);
                } else {
                    composer13.U();
                }
                kotlin.Unit unit13 = ya.x_2.a;
                return unit13;
            case 13:
                u composer14 = u.of(p0);
                changed = (Integer) p1;
                if (composer14.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    w1_2.a(r9.i_2.n(), l1_2.J(R.string.iptv_back, composer14), null, 0L, composer14, 0, 12);
                } else {
                    composer14.U();
                }
                kotlin.Unit unit14 = ya.x_2.a;
                return unit14;
            case 14:
                u composer15 = u.of(p0);
                changed = (Integer) p1;
                if (composer15.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The cache sits in a.a_2.e; once it is set, the two subpaths below are not
                    // rebuilt.
                    androidx.compose.ui.graphics.vector.ImageVector deleteIcon = a.a_2.e;
                    if (deleteIcon == null) {
                        a2.f_2 builder = new a2.f_2("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 solidColor = new u1.n0_2(u1.r_2.b);
                        a2.h_2 path = o3.a_2.g(6.0f, 19.0f);
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.p(8.0f);
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.y(9.0f);
                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.o(8.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.z(10.0f);
                        path.j();
                        // A new start point via s() begins the second shape within the same path
                        // object, so both are added with one a2.f_2.a call.
                        path.s(18.0f, 4.0f);
                        path.p(-2.5f);
                        path.r(-0.71f, -0.71f);
                        path.l(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.o(9.91f);
                        path.l(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.q(8.5f, 4.0f);
                        path.o(6.0f);
                        path.l(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.v(0.45f, 1.0f, 1.0f, 1.0f);
                        path.p(12.0f);
                        path.l(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.v(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.j();
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        deleteIcon = builder.b();
                        a.a_2.e = deleteIcon;
                    }
                    // The tint comes from ThemeColorsKt.getTheme().accent on every emitting pass,
                    // so a theme change shows up the next time this branch runs.
                    w1_2.a(deleteIcon, l1_2.J(R.string.iptv_remove, composer15), null, ThemeColorsKt.getTheme().accent, composer15, 0, 4);
                } else {
                    composer15.U();
                }
                kotlin.Unit unit15 = ya.x_2.a;
                return unit15;
            case 15:
                u composer16 = u.of(p0);
                changed = (Integer) p1;
                if (composer16.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    w1_2.a(r9.i_2.n(), l1_2.J(R.string.iptv_back, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.U();
                }
                kotlin.Unit unit16 = ya.x_2.a;
                return unit16;
            case 16:
                u composer17 = u.of(p0);
                changed = (Integer) p1;
                if (composer17.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    w1_2.a(r9.i_2.n(), l1_2.J(R.string.iptv_back, composer17), null, 0L, composer17, 0, 12);
                } else {
                    composer17.U();
                }
                kotlin.Unit unit17 = ya.x_2.a;
                return unit17;
            case 17:
                u composer18 = u.of(p0);
                changed = (Integer) p1;
                if (composer18.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Uses the same l1_2.t() icon as case 8, with the iptv_refresh description.
                    w1_2.a(l1_2.t(), l1_2.J(R.string.iptv_refresh, composer18), null, 0L, composer18, 0, 12);
                } else {
                    composer18.U();
                }
                kotlin.Unit unit18 = ya.x_2.a;
                return unit18;
            case 18:
                u composer19 = u.of(p0);
                changed = (Integer) p1;
                // The condition is inverted: when shouldExecute returns true nothing is emitted at
                // all, and U() runs only when it returns false.
                if (!composer19.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer19.U();
                }
                kotlin.Unit unit19 = ya.x_2.a;
                return unit19;
            case 19:
                u composer20 = u.of(p0);
                changed = (Integer) p1;
                if (composer20.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Identical to showTraktButton, written inline rather than delegated as case
                    // 28 does.
                    i8_2.b(l1_2.J(R.string.vod_trakt, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.U();
                }
                kotlin.Unit unit20 = ya.x_2.a;
                return unit20;
            case 20:
                u composer21 = u.of(p0);
                changed = (Integer) p1;
                // Same emit-nothing shape as case 18.
                if (!composer21.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    composer21.U();
                }
                kotlin.Unit unit21 = ya.x_2.a;
                return unit21;
            case 21:
                u composer22 = u.of(p0);
                changed = (Integer) p1;
                if (composer22.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Cached in za.x_2.g, separate from the MoreHoriz cache in za.w_2.g.
                    androidx.compose.ui.graphics.vector.ImageVector iconCache = za.x_2.g;
                    if (iconCache == null) {
                        a2.f_2 builder = new a2.f_2("Rounded.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 solidColor = new u1.n0_2(u1.r_2.b);
                        // The three subpaths all sit at x = 12 and start at y = 8, 10 and 16. The
                        // first runs its relative steps in a different order from the other two,
                        // so only the last two share a sequence.
                        a2.h_2 path = o3.a_2.g(12.0f, 8.0f);
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.v(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.j();
                        path.s(12.0f, 10.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.v(2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        path.s(12.0f, 16.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.v(0.9f, 2.0f, 2.0f, 2.0f);
                        path.v(2.0f, -0.9f, 2.0f, -2.0f);
                        path.v(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        iconCache = builder.b();
                        za.x_2.g = iconCache;
                    }
                    // The description comes from the vod_catalogs resource.
                    w1_2.a(iconCache, l1_2.J(R.string.vod_catalogs, composer22), null, 0L, composer22, 0, 12);
                } else {
                    composer22.U();
                }
                kotlin.Unit unit22 = ya.x_2.a;
                return unit22;
            case 22:
                u composer23 = u.of(p0);
                changed = (Integer) p1;
                if (composer23.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // A text branch using the vod_add resource.
                    i8_2.b(l1_2.J(R.string.vod_add, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                kotlin.Unit unit23 = ya.x_2.a;
                return unit23;
            case 23:
                u composer24 = u.of(p0);
                changed = (Integer) p1;
                if (composer24.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    throw new UnsupportedOperationException("MenuIconLambda: kind 23 icon (e2.c_2.W unknown) waits in PhoneShellPending.java.txt");
                } else {
                    composer24.U();
                }
                kotlin.Unit unit24 = ya.x_2.a;
                return unit24;
            case 24:
                u composer25 = u.of(p0);
                changed = (Integer) p1;
                // Uses changed & 1 where the earlier cases wrote 1 & changed; the value is the
                // same.
                if (composer25.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The cache field for this icon is android.support.v4.media.session.b_2.h,
                    // used here as it stands.
                    androidx.compose.ui.graphics.vector.ImageVector icon3 = android.support.v4.media.session.b_2.h;
                    if (icon3 == null) {
                        a2.f_2 builder = new a2.f_2("Rounded.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = a2.k0_2.a;
                        u1.n0_2 solidColor = new u1.n0_2(u1.r_2.b);
                        // A single path started with s(12, 5), at the horizontal center near the
                        // top of the box; it is the only path this icon adds.
                        a2.h_2 path = new a2.h_2(0);
                        path.s(12.0f, 5.0f);
                        path.y(2.21f);
                        path.l(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                        path.r(-3.8f, 3.79f);
                        path.l(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f);
                        path.r(3.79f, 3.79f);
                        path.l(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f);
                        path.y(7.0f);
                        path.l(3.73f, 0.0f, 6.68f, 3.42f, 5.86f, 7.29f);
                        path.l(-0.47f, 2.27f, -2.31f, 4.1f, -4.57f, 4.57f);
                        path.l(-3.57f, 0.75f, -6.75f, -1.7f, -7.23f, -5.01f);
                        path.l(-0.07f, -0.48f, -0.49f, -0.85f, -0.98f, -0.85f);
                        path.l(-0.6f, 0.0f, -1.08f, 0.53f, -1.0f, 1.13f);
                        path.l(0.62f, 4.39f, 4.8f, 7.64f, 9.53f, 6.72f);
                        path.l(3.12f, -0.61f, 5.63f, -3.12f, 6.24f, -6.24f);
                        path.k(20.84f, 9.48f, 16.94f, 5.0f, 12.0f, 5.0f);
                        path.j();
                        a2.f_2.a(builder, path.a, 0, solidColor);
                        icon3 = builder.b();
                        android.support.v4.media.session.b_2.h = icon3;
                    }
                    // No description is passed, as in cases 5 and 7.
                    w1_2.a(icon3, null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.U();
                }
                kotlin.Unit unit25 = ya.x_2.a;
                return unit25;
            case 25:
                u composer26 = u.of(p0);
                changed = (Integer) p1;
                if (composer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A text branch using the addon_settings resource.
                    i8_2.b(l1_2.J(R.string.addon_settings, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.U();
                }
                kotlin.Unit unit26 = ya.x_2.a;
                return unit26;
            case 26:
                u composer27 = u.of(p0);
                changed = (Integer) p1;
                if (composer27.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A text branch using the vod_server_smb_address resource.
                    i8_2.b(l1_2.J(R.string.vod_server_smb_address, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.U();
                }
                kotlin.Unit unit27 = ya.x_2.a;
                return unit27;
            case 27:
                u composer28 = u.of(p0);
                changed = (Integer) p1;
                if (composer28.shouldExecute((changed & 3) != 2, changed & 1)) {
                    throw new UnsupportedOperationException("MenuIconLambda: kind 27 icon (za.x_2.A unknown) waits in PhoneShellPending.java.txt");
                } else {
                    composer28.U();
                }
                kotlin.Unit unit28 = ya.x_2.a;
                return unit28;
            case 28:
                // Passes p0 and p1 through untouched, so the unboxing and the null and type
                // failures happen inside showTraktButton.
                return showTraktButton(p0, p1);
            default:
                // Reached for any variant outside 0 to 28. It builds a layout node inline instead
                // of calling an icon or text helper.
                u composer29 = u.of(p0);
                changed = (Integer) p1;
                if (composer29.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box with a width limit of 560 holding the panel content
                    androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = x.l_2.d(n1.c_2.k, false);
                    // Long.hashCode folds the 64-bit value into 32 bits by XORing its high and low
                    // halves. For example, T = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer29.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer29.l();
                    androidx.compose.ui.Modifier materializedModifier = n1.a_2.c(composer29, boxModifier);
                    m2.i_2 nodeFactory = m2.j_2.b;
                    // e0() is called before the S check, so both the k(nodeFactory) and o0() paths
                    // run after it.
                    composer29.e0();
                    // Only one of the two calls runs: k receives nodeFactory when S is true,
                    // otherwise o0() is called with no factory.
                    if (composer29.S) {
                        composer29.k(nodeFactory);
                    } else {
                        composer29.o0();
                    }
                    // The measure policy and the composition-local map are each set through
                    // b1.b_2.B, paired with a different m2.j_2 setter.
                    b1.b_2.B(composer29, measurePolicy, m2.j_2.f);
                    b1.b_2.B(composer29, localMap, m2.j_2.e);
                    m2.h_2 setKeyHash = m2.j_2.g;
                    // The key hash is written when S is set or when ob.j_2.c reports no match
                    // against O(). When S is false and the comparison matches, the write is
                    // skipped.
                    if (composer29.S || !ob.j_2.c(composer29.O(), keyHash)) {
                        a2.h0_2.A(keyHash, composer29, keyHash, setKeyHash);
                    }
                    // The materialized modifier is the last value set here, after the key hash.
                    b1.b_2.B(composer29, materializedModifier, m2.j_2.d);
                    if (true) throw new UnsupportedOperationException("MenuIconLambda: default panel (PanelContentKt missing) waits in PhoneShellPending.java.txt");
                    composer29.p(true);
                } else {
                    composer29.U();
                }
                // The skip path falls through to here and returns the same Unit value as every
                // other case.
                kotlin.Unit unit29 = ya.x_2.a;
                return unit29;
        }
    }
}
