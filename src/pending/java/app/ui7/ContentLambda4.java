package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.ClickLambda;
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
     * kind picks the branch in f: 0 is an episode row, 1 is drawer content, and any other value is
     * a setting option row.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ContentLambda4(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object f(Object scope, Object indexObj, Object composer, Object changedObj) {
        int kind = this.kind;
        ya.x_2 unit = ya.x_2.a;
        b1.a1_2 emptyMarker = b1.n_2.a;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;

        switch (kind) {
            case 0: {
                // Episode row: number, title, optional plot and optional duration in minutes
                //   firstArg = Season, secondArg = IptvViewModel, thirdArg = list passed to the click action
                Season season = (Season) firstArg;
                IptvViewModel model = (IptvViewModel) secondArg;
                List episodes = (List) thirdArg;
                z.a_2 items = (z.a_2) scope;
                int index = ((Integer) indexObj).intValue();
                b1.u composer2 = b1.u.of(composer);
                int changed = ((Integer) changedObj).intValue();
                ob.j_2.g(items, "$this$items");
                // Bits 16 and 32 carry the index state. They are filled from composer2.d(index)
                // only when the caller left both clear: 32 when it returns true, otherwise 16.
                if ((changed & 48) == 0) {
                    changed |= composer2.d(index) ? 32 : 16;
                }
                // 145 is 128 + 16 + 1 and 144 is 128 + 16. The row is drawn unless bits 128 and 16
                // are set and bit 1 is clear. For example, 144 goes to U, while 16 or 145 draw.
                if (composer2.R(changed & 1, (changed & 145) != 144)) {
                    // index must be below season.episodes.size(), or get throws.
                    Episode episode = (Episode) season.episodes.get(index);
                    Modifier companionModifier = n1.o_2.b;
                    n1.r_2 fill = androidx.compose.foundation.layout.d_2.d(companionModifier, 1.0F);
                    // (changed & 112) == 32 holds only when bit 32 is set and bits 16 and 64 are
                    // clear. For example, 33 & 112 = 32, so a changed index also forces a new
                    // click lambda.
                    boolean changed2 = composer2.f(model) | composer2.h(episodes) | ((changed & 112) == 32);
                    Object rememberedValue = composer2.O();
                    // The stored ClickLambda captures model, episodes and index. It is rebuilt
                    // when any of them changed or when rememberedValue is still emptyMarker.
                    if (changed2 || rememberedValue == emptyMarker) {
                        rememberedValue = new ClickLambda(model, episodes, index, 1);
                        composer2.l0(rememberedValue);
                    }
                    n1.r_2 clickable = androidx.compose.foundation.a_2.e(15, null, fill, (nb.a_2) rememberedValue, false);
                    n1.r_2 testTagged = o3.a_2.m("iptv-episode-", episode.id, androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.a_2.n(clickable, 16, 10), 48, 0.0F, 2));
                    n1.i_2 vert = n1.c_2.u;
                    x.e1_2 rowPolicy = x.d1_2.a(x.h_2.a, vert, composer2, 48);
                    int hash = Long.hashCode(composer2.T);
                    b1.v1_2 currentCompositionLocalMap = composer2.l();
                    n1.r_2 materialized = n1.a_2.c(composer2, testTagged);
                    m2.k_2.d.getClass();
                    m2.i_2 composeFunction = m2.j_2.b;
                    // Each e0 here pairs with a later p(true). The row's e0 pairs with the last
                    // one, and the inner column's pairs with the one right after the plot.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(composeFunction);
                    } else {
                        composer2.o0();
                    }
                    m2.h_2 composeNodeSetter = m2.j_2.f;
                    b1.b_2.B(composer2, rowPolicy, composeNodeSetter);
                    m2.h_2 composeNodeSetter2 = m2.j_2.e;
                    b1.b_2.B(composer2, currentCompositionLocalMap, composeNodeSetter2);
                    m2.h_2 composeNodeSetter3 = m2.j_2.g;
                    // hash is passed to A when S is set or when the stored value differs from it.
                    if (composer2.S || !ob.j_2.c(composer2.O(), hash)) {
                        a2.h0_2.A(hash, composer2, hash, composeNodeSetter3);
                    }
                    m2.h_2 composeNodeSetter4 = m2.j_2.d;
                    b1.b_2.B(composer2, materialized, composeNodeSetter4);
                    String valueOf = String.valueOf(episode.number);
                    long numberColor = ThemeColorsKt.getTheme().primaryText;
                    b1.d3_2 compositionLocal = x0.u8_2.a;
                    x0.i8_2.b(valueOf, androidx.compose.foundation.layout.d_2.p(companionModifier, 36), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((x0.t8_2) composer2.j(compositionLocal)).h, composer2, 48, 0, 131064);
                    if (1.0f <= 0.0d) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title column takes the width left after the 36-wide number, because of
                    // weight 1 with fill true.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    x.q_2 columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer2, 0);
                    int hash2 = Long.hashCode(composer2.T);
                    b1.v1_2 currentCompositionLocalMap2 = composer2.l();
                    n1.r_2 materialized2 = n1.a_2.c(composer2, layoutWeightElement);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(composeFunction);
                    } else {
                        composer2.o0();
                    }
                    b1.b_2.B(composer2, columnPolicy, composeNodeSetter);
                    b1.b_2.B(composer2, currentCompositionLocalMap2, composeNodeSetter2);
                    if (composer2.S || !ob.j_2.c(composer2.O(), hash2)) {
                        a2.h0_2.A(hash2, composer2, hash2, composeNodeSetter3);
                    }
                    b1.b_2.B(composer2, materialized2, composeNodeSetter4);
                    x0.i8_2.b(episode.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((x0.t8_2) composer2.j(compositionLocal)).i, composer2, 0, 24960, 110590);
                    String str = episode.plot;
                    // Both branches call a0, with keys one apart, so the shared p(false) below
                    // always has a partner.
                    if (str == null) {
                        composer2.a0(1433512963);
                    } else {
                        composer2.a0(1433512964);
                        x2.m0_2 textStyle = ((x0.t8_2) composer2.j(compositionLocal)).l;
                        x0.i8_2.b(str, null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer2, 0, 24960, 110586);
                    }
                    composer2.p(false);
                    composer2.p(true);
                    Number number = episode.durationSecs;
                    // A null, zero or negative duration hides the duration text entirely.
                    if (!(number != null && number.intValue() > 0)) {
                        number = null;
                    }
                    if (number == null) {
                        composer2.a0(-650384967);
                    } else {
                        composer2.a0(-650384966);
                        // Integer division floors the value. For example, 5430 s shows "90 min"
                        // and 59 s shows "0 min".
                        String str2 = (number.intValue() / 60) + " min";
                        x2.m0_2 textStyle2 = ((x0.t8_2) composer2.j(compositionLocal)).n;
                        x0.i8_2.b(str2, null, ThemeColorsKt.getTheme().secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 131066);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            }
            case 1: {
                // Navigation drawer content: header, one item per destination, bottom spacer
                //   firstArg = focus requesters by destination, secondArg = ChannelViewModel, thirdArg = nav entries
                Map focusRequesters = (Map) firstArg;
                ChannelViewModel navigator = (ChannelViewModel) secondArg;
                ArrayList navItems = (ArrayList) thirdArg;
                t7.v0 NavigationDrawer = (t7.v0) scope;
                t7.s_2 drawerState = (t7.s_2) indexObj;
                b1.u composer2 = b1.u.of(composer);
                int changed = ((Integer) changedObj).intValue();
                ob.j_2.g(NavigationDrawer, "$this$NavigationDrawer");
                ob.j_2.g(drawerState, "value");
                FillElement fillWidth = androidx.compose.foundation.layout.d_2.b;
                float f = Dimens.rowHeight;
                n1.r_2 focusTarget = r9.k_2.I(androidx.compose.foundation.layout.a_2.p(fillWidth, f - 18, 12, 12, 12));
                // The focus-properties lambda is rebuilt only when focusRequesters or navigator
                // change.
                boolean changed2 = composer2.h(focusRequesters) | composer2.f(navigator);
                Object rememberedValue = composer2.O();
                if (changed2 || rememberedValue == emptyMarker) {
                    rememberedValue = new FocusPropertiesLambda(focusRequesters, navigator, 1);
                    composer2.l0(rememberedValue);
                }
                n1.r_2 focusProperties = androidx.compose.foundation.a_2.g(androidx.compose.ui.focus.a_2.a(focusTarget, (nb.c_2) rememberedValue));
                x.q_2 columnPolicy2 = x.p_2.a(new x.f_2(6, false, new ValueMapper(9, (byte) 0)), n1.c_2.w, composer2, 6);
                int hash3 = Long.hashCode(composer2.T);
                b1.v1_2 currentCompositionLocalMap3 = composer2.l();
                n1.r_2 materialized3 = n1.a_2.c(composer2, focusProperties);
                m2.k_2.d.getClass();
                m2.i_2 composeFunction2 = m2.j_2.b;
                composer2.e0();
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
                n1.r_2 wrapLogoBox = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(companionModifier, 14, 0.0f, 0.0f, 18, 6), 28);
                k2.q0_2 columnPolicy3 = x.l_2.d(n1.c_2.k, false);
                int hash4 = Long.hashCode(composer2.T);
                b1.v1_2 currentCompositionLocalMap4 = composer2.l();
                n1.r_2 materialized4 = n1.a_2.c(composer2, wrapLogoBox);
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
                // The header text appears only while the drawer is Open. The closed state still
                // calls a0, with another key, so the p(false) after it stays matched.
                if (drawerState == t7.s_2.Open) {
                    composer2.a0(-1095380087);
                    t7.c2_2.b("mediaapp.example", null, ThemeColorsKt.getTheme().primaryText, 0L, b3.j_2.p, null, 0L, null, 0L, 0, false, 0, 0, null, ((t7.d2_2) composer2.j(t7.e2_2.a)).g, composer2, 196614, 0, 65498);
                } else {
                    composer2.a0(-1100074386);
                }
                composer2.p(false);
                composer2.p(true);
                // All items sit between this a0 and the p(false) after the loop. The remembered
                // click lambdas inside follow navItems order.
                composer2.a0(639993930);
                Iterator it = navItems.iterator();
                while (it.hasNext()) {
                    NavEntry navEntry = (NavEntry) it.next();
                    // selected compares the current destination with the entry's destination by
                    // identity, and the current destination is read again for every entry.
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
                    // 0xfe61 has bits 2, 4, 8, 0x10, 0x80 and 0x100 all clear, so every color
                    // guarded by this mask keeps its theme default. Only the pressed and disabled
                    // colors come from t7.o_2.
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
                    long pressedContentColor = t7.o_2.a(focusedContainerColor, composer2);
                    long selectedContainerColor = (0xfe61 & 0x80) != 0 ? u1.r_2.b(0.4F, ((t7.m_2) composer2.j(t7.o_2.a)).l()) : selectedContainerDefault;
                    long selectedContentColor = (0xfe61 & 0x100) != 0 ? ((t7.m_2) composer2.j(t7.o_2.a)).g() : selectedContentDefault;
                    long disabledContentColor = ((t7.m_2) composer2.j(t7.o_2.a)).h();
                    long disabledInactiveContentColor = u1.r_2.b(0.4F, disabledContentColor);
                    // Arguments are positional. focusedContainerColor fills four slots and
                    // containerColor fills two, so reordering them moves colors between states.
                    t7.n0_2 navItemColors = new t7.n0_2(containerColor, contentColor, inactiveContentColor, focusedContainerColor, focusedContentColor, focusedContainerColor, pressedContentColor, selectedContainerColor, selectedContentColor, containerColor, disabledContentColor, disabledInactiveContentColor, focusedContainerColor, focusedContentColor, focusedContainerColor, pressedContentColor);
                    n1.r_2 focusRequester = androidx.compose.ui.focus.a_2.b(companionModifier, (s1.s_2) za.w_2.w(navigationDestination, focusRequesters));
                    // Locale.ROOT keeps the tag independent of the device language. For example, a
                    // Turkish locale would otherwise change how "I" lowercases.
                    String lowerCase = navigationDestination.name().toLowerCase(Locale.ROOT);
                    ob.j_2.f(lowerCase, "toLowerCase(...)");
                    n1.r_2 focusRequesters2 = androidx.compose.ui.platform.a_2.a(focusRequester, "tv-nav-".concat(lowerCase));
                    // One NavigateClickLambda is stored per entry. It is rebuilt when navigator or
                    // that navEntry changes.
                    boolean changed3 = composer2.f(navigator) | composer2.f(navEntry);
                    Object rememberedValue2 = composer2.O();
                    if (changed3 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new NavigateClickLambda(7, navigator, navEntry);
                        composer2.l0(rememberedValue2);
                    }
                    // Only bits 1 to 3 of changed pass through, and 3072 is added. For example,
                    // changed = 6 gives 3078.
                    a.a_2.c(NavigationDrawer, selected, (nb.a_2) rememberedValue2, j1.g_2.e(-1455987947, new SettingsText(navEntry, 0), composer2), focusRequesters2, false, 0.0f, null, navItemColors, null, null, null, j1.g_2.e(1969831675, new SettingsText(navEntry, 1), composer2), composer2, (changed & 14) | 3072);
                }
                composer2.p(false);
                // A 40-tall spacer closes the list. It is placed after the items' p(false) and
                // before the column's p(true).
                x.b_2.d(composer2, androidx.compose.foundation.layout.d_2.f(companionModifier, 40));
                composer2.p(true);
                return unit;
            }
            default: {
                // Option row per setting value, marked when it equals the selected value
                //   firstArg = AddonSetting, secondArg = selected value, thirdArg = CatalogViewModel
                AddonSetting setting = (AddonSetting) firstArg;
                String selectedValue = (String) secondArg;
                CatalogViewModel model2 = (CatalogViewModel) thirdArg;
                z.a_2 items2 = (z.a_2) scope;
                int index2 = ((Integer) indexObj).intValue();
                b1.u composer3 = b1.u.of(composer);
                int changed4 = ((Integer) changedObj).intValue();
                ob.j_2.g(items2, "$this$items");
                // Bits 16 and 32 are filled from composer3.d(index2) only when the caller left
                // both clear.
                if ((changed4 & 48) == 0) {
                    changed4 |= composer3.d(index2) ? 32 : 16;
                }
                // The same 145/144 test as the episode row applies: 144 skips drawing, and 16
                // draws.
                if (composer3.R(changed4 & 1, (changed4 & 145) != 144)) {
                    // index2 must be below setting.options.size(), or get throws.
                    String option = (String) setting.options.get(index2);
                    boolean selected = ob.j_2.c(setting.options.get(index2), selectedValue);
                    // A changed index, meaning exactly bit 32 within 112, also forces a new
                    // ClickLambda.
                    boolean changed5 = composer3.f(model2) | composer3.h(setting) | ((changed4 & 112) == 32);
                    Object rememberedValue3 = composer3.O();
                    if (changed5 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ClickLambda(model2, setting, index2, 3);
                        composer3.l0(rememberedValue3);
                    }
                    TvScreens.SelectableOption(option, selected, null, (nb.a_2) rememberedValue3, composer3, 0, 4);
                } else {
                    composer3.U();
                }
                return unit;
            }
        }
    }
}
