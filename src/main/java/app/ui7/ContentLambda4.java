/*
 * Draws one of several composable bodies chosen by kind, casting the three captured arguments to
 * whatever that body expects. For the navigation drawer, f builds a column whose focus properties
 * come from a remembered FocusPropertiesLambda, then a logo box that shows brand text only while
 * the drawer is open, then one drawer item per NavEntry. Each item gets theme colours, its own
 * focus requester, a tag string and a remembered click action. Remembered values are rebuilt only
 * when their inputs change or nothing is stored yet.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import addons2.AddonSetting;
import app.browse.CatalogViewModel;
import app.iptv.Episode;
import app.iptv.Season;
import app.settings.ChannelViewModel;
import app.settings.Dimens;
import app.settings.FocusPropertiesLambda;
import app.settings.NavEntry;
import app.settings.NavigationDestination;
import app.settings.SettingsText;
import app.settings.TvScreens;
import app.settings.ValueMapper;
import app.ui6.ThemeColorsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Composable item lambdas sharing one class; kind selects the body and firstArg..thirdArg are the captured values.
public final class ContentLambda4 implements nb.g_2 {

    /**
     * Set once in the constructor; f switches on it every call, so one instance always draws the
     * same body.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Arguments stay typed as Object and are cast inside f, so a kind paired with the wrong
     * argument types fails with ClassCastException only when f runs.
     */
    public ContentLambda4(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * In the drawer body, scope is the drawer scope, indexObj the DrawerValue and changedObj an
     * Integer whose low bits are forwarded to each item; a completed body returns ya.x_2.a.
     */
    @Override
    public final Object f(Object scope, Object indexObj, Object composer, Object changedObj) {
        int kind = this.kind;
        kotlin.Unit unit = ya.x_2.a;
        // Compared with composer2.O() results to detect that nothing has been remembered yet, so
        // the first composition always builds the remembered lambdas.
        Object emptyMarker = b1.n_2.a;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;

        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("ContentLambda4 kind 0 (the IPTV episode row) is not built yet: see ContentLambda4PendingCases.java.txt");
            case 1: {
                // Navigation drawer content: header, one item per destination, bottom spacer
                //   firstArg = focus requesters by destination, secondArg = ChannelViewModel, thirdArg = nav entries
                Map focusRequesters = (Map) firstArg;
                ChannelViewModel navigator = (ChannelViewModel) secondArg;
                ArrayList navItems = (ArrayList) thirdArg;
                androidx.tv.material3.NavigationDrawerScope NavigationDrawer = (androidx.tv.material3.NavigationDrawerScope) scope;
                androidx.tv.material3.DrawerValue drawerState = (androidx.tv.material3.DrawerValue) indexObj;
                b1.u composer2 = b1.u.of(composer);
                int changed = ((Integer) changedObj).intValue();
                ob.j_2.g(NavigationDrawer, "$this$NavigationDrawer");
                ob.j_2.g(drawerState, "value");
                Modifier fillWidth = androidx.compose.foundation.layout.d_2.b;
                float f = Dimens.rowHeight;
                // The focus target gets four offsets: Dimens.rowHeight minus 18, then 12 three
                // times; a rowHeight of 48, for example, gives 30 for the first.
                androidx.compose.ui.Modifier focusTarget = r9.k_2.I(androidx.compose.foundation.layout.a_2.p(fillWidth, f - 18, 12, 12, 12));
                // Non-short-circuit | makes both composer2 checks run every time, so the second is
                // not skipped when the first already reports a change.
                boolean changed2 = composer2.h(focusRequesters) | composer2.f(navigator);
                Object rememberedValue = composer2.O();
                // Otherwise the stored instance is reused, so the focus modifier below keeps the
                // same callback across recompositions.
                if (changed2 || rememberedValue == emptyMarker) {
                    rememberedValue = new FocusPropertiesLambda(focusRequesters, navigator, 1);
                    composer2.l0(rememberedValue);
                }
                androidx.compose.ui.Modifier focusProperties = androidx.compose.foundation.a_2.g(androidx.compose.ui.focus.a_2.a(focusTarget, (nb.c_2) rememberedValue));
                androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = x.p_2.a(new x.f_2(6, false, new ValueMapper(9, (byte) 0)), n1.c_2.w, composer2, 6);
                // The hash of composer2.T is taken before the node is emitted and written through
                // composeNodeSetter7 only when composer2.S is set or the stored value differs.
                int hash3 = Long.hashCode(composer2.T);
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer2.l();
                androidx.compose.ui.Modifier materialized3 = n1.a_2.c(composer2, focusProperties);
                m2.k_2.d.getClass();
                m2.i_2 composeFunction2 = m2.j_2.b;
                composer2.e0();
                // When composer2.S is set the node is created from composeFunction2, otherwise o0
                // is called; the logo box below repeats this whole sequence with its own policy,
                // hash and modifier.
                if (composer2.S) {
                    composer2.k(composeFunction2);
                } else {
                    composer2.o0();
                }
                m2.h_2 composeNodeSetter5 = m2.j_2.f;
                b1.b_2.B(composer2, columnPolicy2, composeNodeSetter5);
                m2.h_2 composeNodeSetter6 = m2.j_2.e;
                b1.b_2.B(composer2, currentCompositionLocalMap3, composeNodeSetter6);
                m2.h_2 composeNodeSetter7 = m2.j_2.g;
                if (composer2.S || !ob.j_2.c(composer2.O(), hash3)) {
                    a2.h0_2.A(hash3, composer2, hash3, composeNodeSetter7);
                }
                m2.h_2 composeNodeSetter8 = m2.j_2.d;
                b1.b_2.B(composer2, materialized3, composeNodeSetter8);
                Modifier companionModifier = n1.o_2.b;
                // The logo box is built from the companion modifier with offsets 14, 0, 0 and 18,
                // and 28 is passed to d_2.f.
                androidx.compose.ui.Modifier wrapLogoBox = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(companionModifier, 14, 0.0f, 0.0f, 18, 6), 28);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy3 = x.l_2.d(n1.c_2.k, false);
                int hash4 = Long.hashCode(composer2.T);
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap4 = composer2.l();
                androidx.compose.ui.Modifier materialized4 = n1.a_2.c(composer2, wrapLogoBox);
                composer2.e0();
                if (composer2.S) {
                    composer2.k(composeFunction2);
                } else {
                    composer2.o0();
                }
                b1.b_2.B(composer2, columnPolicy3, composeNodeSetter5);
                b1.b_2.B(composer2, currentCompositionLocalMap4, composeNodeSetter6);
                if (composer2.S || !ob.j_2.c(composer2.O(), hash4)) {
                    a2.h0_2.A(hash4, composer2, hash4, composeNodeSetter7);
                }
                b1.b_2.B(composer2, materialized4, composeNodeSetter8);
                // While the drawer is Open the brand text is drawn in the theme's primaryText
                // colour; when it is closed the box stays empty, and each branch passes a
                // different key to a0.
                if (drawerState == t7.s_2.Open) {
                    composer2.a0(-1095380087);
                    t7.c2_2.b("mediaapp.example", null, ThemeColorsKt.getTheme().primaryText, 0L, b3.j_2.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer2.j(t7.e2_2.a)).g, composer2, 196614, 0, 65498);
                } else {
                    composer2.a0(-1100074386);
                }
                composer2.p(false);
                composer2.p(true);
                composer2.a0(639993930);
                // Items follow navItems' iteration order; an empty list leaves only the logo box
                // and the spacer of 40.
                Iterator it = navItems.iterator();
                while (it.hasNext()) {
                    NavEntry navEntry = (NavEntry) it.next();
                    // Identity comparison of enum constants: only entries whose destination equals
                    // the navigator's current destination are drawn selected.
                    boolean selected = (NavigationDestination) navigator.currentDestination.getValue() == navEntry.destination;
                    NavigationDestination navigationDestination = navEntry.destination;
                    float itemDefault = t7.o0_2.a;
                    long focusedContainerColor = ThemeColorsKt.getTheme().accent;
                    long focusedContentColor = u1.r_2.c;
                    long selectedContainerDefault = ThemeColorsKt.getTheme().selectedBackground;
                    long selectedContentDefault = ThemeColorsKt.getTheme().primaryText;
                    long contentColor = ThemeColorsKt.getTheme().secondaryText;
                    long inactiveContentDefault = ThemeColorsKt.getTheme().secondaryText;
                    long containerColor = u1.r_2.f;
                    // The mask 0xfe61 is constant with bits 2, 4, 8, 0x10, 0x80 and 0x100 all
                    // clear, so every masked test here is false and the defaults above are kept:
                    // content and inactive content use secondaryText, focused container accent,
                    // selected container selectedBackground and selected content primaryText.
                    if ((0xfe61 & 2) != 0) {
                        contentColor = ((t7.m_2) composer2.j(t7.o_2.a)).h();
                    }
                    long inactiveContentColor = (0xfe61 & 4) != 0 ? u1.r_2.b(0.4F, contentColor) : inactiveContentDefault;
                    if ((0xfe61 & 8) != 0) {
                        focusedContainerColor = ((t7.m_2) composer2.j(t7.o_2.a)).c();
                    }
                    if ((0xfe61 & 0x10) != 0) {
                        focusedContentColor = t7.o_2.a(focusedContainerColor, composer2);
                    }
                    // Unlike the masked values, pressedContentColor, disabledContentColor and
                    // disabledInactiveContentColor always come from composer2 lookups, the last at
                    // a 0.4F factor of the disabled colour.
                    long pressedContentColor = t7.o_2.a(focusedContainerColor, composer2);
                    long selectedContainerColor = (0xfe61 & 0x80) != 0 ? u1.r_2.b(0.4F, ((t7.m_2) composer2.j(t7.o_2.a)).l()) : selectedContainerDefault;
                    long selectedContentColor = (0xfe61 & 0x100) != 0 ? ((t7.m_2) composer2.j(t7.o_2.a)).g() : selectedContentDefault;
                    long disabledContentColor = ((t7.m_2) composer2.j(t7.o_2.a)).h();
                    long disabledInactiveContentColor = u1.r_2.b(0.4F, disabledContentColor);
                    // focusedContainerColor fills four slots, focusedContentColor,
                    // pressedContentColor and containerColor two each, so changing one of them
                    // changes every state that shares it.
                    t7.n0_2 navItemColors = new t7.n0_2(containerColor, contentColor, inactiveContentColor, focusedContainerColor, focusedContentColor, focusedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor, containerColor, disabledContentColor, disabledInactiveContentColor, focusedContainerColor, focusedContentColor, focusedContainerColor, pressedContentColor);
                    androidx.compose.ui.Modifier focusRequester = androidx.compose.ui.focus.a_2.b(companionModifier, (androidx.compose.ui.focus.FocusRequester) za.w_2.w(navigationDestination, focusRequesters));
                    // Locale.ROOT keeps the result independent of the device locale, so a
                    // destination named HOME always yields tv-nav-home.
                    String lowerCase = navigationDestination.name().toLowerCase(Locale.ROOT);
                    ob.j_2.f(lowerCase, "toLowerCase(...)");
                    androidx.compose.ui.Modifier focusRequesters2 = androidx.compose.ui.platform.a_2.a(focusRequester, "tv-nav-".concat(lowerCase));
                    // Rebuilt when the navigator or this entry changes, so each item's click
                    // action stays bound to its own entry.
                    boolean changed3 = composer2.f(navigator) | composer2.f(navEntry);
                    Object rememberedValue2 = composer2.O();
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new NavigateClickLambda(7, navigator, navEntry);
                        composer2.l0(rememberedValue2);
                    }
                    // Both slots wrap SettingsText for the same entry, with kinds 0 and 1; only
                    // bits 2, 4 and 8 of changed are passed on, combined with 3072.
                    a.a_2.c(NavigationDrawer, selected, (nb.a_2) rememberedValue2, j1.g_2.e(-1455987947, new SettingsText(navEntry, 0), composer2), focusRequesters2, false, 0.0f, null, navItemColors, null, null, null, j1.g_2.e(1969831675, new SettingsText(navEntry, 1), composer2), composer2, (changed & 14) | 3072);
                }
                composer2.p(false);
                x.b_2.d(composer2, androidx.compose.foundation.layout.d_2.f(companionModifier, 40));
                composer2.p(true);
                return unit;
            }
            default:
                throw new UnsupportedOperationException("ContentLambda4 default kind (the add-on setting option row) is not built yet: see ContentLambda4PendingCases.java.txt");
        }
    }
}
