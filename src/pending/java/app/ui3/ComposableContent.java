package app.ui3;

import app.dispatch2.h0_2;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.browse.CatalogViewModel;
import app.browse.ScreenError;

import app.core.PlaybackStatus;
import app.core.Settings2;
import app.core.TrackOption;

import app.bellebex.BellebexSession;
import app.torbevo.ListViewModel;

import app.core.PlaybackState2;

import app.premium.AwaitingApproval;
import app.premium.Linking;
import app.premium.PremiumMarker;
import app.premium.PremiumStatus;
import app.premium.SignedOut;
import app.premium.SyncedState;
import app.premium.Unlinked;

import app.settings.ActionDispatcher;
import app.settings.ChannelViewModel;
import app.settings.SettingsActions;
import app.settings.TvScreens;

import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;

import app.ui7.ActionLambda3;
import app.ui7.CallbackInvoker;
import app.ui7.ChoiceAction;
import app.ui7.ConfirmRemoveLambda;
import app.ui7.ContentLambda6;
import app.ui7.BellebexScreensKt;
import app.ui7.DispatchAction;
import app.ui7.LoadingContentLambda;
import app.ui7.MainMenuItem;
import app.ui7.PlaybackViewModel;
import app.ui7.PlayerUi;
import app.ui7.StateSetterAction;
import app.ui7.VodPlayerLambda;

import app.update.Installed;

import app.vod.AuthFailed;
import app.vod.AuthResult;
import app.vod.PlexServer;
import app.vod.TraktSyncManager;
import app.vod.VodCatalog;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodServerChoice;
import app.vod.VodTitle;

import app.state.a1_2;
import app.state.c3_2;
import app.state.d3_2;
import app.state.f1_2;
import app.state.n_2;
import app.state.u;
import app.state.v1_2;

import b5.v0;

import app.activity.v_2;

import app.misc.a0_2;

import java.util.ArrayList;
import java.util.List;

import k2.q0_2;

import m2.k_2;

import n1.r_2;

import ob.j_2;

import s1.s_2;

import app.ui.compose.b0_2;
import app.ui.compose.c2_2;
import app.ui.compose.d2_2;
import app.ui.compose.e2_2;
import app.ui.compose.z_2;

import tv.ixdelio.app.R;

import wb.m_2;

import x.d1_2;
import x.e1_2;
import x.l_2;
import x.o_2;
import x.p_2;
import x.q_2;

import x0.c4_2;
import x0.g2_2;
import x0.i8_2;
import x0.t0;
import x0.t8_2;
import x0.u0;
import x0.u8_2;
import x0.w4_2;

import app.decode.m0_2;

import ya.x_2;

import zb.y_2;

/**
 * Composable lambda bodies shared by several screens; {@link #kind} selects which one runs.
 */
public final class ComposableContent implements nb.f_2 {
    /**
     * Selects the body that e runs. Values 0 to 16 have their own branch; any other value falls to
     * the server-button default.
     */
    public final int kind;
    /**
     * The types of first, second and third depend on kind, and each branch casts them on entry. A
     * kind paired with the wrong objects therefore fails with ClassCastException on the first call
     * to e, not at construction.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * The argument order does not match the field order. The third argument is stored in first, so
     * callers pass (second, third, first, kind). Only this overload narrows first to f1_2.
     */
    public ComposableContent(Object second, Object third, f1_2 state, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = state;
    }

    private final Object renderCountRow(Object receiver, Object composerArg, Object changedArg) {
        a2.g_2 icon = (a2.g_2) this.first;
        String title = (String) this.second;
        Integer count = (Integer) this.third;
        o_2 row = (o_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(row, "$this$Surface");
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
            n1.o_2 baseModifier = n1.o_2.b;
            r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, 16, 12);
            n1.i_2 centerVertically = n1.c_2.u;
            e1_2 measurePolicy = d1_2.a(x.h_2.g(10), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            r_2 materialized = n1.a_2.c(composer, rowModifier);
            k_2.d.getClass();
            m2.i_2 nodeConstructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, measurePolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 setHash = m2.j_2.g;
            // The hash is written only when S is set or the stored value differs from the current
            // hash.
            if (composer.S || !j_2.c(composer.O(), hashCode)) {
                h0_2.A(hashCode, composer, hashCode, setHash);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // The icon is optional. Both branches open a group, and the single p(false) below
            // closes whichever one ran.
            if (icon != null) {
                composer.a0(-134748840);
                z_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(baseModifier, 20), 0L, composer, 432, 8);
            } else {
                composer.a0(72747675);
            }
            composer.p(false);
            d3_2 typographyLocal = e2_2.a;
            m0_2 titleStyle = ((d2_2) composer.j(typographyLocal)).i;
            // A layout weight must be above zero. The literal 1.0 always passes this check.
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes weight 1, so it fills the space left in the row and pushes the count
            // to the end.
            c2_2.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 3120, 55292);
            // A null count hides the number entirely. Zero still shows "0" because String.valueOf
            // is applied to any non-null value.
            if (count != null) {
                composer.a0(117981666);
                String countText = String.valueOf(count.intValue());
                m0_2 countStyle = ((d2_2) composer.j(typographyLocal)).n;
                c2_2.b(countText, null, ThemeColorsKt.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, 0, 0, 65530);
            } else {
                composer.a0(72747675);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderAccountItem(Object receiver, Object composerArg, Object changedArg) {
        ChannelViewModel viewModel = (ChannelViewModel) this.first;
        s_2 focusRequester = (s_2) this.second;
        c3_2 accountState = (c3_2) this.third;
        z.a_2 itemScope = (z.a_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(itemScope, "$this$item");
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
            String title = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_title, composer);
            PremiumMarker value = (PremiumMarker) accountState.getValue();
            int summaryRes;
            // Checks run in order and the first match wins. SignedOut, Unlinked and Linking all
            // show the signed-out summary, while SyncedState, AwaitingApproval and PremiumStatus
            // each have their own.
            if (!j_2.c(value, SignedOut.INSTANCE) && !(value instanceof Unlinked) && !(value instanceof Linking)) {
                if (value instanceof SyncedState) {
                    summaryRes = R.string.account_synced;
                } else if (value instanceof AwaitingApproval) {
                    summaryRes = R.string.account_waiting_title;
                } else {
                    // Any other PremiumMarker implementation throws v0 during composition. A new
                    // marker type therefore needs its own branch here.
                    if (!(value instanceof PremiumStatus)) {
                        throw new v0();
                    }
                    summaryRes = R.string.account_summary_in;
                }
            } else {
                summaryRes = R.string.account_summary_out;
            }
            String summary = androidx.datastore.preferences.protobuf.l1_2.J(summaryRes, composer);
            // The click action is rebuilt only when f reports that viewModel changed. The focus
            // requester and the "setting-account" tag go on the same modifier.
            boolean invalid = composer.f(viewModel);
            Object onClick = composer.O();
            if (invalid || onClick == n_2.a) {
                onClick = new SettingsActions(viewModel, 7);
                composer.l0(onClick);
            }
            TvScreens.showAlertDialog(title, summary, (nb.a_2) onClick,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, focusRequester),
                    "setting-account"), composer, 0);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderActionRow(Object receiver, Object composerArg, Object changedArg) {
        VodServerChoice choice = (VodServerChoice) this.first;
        CatalogViewModel catalog = (CatalogViewModel) this.second;
        r_2 extraModifier = (r_2) this.third;
        r_2 receiverModifier = (r_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(receiverModifier, "m");
        if ((changed & 6) == 0) {
            changed |= composer.f(receiverModifier) ? 4 : 2;
        }
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
            a2.g_2 icon = xd.g_2.A();
            String label = choice.name;
            // The button's action is rebuilt when either the catalog or the chosen server entry
            // reports a change.
            boolean invalid = composer.f(catalog) | composer.f(choice);
            Object remembered = composer.O();
            if (invalid || remembered == n_2.a) {
                remembered = new ChoiceAction(catalog, choice, 2);
                composer.l0(remembered);
            }
            nb.a_2 onClick = (nb.a_2) remembered;
            TvScreens.TvActionButton(0, 0, icon, composer, label, receiverModifier.h(extraModifier), onClick);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderVodPlayButton(Object receiver, Object composerArg, Object changedArg) {
        VodEntry entry = (VodEntry) this.first;
        CatalogViewModel catalog = (CatalogViewModel) this.second;
        VodTitle title = (VodTitle) this.third;
        r_2 receiverModifier = (r_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(receiverModifier, "m");
        if ((changed & 6) == 0) {
            changed |= composer.f(receiverModifier) ? 4 : 2;
        }
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
            a2.g_2 icon = zc.k_2.v();
            String label;
            // A saved entry switches the label to resume with its position. entry.position is
            // multiplied by 1000 before formatDuration, e.g. 95 becomes 95000. Without an entry,
            // the plain play label is used.
            if (entry != null) {
                composer.a0(1371348482);
                label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_resume,
                        new Object[]{PlayerUiUtils.formatDuration(entry.position * 1000)}, composer);
                composer.p(false);
            } else {
                label = h0_2.n(composer, 1371350691, R.string.vod_play, composer, false);
            }
            boolean invalid = composer.f(catalog) | composer.f(title);
            Object remembered = composer.O();
            if (invalid || remembered == n_2.a) {
                // The same ActionLambda3 class is used with 5 here, while list rows use it with 4.
                remembered = new ActionLambda3(catalog, title, 5);
                composer.l0(remembered);
            }
            nb.a_2 onClick = (nb.a_2) remembered;
            TvScreens.TvActionButton(0, 0, icon, composer, label,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.r(receiverModifier, 0.0F,
                    460, 1), "tv-vod-play"), onClick);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderTraktConnectButton(Object receiver, Object composerArg, Object changedArg) {
        AuthResult authResult = (AuthResult) this.first;
        TraktSyncManager traktSyncManager = (TraktSyncManager) this.second;
        r_2 extraModifier = (r_2) this.third;
        r_2 receiverModifier = (r_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(receiverModifier, "m");
        if ((changed & 6) == 0) {
            changed |= composer.f(receiverModifier) ? 4 : 2;
        }
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
            a2.g_2 icon = za.x_2.t();
            // Only an AuthFailed result switches the label to retry. Any other result, including
            // null, shows connect.
            String label = androidx.datastore.preferences.protobuf.l1_2.J(authResult instanceof AuthFailed
                    ? R.string.vod_trakt_retry : R.string.vod_trakt_connect, composer);
            // Rebuilt only when h reports that traktSyncManager changed. A change of label alone
            // keeps the stored callback.
            boolean invalid = composer.h(traktSyncManager);
            Object remembered = composer.O();
            if (invalid || remembered == n_2.a) {
                ActionDispatcher startLink = new ActionDispatcher(0, traktSyncManager, TraktSyncManager.class,
                        "startLink", "startLink()V", 0, 0, 14);
                composer.l0(startLink);
                remembered = startLink;
            }
            nb.a_2 onClick = (nb.a_2) (ob.h_2) remembered;
            TvScreens.TvActionButton(0, 0, icon, composer, label,
                    androidx.compose.ui.platform.a_2.a(receiverModifier.h(extraModifier), "tv-vod-trakt-connect"),
                    onClick);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderRemoveButton(Object receiver, Object composerArg, Object changedArg) {
        VodCatalog vodCatalog = (VodCatalog) this.second;
        CatalogViewModel catalog = (CatalogViewModel) this.third;
        f1_2 confirming = (f1_2) this.first;
        z.a_2 itemScope = (z.a_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(itemScope, "$this$item");
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
            boolean isConfirming = (Boolean) confirming.getValue();
            a1_2 empty = n_2.a;
            // Removal takes two steps. The first button only sets confirming through
            // StateSetterAction. The confirm button, whose label appends the catalog name, runs
            // ConfirmRemoveLambda, which also receives confirming.
            if (isConfirming) {
                composer.a0(-2125883950);
                // The catalog name is wrapped in guillemets, e.g. a name of Films gives the yes
                // label followed by " «Films»".
                String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_remove_yes, composer)
                        + " \u00ab" + vodCatalog.name + "\u00bb";
                a2.g_2 icon = r9.i_2.q();
                boolean invalid = composer.f(catalog) | composer.h(vodCatalog);
                Object onClick = composer.O();
                if (invalid || onClick == empty) {
                    onClick = new ConfirmRemoveLambda(catalog, vodCatalog, confirming, 2);
                    composer.l0(onClick);
                }
                TvScreens.ActionButton(label, true, icon, (nb.a_2) onClick, composer, 48, 0);
                composer.p(false);
            } else {
                composer.a0(-2125878755);
                String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_remove, composer);
                a2.g_2 icon = r9.i_2.q();
                Object onClick = composer.O();
                // No inputs are compared here, so this lambda is created only when the slot reads
                // back empty and is reused after that.
                if (onClick == empty) {
                    onClick = new StateSetterAction(confirming, 23);
                    composer.l0(onClick);
                }
                TvScreens.ActionButton(label, false, icon, (nb.a_2) onClick, composer, 3120, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return x_2.a;
    }

    private final Object renderListItem(Object receiver, Object composerArg, Object changedArg) {
        CatalogViewModel catalog = (CatalogViewModel) this.first;
        VodRef ref = (VodRef) this.second;
        VodTitle title = (VodTitle) this.third;
        z.a_2 itemScope = (z.a_2) receiver;
        u composer = (u) composerArg;
        int changed = (Integer) changedArg;
        j_2.g(itemScope, "$this$item");
        if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
            boolean invalid = composer.f(catalog) | composer.f(title);
            Object onClick = composer.O();
            if (invalid || onClick == n_2.a) {
                onClick = new ActionLambda3(catalog, title, 4);
                composer.l0(onClick);
            }
            TvScreens.VodRefRow(catalog, ref, false, (nb.a_2) onClick, composer, 0, 4);
        } else {
            composer.U();
        }
        return x_2.a;
    }

    /**
     * Runs the body selected by kind against the receiver scope, the composer and the changed
     * flags. Every branch returns the same unit value.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        n1.o_2 baseModifier = n1.o_2.b;
        a1_2 empty = n_2.a;
        x_2 unit = x_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Never assigned again, so any condition that falls back to it is decided by its other
        // operand.
        boolean alwaysFalse = false;
        switch (kind) {
            case 0:
                {
                    int unchangedBit = 2;
                    boolean enabled = true;
                    f1_2 state = (f1_2) first;
                    Context context = (Context) second;
                    Installed installed = (Installed) third;
                    r_2 receiverModifier = (r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(receiverModifier, "m");
                    // The receiver's bits are zero when the caller supplied none. They are then
                    // filled from f on the modifier: 4 when f returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(receiverModifier) ? 4 : unchangedBit;
                    }
                    // The second argument to R is false only when changed & 0x13 equals exactly
                    // 18. That means the receiver bits are 2 and bit 16 is set. A receiver
                    // reported as 4 always runs the body.
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) == 18 ? false : enabled)) {
                        boolean invalid = composer.f(state) | composer.h(context) | composer.h(installed);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new b1.o_2(context, installed, state, 4);
                            composer.l0(onClick);
                        }
                        // Moves the receiver's three flag bits from positions 1–3 to 4–6, matching
                        // its place as the second argument. For example, changed 4 becomes 32 and
                        // changed 2 becomes 16; the 0x30000000 bits are added unconditionally.
                        x0.n_2.n((nb.a_2) onClick, receiverModifier, false, null, null, null,
                                SharedContent.buttonContent, composer, changed << 3 & 0x70 | 0x30000000, 508);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    int unchangedBit = 2;
                    c3_2 settingsState = (c3_2) first;
                    PlaybackViewModel viewModel = (PlaybackViewModel) second;
                    c3_2 statusState = (c3_2) third;
                    androidx.compose.foundation.layout.c_2 constraints = (androidx.compose.foundation.layout.c_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(constraints, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(constraints) ? 4 : unchangedBit;
                    }
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18)) {
                        // With overscan on, the box is padded by 9% of each of the two constraint
                        // values. For example, 1920 gives 172.8 and 1080 gives 97.2. With overscan
                        // off the padding is zero.
                        float insetFraction;
                        if (((Settings2) settingsState.getValue()).overscan) {
                            insetFraction = 0.09F;
                        } else {
                            insetFraction = 0.0F;
                        }
                        FillElement fillMax = androidx.compose.foundation.layout.d_2.c;
                        r_2 boxModifier = androidx.compose.foundation.layout.a_2.n(fillMax, constraints.c() * insetFraction,
                                constraints.b() * insetFraction);
                        q0_2 measurePolicy = l_2.d(n1.c_2.k, false);
                        int hashCode = Long.hashCode(composer.T);
                        v1_2 localMap = composer.l();
                        r_2 materialized = n1.a_2.c(composer, boxModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                        b1.b_2.B(composer, localMap, m2.j_2.e);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.S || !j_2.c(composer.O(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        b1.b_2.B(composer, materialized, m2.j_2.d);
                        // The third argument is true whenever either stretch or overscan is on.
                        // Enabling overscan therefore also sets this flag, regardless of the
                        // stretch setting.
                        PlayerUi.VideoSurface(((PlaybackState2) viewModel.controller.handle).player, fillMax,
                                ((Settings2) settingsState.getValue()).stretch
                                || ((Settings2) settingsState.getValue()).overscan, composer, 48, 0);
                        // Messages depend on the declared positions of the phase enum. Position 1
                        // shows loading, 3 paused, 4 retrying and 5 the generic error; any other
                        // position shows nothing. Reordering or inserting phases changes which
                        // message appears.
                        int ordinal = ((PlaybackStatus) statusState.getValue()).phase.ordinal();
                        Integer messageRes;
                        if (ordinal != 1) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        messageRes = null;
                                    } else {
                                        messageRes = R.string.m_err_generic;
                                    }
                                } else {
                                    messageRes = R.string.m_retrying;
                                }
                            } else {
                                messageRes = R.string.ext_paused;
                            }
                        } else {
                            messageRes = R.string.m_loading;
                        }
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        if (messageRes != null) {
                            composer.a0(-1248070053);
                            String message = androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer);
                            m0_2 messageStyle = new m0_2(u1.r_2.c, e2.c_2.g0(30), b3.j_2.o, 0L, 0, 0L, 16777208);
                            f0.y0_2.b(message,
                                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(boxScope.a(baseModifier,
                                    n1.c_2.o), u1.r_2.b(0.6F, u1.r_2.b), e0.f_2.b(20)), 28, 14), messageStyle, null, 0,
                                    false, 0, 0, composer, 384, 1016);
                        } else {
                            composer.a0(-1256817881);
                        }
                        composer.p(false);
                        CatalogViewModel catalog = viewModel.catalog;
                        ScreenError error;
                        // Without a catalog, no error is looked up and the banner branch is
                        // skipped.
                        if (catalog != null) {
                            error = catalog.pendingError();
                        } else {
                            error = null;
                        }
                        if (error == null) {
                            composer.a0(-1247663458);
                        } else {
                            composer.a0(-1247663457);
                            // Both actions are separate m0.g_2(17) instances, each in its own
                            // slot. With no compared inputs they are built once and never rebuilt.
                            Object firstAction = composer.O();
                            if (firstAction == empty) {
                                firstAction = new m0.g_2(17);
                                composer.l0(firstAction);
                            }
                            nb.a_2 onFirst = (nb.a_2) firstAction;
                            Object secondAction = composer.O();
                            if (secondAction == empty) {
                                secondAction = new m0.g_2(17);
                                composer.l0(secondAction);
                            }
                            r9.k_2.d(error, false, onFirst, (nb.a_2) secondAction,
                                    androidx.compose.foundation.layout.a_2.m(boxScope.a(baseModifier, n1.c_2.s), 24), null,
                                    composer, 3504, 32);
                        }
                        composer.p(false);
                        // A null countdown still opens and immediately closes a group, so both
                        // branches emit one group here.
                        Number countdown = (Long) viewModel.countdown.getValue();
                        if (countdown == null) {
                            composer.a0(-1247354109);
                            composer.p(false);
                        } else {
                            composer.a0(-1247354108);
                            BellebexScreensKt.CountdownBadge(countdown.longValue(),
                                    ((PlaybackState2) viewModel.controller.handle).player,
                                    androidx.compose.foundation.layout.a_2.q(boxScope.a(baseModifier, n1.c_2.r), 0.0F, 0.0F,
                                    0.0F, 32, 7), composer, 0);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    ArrayList items = (ArrayList) first;
                    PlaybackViewModel viewModel = (PlaybackViewModel) second;
                    nb.c_2 onSelect = (nb.c_2) third;
                    x.r_2 column = (x.r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$NavigationRail");
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                        // first must be an ArrayList, because a different List type fails the
                        // cast. Each entry is a ya.n_2 whose k is the destination, l the icon and
                        // m the label resource.
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            ya.n_2 entry = (ya.n_2) item;
                            MainMenuItem destination = (MainMenuItem) entry.k;
                            a2.g_2 icon = (a2.g_2) entry.l;
                            int labelRes = ((Number) entry.m).intValue();
                            // Selection compares currentDestination() to the entry by reference,
                            // so at most one rail item is selected.
                            boolean selected = viewModel.currentDestination() == destination;
                            r_2 tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "nav-" + destination.name());
                            // The click lambda is rebuilt when f reports onSelect changed or d
                            // reports the destination ordinal changed. The ordinal is used as the
                            // int key for the enum constant.
                            boolean invalid = composer.f(onSelect) | composer.d(destination.ordinal());
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new CallbackInvoker(onSelect, destination, 1);
                                composer.l0(onClick);
                            }
                            c4_2.b(selected, (nb.a_2) onClick, j1.g_2.e(-1855931323, new ContentLambda6(icon, 0), composer),
                                    tagged, false, j1.g_2.e(-668401502, new VodPlayerLambda(labelRes, 1), composer), false,
                                    null, composer, 196992);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable items = (List) first;
                    MainMenuItem current = (MainMenuItem) second;
                    nb.c_2 onSelect = (nb.c_2) third;
                    x.r_2 column = (x.r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$ModalBottomSheet");
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                        r_2 sheetModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(baseModifier,
                                1.0F), 0.0F, 0.0F, 0.0F, 16, 7), "more-sheet");
                        q_2 measurePolicy = p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        v1_2 localMap = composer.l();
                        r_2 materialized = n1.a_2.c(composer, sheetModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, measurePolicy, m2.j_2.f);
                        b1.b_2.B(composer, localMap, m2.j_2.e);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.S || !j_2.c(composer.O(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        b1.b_2.B(composer, materialized, m2.j_2.d);
                        composer.a0(-1900690197);
                        // Entries have the same k, l, m layout as the rail. Here, though, first
                        // only needs to be a List, and the selection compares against current
                        // rather than the view model.
                        for (ya.n_2 entry : (Iterable<ya.n_2>) items) {
                            MainMenuItem destination = (MainMenuItem) entry.k;
                            a2.g_2 icon = (a2.g_2) entry.l;
                            int labelRes = ((Number) entry.m).intValue();
                            boolean selected = destination == current;
                            float tonalElevation = x0.d2_2.a;
                            long containerColor = u1.r_2.f;
                            long unspecified = u1.r_2.g;
                            t0 colorScheme = (t0) composer.j(u0.a);
                            x0.c2_2 defaults = colorScheme.d0;
                            // Build and cache the default list item colors on first use
                            if (defaults == null) {
                                long defaultContainer = u0.c(colorScheme, z0.o_2.a);
                                long defaultHeadline = u0.c(colorScheme, z0.o_2.j);
                                long defaultLeadingIcon = u0.c(colorScheme, z0.o_2.l);
                                long defaultOverline = u0.c(colorScheme, z0.o_2.o);
                                long defaultSupporting = u0.c(colorScheme, z0.o_2.p);
                                long defaultTrailingIcon = u0.c(colorScheme, z0.o_2.r);
                                long disabledHeadlineBase = u0.c(colorScheme, z0.o_2.d);
                                long defaultDisabledHeadline = u1.r_2.b(z0.o_2.e, disabledHeadlineBase);
                                long disabledLeadingBase = u0.c(colorScheme, z0.o_2.f);
                                long defaultDisabledLeading = u1.r_2.b(z0.o_2.g, disabledLeadingBase);
                                long disabledTrailingBase = u0.c(colorScheme, z0.o_2.h);
                                long defaultDisabledTrailing = u1.r_2.b(z0.o_2.i, disabledTrailingBase);
                                defaults = new x0.c2_2(defaultContainer, defaultHeadline, defaultLeadingIcon,
                                        defaultOverline, defaultSupporting, defaultTrailingIcon, defaultDisabledHeadline,
                                        defaultDisabledLeading, defaultDisabledTrailing);
                                colorScheme.d0 = defaults;
                            }
                            // A color value of 16 is the unset marker, and only then is the cached
                            // default used. All content colors here come from the single
                            // unspecified value, so they are either all overridden together or all
                            // defaulted together.
                            if (containerColor == 16L) {
                                containerColor = defaults.a;
                            }
                            // Each content color follows the same rule as the container: it is
                            // replaced by its default only when the supplied value is 16.
                            long headlineColor = unspecified != 16L ? unspecified : defaults.b;
                            long leadingIconColor = unspecified != 16L ? unspecified : defaults.c;
                            long overlineColor = unspecified != 16L ? unspecified : defaults.d;
                            long supportingColor = unspecified != 16L ? unspecified : defaults.e;
                            long trailingIconColor = unspecified != 16L ? unspecified : defaults.f;
                            long disabledHeadlineColor = unspecified != 16L ? unspecified : defaults.g;
                            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.h;
                            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.i;
                            x0.c2_2 itemColors = new x0.c2_2(containerColor, headlineColor, leadingIconColor,
                                    overlineColor, supportingColor, trailingIconColor, disabledHeadlineColor,
                                    disabledLeadingIconColor, disabledTrailingIconColor);
                            // Each sheet item fills the width at a height of 56, and the click and
                            // tag are applied on top of that.
                            r_2 itemModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(baseModifier,
                                    1.0F), 56, 0.0F, 2);
                            boolean invalid = composer.f(onSelect) | composer.d(destination.ordinal());
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new CallbackInvoker(onSelect, destination, 0);
                                composer.l0(onClick);
                            }
                            r_2 clickable = androidx.compose.foundation.a_2.e(15, null, itemModifier, (nb.a_2) onClick,
                                    false);
                            r_2 tagged = o3.a_2.m("nav-", destination.name(), clickable);
                            g2_2.a(j1.g_2.e(218157364, new VodPlayerLambda(labelRes, 0), composer), tagged,
                                    j1.g_2.e(315636656, new a0_2(2, icon, selected), composer), itemColors, 0.0F, 0.0F,
                                    composer, 24582);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    ListViewModel viewModel = (ListViewModel) first;
                    c3_2 accountState = (c3_2) third;
                    Context context = (Context) second;
                    z.a_2 itemScope = (z.a_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(itemScope, "$this$item");
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                        r_2 fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
                        float smallPadding = 4;
                        float mediumPadding = 12;
                        r_2 rowModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 16, mediumPadding,
                                smallPadding, smallPadding);
                        n1.i_2 centerVertically = n1.c_2.u;
                        e1_2 rowPolicy = d1_2.a(x.h_2.a, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        v1_2 localMap = composer.l();
                        r_2 materialized = n1.a_2.c(composer, rowModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        m2.h_2 setMeasurePolicy = m2.j_2.f;
                        b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
                        m2.h_2 setLocalMap = m2.j_2.e;
                        b1.b_2.B(composer, localMap, setLocalMap);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.S || !j_2.c(composer.O(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        m2.h_2 setModifier = m2.j_2.d;
                        b1.b_2.B(composer, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        q_2 columnPolicy = p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int columnHashCode = Long.hashCode(composer.T);
                        v1_2 columnLocalMap = composer.l();
                        r_2 columnMaterialized = n1.a_2.c(composer, element);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
                        b1.b_2.B(composer, columnLocalMap, setLocalMap);
                        if (composer.S || !j_2.c(composer.O(), columnHashCode)) {
                            h0_2.A(columnHashCode, composer, columnHashCode, setHash);
                        }
                        b1.b_2.B(composer, columnMaterialized, setModifier);
                        i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.bellebex_title, composer), null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((t8_2) composer.j(u8_2.a)).g, composer, 0,
                                0, 131070);
                        BellebexSession account = (BellebexSession) accountState.getValue();
                        if (account == null) {
                            composer.a0(904277559);
                        } else {
                            // expiresAt is multiplied by 1000 before formatting, so it is held in
                            // seconds. For example, 86400 becomes 86400000. A value of 0 or less
                            // counts as no known expiry.
                            long expiresAt = account.expiresAt;
                            composer.a0(904277560);
                            String status;
                            // There are three outcomes. A free account gets the free label, a
                            // premium account with a positive expiry gets the dated label, and a
                            // premium account without one gets an empty status string.
                            if (!account.premium) {
                                status = h0_2.n(composer, -277020520, R.string.bellebex_account_free, composer, false);
                            } else if (expiresAt > 0L) {
                                composer.a0(-277017391);
                                Object[] formatArgs = new Object[1];
                                // Flag 16 is DateUtils.FORMAT_SHOW_DATE, so only the date part is
                                // formatted.
                                j_2.f(formatArgs[0] = DateUtils.formatDateTime(context, expiresAt * 1000, 16),
                                        "formatDateTime(...)");
                                status = androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_account_premium,
                                        formatArgs, composer);
                                composer.p(false);
                            } else {
                                composer.a0(2560050);
                                composer.p(false);
                                status = "";
                            }
                            Iterable parts = android.support.v4.media.session.b_2.K(new String[]{androidx.datastore.preferences.protobuf.l1_2.K(R.string.bellebex_account,
                                    new Object[]{account.username}, composer), status});
                            // Only parts for which u0 is false are kept before they are passed to
                            // r0 with the middle-dot separator.
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                Object candidate;
                                Object kept = candidate = part;
                                if (!m_2.u0((String) candidate)) {
                                    nonBlankParts.add(kept);
                                }
                            }
                            String summary = za.l_2.r0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                            m0_2 summaryStyle = ((t8_2) composer.j(u8_2.a)).l;
                            i8_2.b(summary, null, ThemeColorsKt.colors().muted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, summaryStyle, composer, 0, 0, 131066);
                        }
                        composer.p(false);
                        // This first p(true) ends the weighted column. The spinner and both
                        // buttons below therefore follow it inside the row, and the last p(true)
                        // closes the row.
                        composer.p(true);
                        // While loading, a spinner of size 24 with padding 12 replaces the refresh
                        // button. The sign-out button is shown in both states.
                        if ((Boolean) viewModel.loading.getValue()) {
                            composer.a0(-1195861929);
                            w4_2.a(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.m(baseModifier,
                                    mediumPadding), 24), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                            composer.p(false);
                        } else {
                            composer.a0(-1195731295);
                            boolean invalid = composer.f(viewModel);
                            Object onRefresh = composer.O();
                            if (invalid || onRefresh == empty) {
                                onRefresh = new v_2(0, viewModel, ListViewModel.class, "refresh", "refresh()V", 0, 0, 9);
                                composer.l0(onRefresh);
                            }
                            x0.n_2.f((nb.a_2) (ob.h_2) onRefresh,
                                    androidx.compose.ui.platform.a_2.a(baseModifier, "bellebex-refresh"), false, null, null,
                                    BellebexScreensKt.refreshContent, composer, 1572912, 60);
                            composer.p(false);
                        }
                        boolean invalid = composer.f(viewModel);
                        Object onSignOut = composer.O();
                        if (invalid || onSignOut == empty) {
                            onSignOut = new v_2(0, viewModel, ListViewModel.class, "signOut", "signOut()V", 0, 0, 10);
                            composer.l0(onSignOut);
                        }
                        x0.n_2.f((nb.a_2) (ob.h_2) onSignOut,
                                androidx.compose.ui.platform.a_2.a(baseModifier, "bellebex-sign-out"), false, null, null,
                                BellebexScreensKt.signOutContent, composer, 1572912, 60);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    // second must be an ArrayList of ya.h_2 entries, where k is the header string
                    // resource and l is a List of TrackOption.
                    ArrayList groups = (ArrayList) second;
                    nb.c_2 onSelect = (nb.c_2) third;
                    f1_2 expanded = (f1_2) first;
                    x.r_2 column = (x.r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$DropdownMenu");
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                        int size = groups.size();
                        int groupIndex = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = groups.get(position);
                            position++;
                            int nextGroupIndex = groupIndex + 1;
                            // groupIndex can only go negative through int overflow after 2^31
                            // groups. In that case b_2.R() runs, and throw null raises
                            // NullPointerException if R returns.
                            if (groupIndex < 0) {
                                android.support.v4.media.session.b_2.R();
                                throw null;
                            }
                            ya.h_2 group = (ya.h_2) item;
                            int headerRes = ((Number) group.k).intValue();
                            Iterable options = (List) group.l;
                            // A divider separates every group after the first
                            if (groupIndex > 0) {
                                composer.a0(-735891788);
                                x0.n_2.e(null, 0.0F, 0L, composer, 0, 7);
                            } else {
                                composer.a0(-1365753183);
                            }
                            composer.p(false);
                            String header = androidx.datastore.preferences.protobuf.l1_2.J(headerRes, composer);
                            m0_2 headerStyle = ((t8_2) composer.j(u8_2.a)).o;
                            long headerColor = ThemeColorsKt.colors().muted;
                            i8_2.b(header, androidx.compose.foundation.layout.a_2.n(baseModifier, 16, 8), headerColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 131064);
                            composer.a0(-559673494);
                            // Each option's click lambda also receives expanded. It is rebuilt
                            // when onSelect or the option reports a change.
                            for (TrackOption option : (Iterable<TrackOption>) options) {
                                j1.f_2 text = j1.g_2.e(-484383768, new LoadingContentLambda(option, 1), composer);
                                boolean invalid = composer.f(onSelect) | composer.f(option);
                                Object onClick = composer.O();
                                if (invalid || onClick == empty) {
                                    onClick = new b1.o_2(onSelect, option, expanded, 6);
                                    composer.l0(onClick);
                                }
                                x0.l_2.b(text, (nb.a_2) onClick, null,
                                        j1.g_2.e(1712142597, new LoadingContentLambda(option, 0), composer), false, null,
                                        null, composer, 3078, 500);
                            }
                            composer.p(false);
                            groupIndex = nextGroupIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    Iterable options = (List) second;
                    nb.c_2 onSelect = (nb.c_2) third;
                    f1_2 expanded = (f1_2) first;
                    x.r_2 column = (x.r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(column, "$this$DropdownMenu");
                    if (tv.ixdelio.app.R(1 & changed, (changed & 0x11) != 16)) {
                        // This is the same menu as the grouped one, but with plain string options
                        // and no headers or dividers.
                        for (String option : (Iterable<String>) options) {
                            j1.f_2 text = j1.g_2.e(172419592, new LabelContent(option, 18), composer);
                            boolean invalid = composer.f(onSelect) | composer.f(option);
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new b1.o_2(onSelect, option, expanded, 9);
                                composer.l0(onClick);
                            }
                            x0.l_2.b(text, (nb.a_2) onClick, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    a2.g_2 icon = (a2.g_2) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    o_2 row = (o_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(row, "$this$Surface");
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16)) {
                        // One value sets both the row's first padding argument and the gap between
                        // the icon and the text column.
                        float spacing = 18;
                        r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(baseModifier, spacing, 12);
                        n1.i_2 centerVertically = n1.c_2.u;
                        e1_2 rowPolicy = d1_2.a(x.h_2.g(spacing), centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        v1_2 localMap = composer.l();
                        r_2 materialized = n1.a_2.c(composer, rowModifier);
                        k_2.d.getClass();
                        m2.i_2 nodeConstructor = m2.j_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        m2.h_2 setMeasurePolicy = m2.j_2.f;
                        b1.b_2.B(composer, rowPolicy, setMeasurePolicy);
                        m2.h_2 setLocalMap = m2.j_2.e;
                        b1.b_2.B(composer, localMap, setLocalMap);
                        m2.h_2 setHash = m2.j_2.g;
                        if (composer.S || !j_2.c(composer.O(), hashCode)) {
                            h0_2.A(hashCode, composer, hashCode, setHash);
                        }
                        m2.h_2 setModifier = m2.j_2.d;
                        b1.b_2.B(composer, materialized, setModifier);
                        long tint = ThemeColorsKt.colors().accent;
                        z_2.a(icon, null, androidx.compose.foundation.layout.d_2.l(baseModifier, 28), tint, composer, 432,
                                0);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        q_2 columnPolicy = p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
                        int columnHashCode = Long.hashCode(composer.T);
                        v1_2 columnLocalMap = composer.l();
                        r_2 columnMaterialized = n1.a_2.c(composer, element);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
                        b1.b_2.B(composer, columnLocalMap, setLocalMap);
                        if (composer.S || !j_2.c(composer.O(), columnHashCode)) {
                            h0_2.A(columnHashCode, composer, columnHashCode, setHash);
                        }
                        b1.b_2.B(composer, columnMaterialized, setModifier);
                        d3_2 typographyLocal = e2_2.a;
                        m0_2 titleStyle = ((d2_2) composer.j(typographyLocal)).g;
                        c2_2.b(title, null, 0L, 0L, b3.j_2.o, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                                composer, 196608, 3120, 55262);
                        // The subtitle line is emitted only when u0 returns false for it.
                        // Otherwise an empty group keeps the p(false) below paired.
                        if (!m_2.u0(subtitle)) {
                            composer.a0(-2012687477);
                            c2_2.b(subtitle, null, ThemeColorsKt.colors().muted, 0L, null, null, 0L, null, 0L, 2, false,
                                    1, 0, null, ((d2_2) composer.j(typographyLocal)).k, composer, 0, 3120, 55290);
                        } else {
                            composer.a0(-2031861845);
                        }
                        composer.p(false);
                        // Two levels were opened above, the row and then the weighted column. The
                        // inner one is closed first, then the outer.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                return renderCountRow(receiver, composerArg, changedArg);
            case 9:
                {
                    y_2 scope = (y_2) first;
                    c5.h_2 cacheHolder = (c5.h_2) second;
                    ChannelViewModel viewModel = (ChannelViewModel) third;
                    z.a_2 itemScope = (z.a_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(itemScope, "$this$item");
                    // alwaysFalse is never reassigned, so this is the plain (changed & 0x11) != 16
                    // test.
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        b0_2 itemColors = TvScreens.listItemColors(composer);
                        r_2 tagged = androidx.compose.ui.platform.a_2.a(baseModifier, "setting-clear-cache");
                        // The lambda captures all three inputs. scope and cacheHolder are compared
                        // with h, and viewModel with f.
                        boolean invalid = composer.h(scope) | composer.h(cacheHolder) | composer.f(viewModel);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new b1.o_2(scope, viewModel, cacheHolder, 15);
                            composer.l0(onClick);
                        }
                        androidx.datastore.preferences.protobuf.l1_2.e(false, (nb.a_2) onClick,
                                TvScreens.clearCacheHeadline, tagged, false, TvScreens.clearCacheLeading, null, null, 0.0F,
                                null, itemColors, null, null, null, composer, 12586374, 0, 126832);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                return renderAccountItem(receiver, composerArg, changedArg);
            case 11:
                return renderActionRow(receiver, composerArg, changedArg);
            case 12:
                return renderVodPlayButton(receiver, composerArg, changedArg);
            case 13:
                return renderRemoveButton(receiver, composerArg, changedArg);
            case 14:
                return renderTraktConnectButton(receiver, composerArg, changedArg);
            case 15:
                {
                    CatalogViewModel catalog = (CatalogViewModel) first;
                    nb.a_2 onFirst = (nb.a_2) second;
                    nb.a_2 onSecond = (nb.a_2) third;
                    z.a_2 itemScope = (z.a_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(itemScope, "$this$item");
                    if (tv.ixdelio.app.R(1 & changed, (changed & 0x11) != 16)) {
                        TvScreens.CatalogActions(catalog, onFirst, onSecond, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 16:
                return renderListItem(receiver, composerArg, changedArg);
            default:
                {
                    PlexServer server = (PlexServer) first;
                    CatalogViewModel catalog = (CatalogViewModel) second;
                    r_2 extraModifier = (r_2) third;
                    r_2 receiverModifier = (r_2) receiver;
                    u composer = (u) composerArg;
                    int changed = (Integer) changedArg;
                    j_2.g(receiverModifier, "m");
                    if ((changed & 6) == 0) {
                        changed |= composer.f(receiverModifier) ? 4 : 2;
                    }
                    // alwaysFalse stays false, so this reduces to (changed & 0x13) != 18, the same
                    // skip rule as the other modifier-receiving bodies.
                    if (tv.ixdelio.app.R(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
                        a2.g_2 icon = xd.g_2.A();
                        String label = server.name;
                        // Mirrors the server-choice button, but takes a PlexServer; server is
                        // compared with h and catalog with f.
                        boolean invalid = composer.f(catalog) | composer.h(server);
                        Object remembered = composer.O();
                        if (invalid || remembered == empty) {
                            remembered = new DispatchAction(catalog, server, 1);
                            composer.l0(remembered);
                        }
                        nb.a_2 onClick = (nb.a_2) remembered;
                        TvScreens.TvActionButton(0, 0, icon, composer, label, receiverModifier.h(extraModifier), onClick);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the arguments in field order. Use this overload when the values for a kind are
     * already arranged as first, second, third.
     */
    public ComposableContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 4. The view model goes in first, the Context in second and the account state
     * in third, whatever the parameter order suggests.
     */
    public ComposableContent(ListViewModel first, c3_2 third, Context second) {
        kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
