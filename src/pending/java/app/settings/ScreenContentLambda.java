package app.settings;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Set;

import addons.Addon;
import callbacks.ContextMenuItems;
import common.CountryLocals;
import common.DeviceUtils;
import app.ui6.ThemeColorsKt;
import app.update.SettingsRepository;
import defaults.RegionDefaults;
import items.ItemActions;
import items.ItemState;
import app.core.Channel;
import model.MediaItem;
import model.ModeChoice;
import model.Settings;
import widgets.RegionNoticeKt;

import tv.ixdelio.app.MainActivity;
import tv.ixdelio.app.R;

/**
 * One class serves many lambda bodies: kind picks the case in k, and first and second hold that
 * case's captured values, cast to different types per case.
 */
public final class ScreenContentLambda implements nb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The third argument is ignored; only kind, first and second are stored.
     */
    public ScreenContentLambda(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        kotlin.Unit unit = ya.x_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.first;
                String label = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(8), centerVertically, composer, 54);
                    int hash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
                    androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, modifierCompanion);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowPolicy, m2.j_2.f);
                    b1.b_2.B(composer, locals, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    if (composer.S || !ob.j_2.c(composer.O(), hash)) {
                        a2.h0_2.A(hash, composer, hash, setHash);
                    }
                    b1.b_2.B(composer, rowModifier, m2.j_2.d);
                    t7.z_2.a(icon, label, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 22), 0L, composer, 384, 8);
                    composer.a0(855601113);
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Set set = (Set) this.first;
                Channel channel = (Channel) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The accent icon appears only when the channel id is in the set; otherwise
                    // the group stays empty.
                    if (set.contains(channel.id)) {
                        composer.a0(1379653487);
                        t7.z_2.a(qb.a_2.q(), null, null, ThemeColorsKt.colors().accent, composer, 48, 4);
                        composer.p(false);
                    } else {
                        composer.a0(-197871798);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                MediaItem mediaItem = (MediaItem) this.first;
                androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                // The incoming changed flags are read but not forwarded; b1.b_2.E(1) is passed
                // instead.
                ItemViews.ItemView(mediaItem, itemModifier, composer, b1.b_2.E(1));
                return unit;
            }
            case 3: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.first;
                String text = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.ChannelsContent(channelViewModel, text, composer, b1.b_2.E(1));
                return unit;
            }
            case 4: {
                SectionModel sectionModel = (SectionModel) this.first;
                String text = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.SectionContent(sectionModel, text, composer, b1.b_2.E(1));
                return unit;
            }
            case 5: {
                List list = (List) this.first;
                androidx.compose.runtime.State settingsState = (androidx.compose.runtime.MutableState) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Number) list.get(za.x_2.m(((Settings) settingsState.getValue()).level, 0, 2))).intValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                ItemState itemState = (ItemState) this.first;
                nb.a_2 callback = (nb.a_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.ItemRow(itemState, callback, composer, b1.b_2.E(1));
                return unit;
            }
            case 7: {
                ItemState itemState = (ItemState) this.first;
                ItemActions itemActions = (ItemActions) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.ItemPanel(itemState, itemActions, composer, b1.b_2.E(1));
                return unit;
            }
            case 8: {
                q0.s0 manager = (q0.s0) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                h0.a_2 menuScope = (h0.a_2) arg1;
                Context context = (Context) arg2;
                boolean enabled = (Boolean) manager.m.getValue();
                x2.g_2 annotated = manager.l();
                String text = annotated != null ? annotated.l : null;
                x2.l0_2 selection = manager.w_3;
                x2.l0_2 mappedSelection = null;
                if (selection != null) {
                    long range = selection.a;
                    c3.t_2 mapping = manager.b;
                    // selection.a packs two ints. The upper 32 bits and the lower 32 bits are each
                    // mapped through mapping.p. For example, (3L << 32) | 7 splits into 3 and 7
                    // before mapping.
                    mappedSelection = new x2.l0_2(x2.d0_2.b(mapping.p((int) (range >> 32)), mapping.p((int) (range & 0xffffffffL))));
                }
                q0.l_2 toolbar = manager.j;
                ContextMenuItems menuItems = new ContextMenuItems(manager, coroutineScope, context);
                androidx.compose.runtime.CompositionLocal menuLocal = q0.s_2.a;
                // The toolbar path needs API 28 or higher, non-null text and selection, and a
                // q0.q_2 toolbar. Otherwise menuItems.populate runs, and g0.b_2.a is added only
                // when text and selection both exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedSelection != null && toolbar != null && toolbar instanceof q0.q_2) {
                    ((q0.q_2) toolbar).b(menuScope, text, mappedSelection.a, menuItems);
                    g0.b_2.a(menuScope, context, enabled, text, mappedSelection.a);
                } else {
                    menuItems.populate(menuScope);
                    if (text != null && mappedSelection != null) {
                        g0.b_2.a(menuScope, context, enabled, text, mappedSelection.a);
                    }
                }
                return unit;
            }
            case 9: {
                Object[] formatArgs = new Object[2];
                Addon addon = (Addon) this.first;
                String text = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                composer.a0(-1571350954);
                formatArgs[0] = addon.publisher.name;
                formatArgs[1] = text;
                String publisherText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.addon_publisher, formatArgs, composer);
                composer.p(false);
                // This case returns the formatted String, not unit. The format arguments are the
                // publisher name first, then text.
                return publisherText;
            }
            case 10: {
                s.d_2 content = (s.d_2) this.first;
                s.c_2 contentScope = (s.c_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentScope, composer, b1.b_2.E(1));
                return unit;
            }
            case 11: {
                kotlin.jvm.internal.Ref.FloatRef floatRef = (kotlin.jvm.internal.Ref.FloatRef) this.first;
                t.b1_2 scrollScope = (t.b1_2) this.second;
                float value = (Float) arg1;
                ((Float) arg2).floatValue();
                float previous = floatRef.k;
                // Accumulates the scroll. The delta from the previous value goes to scrollScope.a,
                // and whatever it returns is added back. Example: previous 10 and value 25 give a
                // delta of 15; if a returns 5, k becomes 15.
                floatRef.k = scrollScope.a(value - previous) + previous;
                return unit;
            }
            case 12: {
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) this.first;
                j1.f_2 content = (j1.f_2) this.second;
                k2.r1_2 measureScope = (k2.r1_2) arg1;
                j3.a_2 constraints = (j3.a_2) arg2;
                androidx.compose.foundation.layout.c_2 boxScope = new androidx.compose.foundation.layout.c_2(measureScope, constraints.a);
                b0.w_2 boxContent = new b0.w_2(3, content, boxScope);
                // Both the box scope and measurePolicy.e receive the same constraints.a.
                return measurePolicy.e(measureScope, measureScope.T(unit, new j1.f_2(-431986394, boxContent, true)), constraints.a);
            }
            case 13: {
                x0.f1_2 content = (x0.f1_2) this.first;
                d7.b_2 contentArg = (d7.b_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
            case 14: {
                x0.g1_2 content = (x0.g1_2) this.first;
                x0.z3_2 contentArg = (x0.z3_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
            case 15: {
                x0.h1_2 content = (x0.h1_2) this.first;
                e5.k_2 contentArg = (e5.k_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                content.a(contentArg, composer, b1.b_2.E(1));
                return unit;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.first;
                String country = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                int flags = MainActivity.NO_FLAGS;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.State settingsState = b1.b_2.l(((SettingsRepository) mainActivity.getGraph().c).settings, composer);
                    Boolean initial = Boolean.FALSE;
                    app.di.PlayerHolder graph = mainActivity.getGraph();
                    boolean activityChanged = composer.h(mainActivity);
                    Object producer = composer.O();
                    if (activityChanged || producer == b1.n_2.a) {
                        producer = new w0.g_2(mainActivity, null, 7);
                        composer.l0(producer);
                    }
                    // Nothing below runs until the produced value becomes true; it starts as
                    // FALSE.
                    if ((Boolean) b1.b_2.x(initial, graph, (nb.e_2) producer, composer, 6).getValue()) {
                        ModeChoice choice = ((Settings) settingsState.getValue()).modeChoice;
                        ob.j_2.g(choice, "choice");
                        boolean suppressed = true;
                        // Ordinal 0 follows DeviceUtils.isTelevision, 1 keeps true, 2 gives false,
                        // and any other ordinal throws b5.v0.
                        int ordinal = choice.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new b5.v0();
                                }
                                suppressed = false;
                            }
                        } else {
                            suppressed = DeviceUtils.isTelevision(mainActivity);
                        }
                        // Set before the country local is provided, so content composed below sees
                        // the updated flag.
                        mainActivity.suppressed = suppressed;
                        b1.b_2.a(CountryLocals.LocalCountry.a(country), j1.g_2.e(703053781, new b1.v_2(25, mainActivity), composer), composer, 56);
                        Settings settings = (Settings) settingsState.getValue();
                        ob.j_2.g(settings, "settings");
                        // The notice is skipped only when all five conditions hold. A null or "ES"
                        // country, or a chosen region, always shows RegionNotice.
                        if (country != null && !country.equals("ES") && !settings.regionChosen && wb.t_2.X(settings.region, "ES")
                                && wb.t_2.X(settings.contentRegion, "ES")) {
                            composer.a0(1532316429);
                            composer.p(false);
                        } else {
                            composer.a0(-1197396206);
                            RegionNoticeKt.RegionNotice(RegionDefaults.DEFAULT, composer, 6);
                            composer.p(false);
                        }
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
