/*
 * Draws one composable body chosen by kind; only kind 1 has one, and any other kind makes k throw
 * UnsupportedOperationException. Kind 1 builds a panel for linking an account through
 * TraktSyncManager inside a scrollable column. Its inputs arrive untyped through five fields
 * filled by the constructor and are cast back at the start of k. Each call reads both states and
 * shows one of four views: connected, loading, device code, or intro with an optional error.
 * Button actions are cached and rebuilt only when the values they capture change.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import android.content.Context;



import app.actions.LicenseDialogLambda;
import app.content.ContentLambda;
import app.refs.MethodRefLambda;
import app.ui6.AppColors;
import app.vod.FailedResult;
import app.vod.TraktLinkLoading;
import app.vod.TraktSyncManager;
import app.vod.DeviceCode;
import app.vod.AuthResult;
import tv.ixdelio.app.R;

public final class ScreenLambda implements nb.e_2 {
    /**
     * For kind 1 this holds the TraktSyncManager whose startLink and resetState methods become the
     * connect and disconnect button actions.
     */
    public final Object first;
    /**
     * For kind 1 this is the Context, captured together with the device code in the open button's
     * LicenseDialogLambda.
     */
    public final Object second;
    /**
     * For kind 1 this is a State whose value is cast to AuthResult and picks the loading, device
     * code or intro view.
     */
    public final Object third;
    /**
     * For kind 1 this is the callback the sync button runs; the constructor fills it from its
     * onClick parameter.
     */
    public final Object fourth;
    /**
     * For kind 1 this is a State with a String value; any non-null value selects the connected
     * view, whatever the AuthResult is.
     */
    public final Object fifth;
    public final int kind;

    // The kind picks which composable body this lambda runs.
    @Override
    public final Object k(Object p1, Object p2) {
        switch (this.kind) {
            case 1:
                // The casts fix the role of each field, so a constructor call that passes its
                // objects in another order fails here with ClassCastException.
                nb.a_2 function02 = (nb.a_2) this.fourth;
                TraktSyncManager linkModel = (TraktSyncManager) this.first;
                Context context = (Context) this.second;
                androidx.compose.runtime.State composeState = (androidx.compose.runtime.State) this.third;
                androidx.compose.runtime.State composeState2 = (androidx.compose.runtime.State) this.fifth;
                b1.u composer2 = b1.u.of(p1);
                int flags = ((Number) p2).intValue();
                androidx.compose.ui.Alignment.Vertical vertical = n1.c_2.u;
                // The body runs only when shouldExecute agrees; for example flags 2 gives (2 & 3)
                // == 2, so the first argument is false and the second is 0, while flags 3 gives
                // true and 1.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.foundation.ScrollState scrollState = a.a_2.C(composer2);
                    Modifier modifierCompanion = n1.o_2.b;
                    androidx.compose.ui.Modifier rootModifier = androidx.compose.ui.platform.a_2.a(a.a_2.E(modifierCompanion, scrollState, true, true), "vod-trakt");
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.g(14), n1.c_2.w, composer2, 6);
                    int hashCode = Long.hashCode(composer2.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.l();
                    androidx.compose.ui.Modifier materialized = n1.a_2.c(composer2, rootModifier);
                    m2.k_2.d.getClass();
                    m2.i_2 composeNodeFactoryBlock = m2.j_2.b;
                    // e0 is followed by exactly one of k or o0, chosen by S; both nested rows
                    // below repeat the same sequence with their own policy, map and modifier.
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
                    // A runs only when S is set or the value from O differs from this hash, so an
                    // unchanged hash with S clear skips the update.
                    if (composer2.S || !ob.j_2.c(composer2.O(), Integer.valueOf(hashCode))) {
                        a2.h0_2.A(hashCode, composer2, hashCode, composeNodeSetter3);
                    }
                    m2.h_2 composeNodeSetter4 = m2.j_2.d;
                    b1.b_2.B(composer2, materialized, composeNodeSetter4);
                    // Every button in the panel starts from this one modifier, so they share the
                    // same width and height arguments.
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 56, 0.0f, 2);
                    AuthResult linkState = (AuthResult) composeState.getValue();
                    String str4 = (String) composeState2.getValue();
                    // Cached values are compared with this marker by identity; a match means no
                    // action is stored yet, so one is built and passed to l0.
                    Object emptyMarker = b1.n_2.a;
                    // A non-null user name wins over the AuthResult: even while the link state is
                    // loading, the connected view with sync and disconnect buttons is drawn.
                    if (str4 != null) {
                        composer2.a0(-1257048880);
                        String str5 = (String) composeState2.getValue();
                        String label;
                        // An empty name falls back to the anonymous string, while a name such as
                        // "demo" is formatted into vod_trakt_connected.
                        if (str5 == null || str5.length() == 0) {
                            label = a2.h0_2.n(composer2, 2037662141, R.string.vod_trakt_connected_anon, composer2, false);
                        } else {
                            composer2.a0(2037663904);
                            label = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_trakt_connected, new Object[]{(String) composeState2.getValue()}, composer2);
                            composer2.p(false);
                        }
                        x0.i8_2.b(label, androidx.compose.ui.platform.a_2.a(modifierCompanion, "vod-trakt-user"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.j(x0.u8_2.a)).getTitleMedium(), composer2, 48, 0, 131068);
                        x0.n_2.b(function02, androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-sync"), false, null, null, null, null, null, FailureReason.syncButtonContent, composer2, 805306416, 508);
                        boolean changed = composer2.h(linkModel);
                        Object cached = composer2.O();
                        // The resetState reference is built once and reused until the changed flag
                        // reports a different linkModel.
                        if (changed || cached == emptyMarker) {
                            MethodRefLambda methodRef = new MethodRefLambda(0, linkModel, TraktSyncManager.class, "resetState", "resetState()V", 0, 0, 16);
                            composer2.l0(methodRef);
                            cached = methodRef;
                        }
                        x0.n_2.i((nb.a_2) ((ob.h_2) cached), androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-disconnect"), false, null, null, null, null, FailureReason.disconnectButtonContent, composer2, 805306416, 508);
                        composer2.p(false);
                    } else {
                        // Loading is detected by equality with the single TraktLinkLoading
                        // instance, not by type, unlike the DeviceCode and FailedResult checks
                        // below.
                        if (ob.j_2.c(linkState, TraktLinkLoading.INSTANCE)) {
                            composer2.a0(-1256342793);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(12), vertical, composer2, 54);
                            int hashCode2 = Long.hashCode(composer2.T);
                            androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.l();
                            androidx.compose.ui.Modifier materialized2 = n1.a_2.c(composer2, modifierCompanion);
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
                            composer2.p(true);
                            composer2.p(false);
                        } else if (linkState instanceof DeviceCode) {
                            composer2.a0(-1255991594);
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_trakt_steps, new Object[]{wb.m_2.A0(((DeviceCode) linkState).url, "https://")}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.j(x0.u8_2.a)).getBodyLarge(), composer2, 0, 0, 131070);
                            x0.i8_2.b(((DeviceCode) linkState).code, androidx.compose.ui.platform.a_2.a(modifierCompanion, "vod-trakt-code"), 0L, 0L, null, b3.j_2.o, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.j(x0.u8_2.a)).getDisplayMedium(), composer2, 1572912, 0, 131004);
                            // The non-short-circuit | makes both h calls run every time, so the
                            // open action is rebuilt when either the context or the device code
                            // changes.
                            boolean changed2 = composer2.h(context) | composer2.h(linkState);
                            Object cached2 = composer2.O();
                            if (changed2 || cached2 == emptyMarker) {
                                cached2 = new LicenseDialogLambda(26, context, (DeviceCode) linkState);
                                composer2.l0(cached2);
                            }
                            x0.n_2.b((nb.a_2) cached2, androidx.compose.ui.platform.a_2.a(buttonModifier, "vod-trakt-open"), false, null, null, null, null, null, j1.g_2.e(1328107964, new ContentLambda(6, (DeviceCode) linkState), composer2), composer2, 805306416, 508);
                            // This second row sits below the open button and pairs a 24-size
                            // element with the waiting text in the muted colour.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = x.d1_2.a(x.h_2.g(12), vertical, composer2, 54);
                            int hashCode3 = Long.hashCode(composer2.T);
                            androidx.compose.runtime.CompositionLocalMap localMap3 = composer2.l();
                            androidx.compose.ui.Modifier materialized3 = n1.a_2.c(composer2, modifierCompanion);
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
                            composer2.a0(-1254945530);
                            // Any other link state reaches the intro; a FailedResult adds its
                            // error message first, and other states add nothing.
                            if (linkState instanceof FailedResult) {
                                composer2.a0(-1254907152);
                                // The reason's ordinal picks the message: 0 gives the network
                                // error, 1 the expired error and 2 the denied error.
                                int ordinal = ((FailedResult) linkState).reason.ordinal();
                                int messageRes;
                                if (ordinal == 0) {
                                    messageRes = R.string.vod_trakt_err_network;
                                } else if (ordinal == 1) {
                                    messageRes = R.string.vod_trakt_err_expired;
                                } else {
                                    // An ordinal past 2 throws b5.v0, so a new reason value needs
                                    // its own branch here.
                                    if (ordinal != 2) {
                                        throw new b5.v0();
                                    }
                                    messageRes = R.string.vod_trakt_err_denied;
                                }
                                x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(messageRes, composer2), null, AppColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
                            } else {
                                composer2.a0(-1259485418);
                            }
                            composer2.p(false);
                            // The intro text and the connect button appear whether or not an error
                            // message was drawn above them.
                            x0.i8_2.b(androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_trakt_intro, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.j(x0.u8_2.a)).getBodyMedium(), composer2, 0, 0, 131070);
                            boolean changed3 = composer2.h(linkModel);
                            Object cached3 = composer2.O();
                            // The startLink reference is rebuilt only when linkModel changes or
                            // nothing is cached yet, as with the resetState action.
                            if (changed3 || cached3 == emptyMarker) {
                                cached3 = new MethodRefLambda(0, linkModel, TraktSyncManager.class, "startLink", "startLink()V", 0, 0, 17);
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
            default:
                throw new UnsupportedOperationException("ScreenLambda kind " + this.kind + " waits in ScreenLambdaPendingCases.java.txt");
        }
    }

    /**
     * Parameters map to fields out of order: onClick goes to fourth, value to first, value2 to
     * second, state to third and state2 to fifth.
     */
    public ScreenLambda(nb.a_2 onClick, Object value, Object value2, androidx.compose.runtime.State state, androidx.compose.runtime.State state2, int kind) {
        this.kind = kind;
        this.fourth = onClick;
        this.first = value;
        this.second = value2;
        this.third = state;
        this.fifth = state2;
    }
}
