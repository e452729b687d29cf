package app.ui7;

import androidx.compose.ui.Modifier;
import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Map;

import app.account.AccountSession;
import app.actions.LicenseDialogLambda;
import app.catalog.CatalogItem;
import app.catalog.ItemState;
import app.catalog.ItemStatus;
import app.catalog.SourceEntry;
import app.catalog.SourceInfo;
import app.content.ContentLambda;
import app.refs.MethodRefLambda;
import app.theme.AppColors;
import app.trakt.TraktLinkFailed;
import app.trakt.TraktLinkLoading;
import app.trakt.TraktLinkModel;
import app.trakt.TraktLinkPending;
import app.trakt.TraktLinkState;
import app.widgets.DialogButtons;
import tv.ixdelio.app.R;

/**
 * Composable body shared by several screens; the five untyped slots mean different things per
 * kind, and each case casts them in the order its constructor stored them.
 */
public final class ScreenLambda implements nb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /**
     * Stores the function in the fourth slot, where cases 0 and 4 read their click action.
     */
    public ScreenLambda(Object first, Object second, Object third, ya.e_2 function, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = function;
        this.fifth = fifth;
    }

    // The kind picks which composable body this lambda runs.
    @Override
    public final Object k(Object p1, Object p2) {
        // Kinds 0, 1, 2, 3 and 4 each have a case; any other value falls to the default, which
        // expects all five slots to hold composable functions.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                nb.a_2 function0 = (nb.a_2) this.fourth;
                n1.r_2 modifier = (n1.r_2) this.fifth;
                b1.u composer = b1.u.of(p1);
                ((Number) p2).intValue();
                SettingItems.settingItem(str, str2, str3, function0, modifier, composer, b1.b_2.E(1));
                return ya.x_2.a;
            case 1:
                nb.a_2 function02 = (nb.a_2) this.fourth;
                TraktLinkModel linkModel = (TraktLinkModel) this.first;
                Context context = (Context) this.second;
                b1.c3_2 composeState = (b1.c3_2) this.third;
                b1.c3_2 composeState2 = (b1.c3_2) this.fifth;
                b1.u composer2 = b1.u.of(p1);
                int flags = ((Number) p2).intValue();
                n1.i_2 vertical = n1.c_2.u;
                // The body runs only when this check on the low two bits of flags passes;
                // otherwise composer2.U() runs and nothing is emitted.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    r.h1_2 scrollState = a.a_2.C(composer2);
                    Modifier modifierCompanion = n1.o_2.b;
                    n1.r_2 rootModifier = androidx.compose.ui.platform.a_2.a(a.a_2.E(modifierCompanion, scrollState, true, true), "vod-trakt");
                    x.q_2 columnPolicy = x.p_2.a(x.h_2.g(14), n1.c_2.w, composer2, 6);
                    int hashCode = Long.hashCode(composer2.T);
                    b1.v1_2 localMap = composer2.l();
                    n1.r_2 materialized = n1.a_2.c(composer2, rootModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(composeNodeFactoryBlock);
                    } else {
                        composer2.o0();
                    }
                    m2.h_2 composeNodeSetter = m2.j_2.f;
                    b1.b_2.B(composer2, columnPolicy, composeNodeSetter);
                    m2.h_2 composeNodeSetter2 = m2.j_2.e;
                    b1.b_2.B(composer2, localMap, composeNodeSetter2);
                    m2.h_2 composeNodeSetter3 = m2.j_2.g;
                    if (composer2.S || !ob.j_2.c(composer2.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer2, hashCode, composeNodeSetter3);
                    }
                    m2.h_2 composeNodeSetter4 = m2.j_2.d;
                    b1.b_2.B(composer2, materialized, composeNodeSetter4);
                    n1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 56, 0.0f, 2);
                    // Both states are read once here so every branch below sees the same snapshot;
                    // the name state is read again when building the label.
                    TraktLinkState linkState = (TraktLinkState) composeState.getValue();
                    String str4 = (String) composeState2.getValue();
                    b1.a1_2 emptyMarker = b1.n_2.a;
                    // A non-null name, even an empty one, means an account is linked, so the
                    // connected view wins over whatever the link state says.
                    if (str4 != null) {
                        composer2.a0(-1257048880);
                        String str5 = (String) composeState2.getValue();
                        String label;
                        // A null or empty name falls back to the anonymous message rather than
                        // formatting a blank name into the text.
                        if (str5 == null || str5.length() == 0) {
                            label = a2.h0_2.n(composer2, 2037662141, R.string.vod_trakt_connected_anon, composer2, false);
                        } else {
                            composer2.a0(2037663904);
                            label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_trakt_connected, new Object[]{(String) composeState2.getValue()}, composer2);
                            composer2.p(false);
                        }
                        x0.i8_2.b(label, androidx.compose.ui.platform.a_2.a(modifierCompanion, "vod-trakt-user"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((x0.t8_2) composer2.j(x0.u8_2.a)).h, composer2, 48, 0, 131068);
                        x0.n_2.b(function02, androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-sync"), false, null, null, null, null, null, FailureReason.syncButtonContent, composer2, 805306416, 508);
                        // The sign-out reference is rebuilt only when the model changes or the
                        // slot still holds the empty marker; otherwise the stored one is reused.
                        boolean changed = composer2.h(linkModel);
                        Object cached = composer2.O();
                        if (changed || cached == emptyMarker) {
                            MethodRefLambda methodRef = new MethodRefLambda(0, linkModel, TraktLinkModel.class, "signOut", "signOut()V", 0, 0, 16);
                            composer2.l0(methodRef);
                            cached = methodRef;
                        }
                        x0.n_2.i((nb.a_2) ((ob.h_2) cached), androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-disconnect"), false, null, null, null, null, FailureReason.disconnectButtonContent, composer2, 805306416, 508);
                        composer2.p(false);
                    } else {
                        // Every branch here starts with an a0 call carrying its own key and ends
                        // with p(false). A new branch needs a distinct key and the same closing
                        // call.
                        if (ob.j_2.c(linkState, TraktLinkLoading.INSTANCE)) {
                            composer2.a0(-1256342793);
                            x.e1_2 rowPolicy = x.d1_2.a(x.h_2.g(12), vertical, composer2, 54);
                            int hashCode2 = Long.hashCode(composer2.T);
                            b1.v1_2 localMap2 = composer2.l();
                            n1.r_2 materialized2 = n1.a_2.c(composer2, modifierCompanion);
                            composer2.e0();
                            if (composer2.S) {
                                composer2.k(composeNodeFactoryBlock);
                            } else {
                                composer2.o0();
                            }
                            b1.b_2.B(composer2, rowPolicy, composeNodeSetter);
                            b1.b_2.B(composer2, localMap2, composeNodeSetter2);
                            if (composer2.S || !ob.j_2.c(composer2.O(), Integer.valueOf(hashCode2))) {
                                a2.h0_2.A(hashCode2, composer2, hashCode2, composeNodeSetter3);
                            }
                            b1.b_2.B(composer2, materialized2, composeNodeSetter4);
                            x0.w4_2.a(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 24), 0L, 2, 0L, 0, 0.0f, composer2, 390, 58);
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_reading, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                            // p(true) closes the row opened by e0 above; p(false) then closes the
                            // branch opened by a0.
                            composer2.p(true);
                            composer2.p(false);
                        } else if (linkState instanceof TraktLinkPending) {
                            composer2.a0(-1255991594);
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_trakt_steps, new Object[]{wb.m_2.A0(((TraktLinkPending) linkState).verificationUrl, "https://")}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((x0.t8_2) composer2.j(x0.u8_2.a)).j, composer2, 0, 0, 131070);
                            x0.i8_2.b(((TraktLinkPending) linkState).userCode, androidx.compose.ui.platform.a_2.a(modifierCompanion, "vod-trakt-code"), 0L, 0L, b3.j_2.o, null, 0L, null, 0L, 0, false, 0, 0, ((x0.t8_2) composer2.j(x0.u8_2.a)).b, composer2, 1572912, 0, 131004);
                            // Keyed on both context and link state, so a new pending state, with a
                            // new code or URL, yields a fresh open action.
                            boolean changed2 = composer2.h(context) | composer2.h(linkState);
                            Object cached2 = composer2.O();
                            if (changed2 || cached2 == emptyMarker) {
                                cached2 = new LicenseDialogLambda(26, context, (TraktLinkPending) linkState);
                                composer2.l0(cached2);
                            }
                            x0.n_2.b((nb.a_2) cached2, androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-open"), false, null, null, null, null, null, j1.g_2.e(1328107964, new ContentLambda(6, (TraktLinkPending) linkState), composer2), composer2, 805306416, 508);
                            x.e1_2 rowPolicy2 = x.d1_2.a(x.h_2.g(12), vertical, composer2, 54);
                            int hashCode3 = Long.hashCode(composer2.T);
                            b1.v1_2 localMap3 = composer2.l();
                            n1.r_2 materialized3 = n1.a_2.c(composer2, modifierCompanion);
                            composer2.e0();
                            if (composer2.S) {
                                composer2.k(composeNodeFactoryBlock);
                            } else {
                                composer2.o0();
                            }
                            b1.b_2.B(composer2, rowPolicy2, composeNodeSetter);
                            b1.b_2.B(composer2, localMap3, composeNodeSetter2);
                            if (composer2.S || !ob.j_2.c(composer2.O(), Integer.valueOf(hashCode3))) {
                                a2.h0_2.A(hashCode3, composer2, hashCode3, composeNodeSetter3);
                            }
                            b1.b_2.B(composer2, materialized3, composeNodeSetter4);
                            x0.w4_2.a(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 24), 0L, 2, 0L, 0, 0.0f, composer2, 390, 58);
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt_waiting, composer2), null, AppColors.scheme().muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                            composer2.p(true);
                            composer2.p(false);
                        } else {
                            // Covers both the failed state and any other state, such as idle. Both
                            // show the intro text and the connect button; only failures add an
                            // error line.
                            composer2.a0(-1254945530);
                            if (linkState instanceof TraktLinkFailed) {
                                composer2.a0(-1254907152);
                                // Messages follow the declaration order of the reason enum: 0
                                // network, 1 expired, 2 denied. Reordering or adding constants
                                // changes the mapping, and any ordinal past 2 throws.
                                int ordinal = ((TraktLinkFailed) linkState).reason.ordinal();
                                int messageRes;
                                if (ordinal == 0) {
                                    messageRes = R.string.vod_trakt_err_network;
                                } else if (ordinal == 1) {
                                    messageRes = R.string.vod_trakt_err_expired;
                                } else {
                                    if (ordinal != 2) {
                                        throw new b5.v0();
                                    }
                                    messageRes = R.string.vod_trakt_err_denied;
                                }
                                x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer2), null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
                            } else {
                                composer2.a0(-1259485418);
                            }
                            // Closes whichever nested group was opened, the failed one or the
                            // empty else-branch one.
                            composer2.p(false);
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt_intro, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((x0.t8_2) composer2.j(x0.u8_2.a)).k, composer2, 0, 0, 131070);
                            boolean changed3 = composer2.h(linkModel);
                            Object cached3 = composer2.O();
                            if (changed3 || cached3 == emptyMarker) {
                                // Rebuilt only when the model changes, so repeated compositions
                                // with the same model reuse one startLink reference.
                                cached3 = new MethodRefLambda(0, linkModel, TraktLinkModel.class, "startLink", "startLink()V", 0, 0, 17);
                                composer2.l0(cached3);
                            }
                            x0.n_2.b((nb.a_2) ((ob.h_2) cached3), androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-connect"), false, null, null, null, null, null, j1.g_2.e(-1095816421, new ContentLambda(7, linkState), composer2), composer2, 805306416, 508);
                            composer2.p(false);
                        }
                    }
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
            case 2:
                nb.a_2 function03 = (nb.a_2) this.fourth;
                CatalogItem item = (CatalogItem) this.first;
                ItemController controller = (ItemController) this.second;
                b1.c3_2 composeState3 = (b1.f1_2) this.third;
                b1.c3_2 composeState4 = (b1.c3_2) this.fifth;
                b1.u composer3 = b1.u.of(p1);
                int flags2 = ((Number) p2).intValue();
                // Same low-bit flag check as the link screen: when it fails, the row is skipped
                // and composer3.U() runs.
                if (!composer3.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer3.U();
                } else {
                    Modifier modifierCompanion2 = n1.o_2.b;
                    n1.r_2 clickableModifier = androidx.compose.foundation.a_2.e(15, null, modifierCompanion2, function03, false);
                    float f = 8;
                    n1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(clickableModifier, f, f, 4, f);
                    x.e1_2 rowPolicy3 = x.d1_2.a(x.h_2.a, n1.c_2.u, composer3, 48);
                    int hashCode4 = Long.hashCode(composer3.T);
                    b1.v1_2 localMap4 = composer3.l();
                    n1.r_2 materialized4 = n1.a_2.c(composer3, paddedModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 composeNodeFactoryBlock2 = m2.j_2.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(composeNodeFactoryBlock2);
                    } else {
                        composer3.o0();
                    }
                    m2.h_2 composeNodeSetter5 = m2.j_2.f;
                    b1.b_2.B(composer3, rowPolicy3, composeNodeSetter5);
                    m2.h_2 composeNodeSetter6 = m2.j_2.e;
                    b1.b_2.B(composer3, localMap4, composeNodeSetter6);
                    m2.h_2 composeNodeSetter7 = m2.j_2.g;
                    if (composer3.S || !ob.j_2.c(composer3.O(), Integer.valueOf(hashCode4))) {
                        a2.h0_2.A(hashCode4, composer3, hashCode4, composeNodeSetter7);
                    }
                    m2.h_2 composeNodeSetter8 = m2.j_2.d;
                    b1.b_2.B(composer3, materialized4, composeNodeSetter8);
                    Thumbnails.thumbnail(item, 44, null, composer3, 48);
                    x.b_2.d(composer3, androidx.compose.foundation.layout.d_2.p(modifierCompanion2, 12));
                    if (1.0f <= 0.0d) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill lets the title/status column take the row width left
                    // over after the 44 thumbnail, the spacer, the badge and the more button.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                    x.q_2 columnPolicy2 = x.p_2.a(x.h_2.c, n1.c_2.w, composer3, 0);
                    int hashCode5 = Long.hashCode(composer3.T);
                    b1.v1_2 localMap5 = composer3.l();
                    n1.r_2 materialized5 = n1.a_2.c(composer3, layoutWeightElement);
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(composeNodeFactoryBlock2);
                    } else {
                        composer3.o0();
                    }
                    b1.b_2.B(composer3, columnPolicy2, composeNodeSetter5);
                    b1.b_2.B(composer3, localMap5, composeNodeSetter6);
                    if (composer3.S || !ob.j_2.c(composer3.O(), Integer.valueOf(hashCode5))) {
                        a2.h0_2.A(hashCode5, composer3, hashCode5, composeNodeSetter7);
                    }
                    b1.b_2.B(composer3, materialized5, composeNodeSetter8);
                    x0.i8_2.b(item.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((x0.t8_2) composer3.j(x0.u8_2.a)).i, composer3, 0, 24960, 110590);
                    ItemStatus status = (ItemStatus) composeState3.getValue();
                    String str6 = item.sourceId;
                    SourceEntry sourceEntry;
                    // The source name is null when the item has no source id or the id is missing
                    // from the source map; the status text then gets null for the name.
                    SourceInfo sourceInfo = (str6 == null || (sourceEntry = (SourceEntry) ((Map) composeState4.getValue()).get(str6)) == null) ? null : sourceEntry.info;
                    // Text turns to the error colour only when the status state is ERROR; every
                    // other state uses the muted colour.
                    x0.i8_2.b(FailureReason.statusText(status, sourceInfo != null ? sourceInfo.name : null, composer3), null, ((ItemStatus) composeState3.getValue()).state == ItemState.ERROR ? AppColors.error : AppColors.scheme().muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((x0.t8_2) composer3.j(x0.u8_2.a)).l, composer3, 0, 24960, 110586);
                    composer3.p(true);
                    // Badge size 44 matches the thumbnail size, so both ends of the row line up.
                    FailureReason.statusBadge(controller, (ItemStatus) composeState3.getValue(), 44, composer3, 384);
                    // The more action is rebuilt only when the controller changes.
                    boolean changed4 = composer3.f(controller);
                    Object cached4 = composer3.O();
                    if (changed4 || cached4 == b1.n_2.a) {
                        cached4 = new ViewModelActionRunner(controller, 12);
                        composer3.l0(cached4);
                    }
                    x0.n_2.f((nb.a_2) cached4, null, false, null, null, FailureReason.moreButtonContent, composer3, 1572864, 62);
                    composer3.p(true);
                }
                return ya.x_2.a;
            case 3:
                s1.s_2 refresher = (s1.s_2) this.first;
                zb.y_2 coroutineScope = (zb.y_2) this.second;
                AccountSession session = (AccountSession) this.third;
                b1.f1_2 mutableState = (b1.f1_2) this.fourth;
                b1.f1_2 mutableState2 = (b1.f1_2) this.fifth;
                b1.u composer4 = b1.u.of(p1);
                int flags3 = ((Number) p2).intValue();
                if (!composer4.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    composer4.U();
                } else {
                    a2.g_2 cancelIcon = r9.i_2.q();
                    String cancelLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_cancel, composer4);
                    // Built once, when the slot holds the empty marker, and never rebuilt. It
                    // keeps the mutableState from the first composition even if a later one passes
                    // another.
                    Object cached5 = composer4.O();
                    b1.a1_2 emptyMarker2 = b1.n_2.a;
                    if (cached5 == emptyMarker2) {
                        cached5 = new StateUpdateLambda(mutableState, 11);
                        composer4.l0(cached5);
                    }
                    nb.a_2 function04 = (nb.a_2) cached5;
                    Modifier modifierCompanion3 = n1.o_2.b;
                    // The focus requester from the first slot goes on the cancel button, not the
                    // delete button.
                    DialogButtons.dialogButton(384, 0, cancelIcon, composer4, cancelLabel, androidx.compose.ui.focus.a_2.b(modifierCompanion3, refresher), function04);
                    a2.g_2 deleteIcon = ud.b_2.v();
                    String deleteLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_delete, composer4);
                    // Rebuilt when the scope or session changes, but not when either mutable state
                    // changes; the action keeps the state objects it was built with.
                    boolean changed5 = composer4.h(coroutineScope) | composer4.h(session);
                    Object cached6 = composer4.O();
                    if (changed5 || cached6 == emptyMarker2) {
                        cached6 = new ToggleStateLambda(coroutineScope, mutableState, session, mutableState2, 1);
                        composer4.l0(cached6);
                    }
                    DialogButtons.dialogButton(3072, 0, deleteIcon, composer4, deleteLabel, androidx.compose.ui.platform.a_2.a(modifierCompanion3, "account-delete-yes"), (nb.a_2) cached6);
                }
                return ya.x_2.a;
            case 4:
                String title = (String) this.first;
                String str7 = (String) this.second;
                a2.g_2 icon = (a2.g_2) this.third;
                nb.a_2 function05 = (nb.a_2) this.fourth;
                n1.r_2 modifier2 = (n1.r_2) this.fifth;
                b1.u composer5 = b1.u.of(p1);
                ((Number) p2).intValue();
                DialogButtons.iconRow(title, str7, icon, function05, modifier2, composer5, b1.b_2.E(1));
                return ya.x_2.a;
            default:
                nb.e_2 function2 = (nb.e_2) this.first;
                nb.e_2 function22 = (nb.e_2) this.second;
                j1.f_2 composableLambda = (j1.f_2) this.third;
                nb.e_2 function23 = (nb.e_2) this.fourth;
                nb.e_2 function24 = (nb.e_2) this.fifth;
                b1.u composer6 = b1.u.of(p1);
                ((Number) p2).intValue();
                x0.g2_2.b(function2, function22, composableLambda, function23, function24, composer6, b1.b_2.E(385));
                return ya.x_2.a;
        }
    }

    /**
     * Generic form used by kinds 1 and 2. The click action goes to the fourth slot, and both
     * states are mutable states stored in the third and fifth.
     */
    public ScreenLambda(nb.a_2 onClick, Object value, Object value2, b1.f1_2 state, b1.f1_2 state2, int kind) {
        this.kind = kind;
        this.fourth = onClick;
        this.first = value;
        this.second = value2;
        this.third = state;
        this.fifth = state2;
    }

    /**
     * Fixed to kind 3. Slot order must match the casts in case 3: focus requester, scope, session,
     * then the two states.
     */
    public ScreenLambda(s1.s_2 focusRequester, zb.y_2 scope, AccountSession session, b1.f1_2 state, b1.f1_2 state2) {
        this.kind = 3;
        this.first = focusRequester;
        this.second = scope;
        this.third = session;
        this.fourth = state;
        this.fifth = state2;
    }
}
