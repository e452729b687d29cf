/*
 * One two-argument composable callback whose behaviour is picked by kind. Each case casts the
 * captured first and second values to what it needs, treats arg1 as the composer and arg2 as the
 * changed-flag integer, and emits its UI. Cases 0, 1, 5 and the default run the skip check and
 * call U() when skipping. Cases 2, 3, 4, 6 and 7 forward to a TvScreens or ItemViews composable,
 * and case 9 returns a formatted String instead of Unit. Any kind without its own case, including
 * 8, runs the default MainActivity body.
 */
package app.settings;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Set;

import addons2.AddonInfo;
import common.CountryLocals;
import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;
import app.update.SettingsRepository;
import defaults.RegionDefaults;
import app.core.Channel;
import app.core.InterfaceOption;
import app.core.Settings2;
import widgets.RegionNoticeKt;

import tv.ixdelio.app.MainActivity;
import tv.ixdelio.app.R;

/**
 * Instances do not change: kind, first and second are fixed at construction and read only in k.
 */
public final class ScreenContentLambda implements nb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are the kind first, then the two captured values.
     */
    public ScreenContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same three fields as the other constructor with the arguments in another order;
     * the third int is not stored.
     */
    public ScreenContentLambda(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        // Shared Unit result, returned by every case except 9.
        kotlin.Unit unit = ya.x_2.a;
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.first;
                String label = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                // When (changed & 3) equals 2 the first argument is false, and shouldExecute then
                // decides whether to emit; if it returns false, the existing group is skipped
                // through U().
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
                    // Row with 8 spacing and vertical centering. The node steps below (create or
                    // reuse, then policy, locals, hash and modifier) run in this order between
                    // e0() and the later p(true).
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(8), centerVertically, composer, 54);
                    int hash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier modifierCompanion = n1.o_2.b;
                    androidx.compose.ui.Modifier rowModifier = n1.a_2.c(composer, modifierCompanion);
                    m2.k_2.d.getClass();
                    m2.i_2 nodeFactory = m2.j_2.b;
                    composer.e0();
                    // S is true while inserting new content, so the node is created from
                    // nodeFactory; otherwise o0() reuses the existing node.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    b1.b_2.B(composer, rowPolicy, m2.j_2.f);
                    b1.b_2.B(composer, locals, m2.j_2.e);
                    m2.h_2 setHash = m2.j_2.g;
                    // The composite hash is written only on insert or when the stored slot
                    // differs, so an unchanged hash causes no update.
                    if (composer.S || !ob.j_2.c(composer.O(), hash)) {
                        a2.h0_2.A(hash, composer, hash, setHash);
                    }
                    b1.b_2.B(composer, rowModifier, m2.j_2.d);
                    // icon and label are passed to t7.z_2.a together with a modifier derived from
                    // modifierCompanion and 22.
                    t7.z_2.a(icon, label, androidx.compose.foundation.layout.d_2.l(modifierCompanion, 22), 0L, composer, 384, 8);
                    // An empty keyed group is opened and closed right away, then p(true) ends the
                    // row node.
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
                    // The marker is emitted only when channel.id is in set. Each branch opens its
                    // own keyed group and closes it with p(false), so the selected and unselected
                    // outcomes occupy distinct groups.
                    if (set.contains(channel.id)) {
                        composer.a0(1379653487);
                        // The marker uses the theme accent colour, and null is passed in the
                        // position where case 0 passes its label.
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
                Object mediaItem = this.first;
                androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                ItemViews.ItemView(mediaItem, itemModifier, composer, b1.b_2.E(1));
                return unit;
            }
            case 3: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.first;
                String text = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                // The captured view model and text are forwarded unchanged.
                TvScreens.ChannelsContent(channelViewModel, text, composer, b1.b_2.E(1));
                return unit;
            }
            case 4: {
                Object sectionModel = this.first;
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
                    // The list entry is chosen by an index that za.x_2.m computes from volumeBoost
                    // with the bounds 0 and 2, and its int value is resolved into the shown text.
                    // list.get throws if that index is not below list.size().
                    t7.c2_2.b(androidx.datastore.preferences.protobuf.l1_2.J(((Number) list.get(za.x_2.m(((Settings2) settingsState.getValue()).volumeBoost, 0, 2))).intValue(), composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                Object itemState = this.first;
                nb.a_2 callback = (nb.a_2) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.ItemRow(itemState, callback, composer, b1.b_2.E(1));
                return unit;
            }
            case 7: {
                Object itemState = this.first;
                Object itemActions = this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                TvScreens.ItemPanel(itemState, itemActions, composer, b1.b_2.E(1));
                return unit;
            }
            case 9: {
                // Case 9 yields a String for its caller: addon_publisher is formatted with the
                // publisher name as the first argument and text as the second, inside a keyed
                // group that is closed before returning.
                Object[] formatArgs = new Object[2];
                AddonInfo addon = (AddonInfo) this.first;
                String text = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                ((Number) arg2).intValue();
                composer.a0(-1571350954);
                formatArgs[0] = addon.publisher.name;
                formatArgs[1] = text;
                String publisherText = androidx.datastore.preferences.protobuf.l1_2.K(R.string.addon_publisher, formatArgs, composer);
                composer.p(false);
                return publisherText;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.first;
                String country = (String) this.second;
                b1.u composer = b1.u.of(arg1);
                int changed = (Integer) arg2;
                int flags = MainActivity.NO_FLAGS;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Player settings are observed as state, so a change to them recomposes this
                    // body and rereads ui and the region fields below.
                    androidx.compose.runtime.State settingsState = b1.b_2.l(mainActivity.getGraph().settings.getPlayerSettings(), composer);
                    Boolean initial = Boolean.FALSE;
                    app.di.PlayerHolder graph = mainActivity.getGraph();
                    // The producer from settingsLoaded() is remembered, and rebuilt only when
                    // mainActivity changes or the slot still holds the empty marker.
                    boolean activityChanged = composer.h(mainActivity);
                    Object producer = composer.O();
                    if (activityChanged || producer == b1.n_2.a) {
                        producer = mainActivity.settingsLoaded();
                        composer.l0(producer);
                    }
                    // The result of b1.b_2.x, started from FALSE and tied to graph, gates
                    // everything below. Until it reads true, nothing is composed and suppressed is
                    // not touched.
                    if ((Boolean) b1.b_2.x(initial, graph, (kotlin.jvm.functions.Function2) producer, composer, 6).getValue()) {
                        InterfaceOption choice = ((Settings2) settingsState.getValue()).ui;
                        ob.j_2.g(choice, "choice");
                        // Mapping of the ui option's ordinal: 0 follows
                        // PlayerUiUtils.isTelevision(mainActivity), 1 keeps true, 2 gives false,
                        // and any other ordinal throws b5.v0. For example, ordinal 2 leaves
                        // suppressed false.
                        boolean suppressed = true;
                        int ordinal = choice.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new b5.v0();
                                }
                                suppressed = false;
                            }
                        } else {
                            suppressed = PlayerUiUtils.isTelevision(mainActivity);
                        }
                        // Written during composition on every pass where settings are loaded, so
                        // it tracks the current ui choice.
                        mainActivity.suppressed = suppressed;
                        // The shell content is composed with country supplied through
                        // CountryLocals.LocalCountry, so code under the shell reads this same
                        // value.
                        b1.b_2.a(CountryLocals.LocalCountry.a(country), j1.g_2.e(703053781, mainActivity.getShell(), composer), composer, 56);
                        Settings2 settings = (Settings2) settingsState.getValue();
                        ob.j_2.g(settings, "settings");
                        // The notice is left out only when all five conditions hold: country is
                        // non-null and not "ES", countryAsked is false, and tvRegion and
                        // radioRegion both pass the wb.t_2.X check against "ES". For example, "FR"
                        // with countryAsked false and both checks true shows nothing. A null
                        // country, "ES", or countryAsked true shows RegionNotice.
                        if (country != null && !country.equals("ES") && !settings.countryAsked && wb.t_2.X(settings.tvRegion, "ES")
                                && wb.t_2.X(settings.radioRegion, "ES")) {
                            composer.a0(1532316429);
                            composer.p(false);
                        } else {
                            composer.a0(-1197396206);
                            // RegionNotice receives the TV region together with the default
                            // showMillis taken from RegionDefaults.DEFAULT.
                            RegionNoticeKt.RegionNotice(new RegionDefaults(settings.tvRegion, RegionDefaults.DEFAULT.showMillis), composer, 0);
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
