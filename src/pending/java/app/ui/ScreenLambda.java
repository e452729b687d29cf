package app.ui;

import java.util.List;
import java.util.Set;

import app.premium.ConnectionState;
import app.premium.PremiumStatus;
import app.premium.SyncManager;
import app.settings.ChannelViewModel;
import app.settings.MultiviewUiKt;
import app.settings.TvPlayerScreens;
import app.settings.TvScreens;
import app.core.PlaybackState2;
import app.ui7.AccountScreenKt;
import app.ui7.ComposeScreens;
import app.ui7.BellebexScreensKt;
import app.ui7.LicenseDialogLambda;
import app.ui7.MainMenuItem;
import app.ui7.StateSetterAction2;
import app.ui7.ToggleStateLambda;
import app.ui7.TrackSet;
import app.ui7.VodSettingsSlots;
import tv.ixdelio.app.R;

/**
 * Each kind passes the four captured fields to one composable. The constructors fill the fields in
 * different orders, so which field holds what depends on both the constructor and the kind.
 */
public final class ScreenLambda implements nb.e_2 {
    public final int kind;
    public final Object first;
    public final Object holder;
    public final Object second;
    public final Object third;

    /**
     * Fields are filled in argument order. i is ignored and i2 selects the kind; cases 0, 4 and 6
     * read the fields this way.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * The modifier goes to first, and obj2 and obj3 go to second and third. Cases 8 and 9 read the
     * fields this way.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, n1.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.second = obj2;
        this.third = obj3;
        this.first = modifier;
    }

    /**
     * Always kind 1, with status in first and the two functions in holder and third. The trailing
     * int is ignored.
     */
    public ScreenLambda(PremiumStatus status, SyncManager manager, nb.a_2 function0, nb.a_2 function02, int i) {
        this.kind = 1;
        this.first = status;
        this.second = manager;
        this.holder = function0;
        this.third = function02;
    }

    /**
     * The function goes to holder and the modifier to first. Case 7 and the default case read the
     * fields this way.
     */
    public ScreenLambda(Object obj, String str, nb.a_2 function0, n1.r_2 modifier, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = str;
        this.holder = function0;
        this.first = modifier;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                nb.a_2 function0 = (nb.a_2) this.holder;
                n1.r_2 lazyItemContextvar = (n1.r_2) this.first;
                b0.p0_2 list = (b0.p0_2) this.second;
                b0.d0_2 measurePolicy = (b0.d0_2) this.third;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                b0.g0_2.a(function0, lazyItemContextvar, list, measurePolicy, composer2, b1.b_2.E(1));
                return ya.x_2.a;
            }
            case 1: {
                PremiumStatus status = (PremiumStatus) this.first;
                SyncManager manager = (SyncManager) this.second;
                nb.a_2 fn1 = (nb.a_2) this.holder;
                nb.a_2 fn0 = (nb.a_2) this.third;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                AccountScreenKt.DeviceStatus(status, manager, fn1, fn0, composer2, b1.b_2.E(3457));
                return ya.x_2.a;
            }
            case 2: {
                zb.y_2 scope = (zb.y_2) this.holder;
                SyncManager manager = (SyncManager) this.first;
                b1.f1_2 state = (b1.f1_2) this.second;
                b1.f1_2 pendingId = (b1.f1_2) this.third;
                b1.u composer2 = (b1.u) obj;
                int i = ((Number) obj2).intValue();
                if (tv.ixdelio.app.R(i & 1, (i & 3) != 2)) {
                    // The remembered lambda is rebuilt when h reports a change for scope or
                    // manager, or when O returns b1.n_2.a because nothing is stored yet. Otherwise
                    // the stored lambda is reused.
                    boolean z = composer2.h(scope) | composer2.h(manager);
                    Object valueOrNull = composer2.O();
                    b1.a1_2 companion = b1.n_2.a;
                    if (z || valueOrNull == companion) {
                        valueOrNull = new ToggleStateLambda(scope, state, manager, pendingId, 0);
                        composer2.l0(valueOrNull);
                    }
                    nb.a_2 fn0 = (nb.a_2) valueOrNull;
                    String value = "account-delete-next";
                    // The test tag "account-delete-next" is attached to the button modifier.
                    x0.n_2.n(fn0, androidx.compose.ui.platform.a_2.a(n1.o_2.b, value), false, null, null, null, j1.g_2.e(1594317776, new VodSettingsSlots(state, 0), composer2), composer2, 805306416, 508);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
            }
            case 3: {
                List navState = (List) this.first;
                MainMenuItem lastSyncResult = (MainMenuItem) this.second;
                nb.c_2 itemClick = (nb.c_2) this.third;
                nb.a_2 version = (nb.a_2) this.holder;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                ComposeScreens.NavigationBar(navState, lastSyncResult, itemClick, version, composer2, b1.b_2.E(3073));
                return ya.x_2.a;
            }
            case 4: {
                String hoster = (String) this.holder;
                String linkId = (String) this.first;
                List options = (List) this.second;
                nb.c_2 onQualitySelected = (nb.c_2) this.third;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                BellebexScreensKt.showPickerItem(hoster, linkId, options, onQualitySelected, composer2, b1.b_2.E(1));
                return ya.x_2.a;
            }
            case 5: {
                zb.y_2 scope = (zb.y_2) this.holder;
                SyncManager manager = (SyncManager) this.first;
                s1.s_2 progress = (s1.s_2) this.second;
                b1.f1_2 error = (b1.f1_2) this.third;
                b1.u composer2 = (b1.u) obj;
                int i = ((Number) obj2).intValue();
                // When the check fails, U() is called on the composer and neither button is
                // emitted.
                if (tv.ixdelio.app.R(i & 1, (i & 3) != 2)) {
                    a2.g_2 yesIcon = qb.a_2.q();
                    String yesLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_activate_yes, composer2);
                    boolean z = composer2.h(scope) | composer2.h(manager);
                    Object valueOrNull = composer2.O();
                    b1.a1_2 companion = b1.n_2.a;
                    if (z || valueOrNull == companion) {
                        valueOrNull = new StateSetterAction2(scope, error, manager, 1);
                        composer2.l0(valueOrNull);
                    }
                    nb.a_2 onConfirm = (nb.a_2) valueOrNull;
                    String yesTag = "account-activate-yes";
                    // Only the Yes button is tied to progress for focus and carries a test tag;
                    // the No button gets a null modifier.
                    n1.r_2 yesModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.ui.focus.a_2.b(n1.o_2.b, progress), yesTag);
                    TvScreens.TvActionButton(0, 0, yesIcon, composer2, yesLabel, yesModifier, onConfirm);
                    a2.g_2 noIcon = r9.i_2.q();
                    String noLabel = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_cancel, composer2);
                    // The cancel action depends only on error, so it is created once and then
                    // reused without a change check.
                    Object valueOrNull2 = composer2.O();
                    if (valueOrNull2 == companion) {
                        valueOrNull2 = new LicenseDialogLambda(error, 12);
                        composer2.l0(valueOrNull2);
                    }
                    TvScreens.TvActionButton(384, 8, noIcon, composer2, noLabel, null, (nb.a_2) valueOrNull2);
                } else {
                    composer2.U();
                }
                return ya.x_2.a;
            }
            case 6: {
                ConnectionState state2 = (ConnectionState) this.holder;
                SyncManager syncManager = (SyncManager) this.first;
                s1.s_2 refresher = (s1.s_2) this.second;
                nb.c_2 function1 = (nb.c_2) this.third;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                TvScreens.AccountScreen(state2, syncManager, refresher, function1, composer2, b1.b_2.E(3457));
                return ya.x_2.a;
            }
            case 7: {
                a2.g_2 icon = (a2.g_2) this.second;
                String label = (String) this.third;
                nb.a_2 function03 = (nb.a_2) this.holder;
                n1.r_2 customModifier = (n1.r_2) this.first;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                MultiviewUiKt.showTitledCard(icon, label, function03, customModifier, composer2, b1.b_2.E(3073));
                return ya.x_2.a;
            }
            case 8: {
                ChannelViewModel channels = (ChannelViewModel) this.holder;
                Set selectedIds = (Set) this.second;
                nb.c_2 onSelect = (nb.c_2) this.third;
                n1.r_2 numleds = (n1.r_2) this.first;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                MultiviewUiKt.showPicker(channels, selectedIds, onSelect, numleds, composer2, b1.b_2.E(1));
                return ya.x_2.a;
            }
            case 9: {
                PlaybackState2 state3 = (PlaybackState2) this.holder;
                nb.c_2 onSelect2 = (nb.c_2) this.second;
                TrackSet trackInfo = (TrackSet) this.third;
                n1.r_2 modifier0 = (n1.r_2) this.first;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                TvPlayerScreens.TracksPanel(state3, onSelect2, trackInfo, modifier0, composer2, b1.b_2.E(1));
                return ya.x_2.a;
            }
            default: {
                String label2 = (String) this.second;
                String value2 = (String) this.third;
                nb.a_2 function04 = (nb.a_2) this.holder;
                n1.r_2 modifier0 = (n1.r_2) this.first;
                b1.u composer2 = (b1.u) obj;
                ((Number) obj2).intValue();
                TvScreens.InfoLabel(label2, value2, function04, modifier0, composer2, b1.b_2.E(3073));
                return ya.x_2.a;
            }
        }
    }

    /**
     * Always kind 3. The trailing int is ignored.
     */
    public ScreenLambda(List list, MainMenuItem menuItem, nb.c_2 function1, nb.a_2 function0, int i) {
        this.kind = 3;
        this.first = list;
        this.second = menuItem;
        this.third = function1;
        this.holder = function0;
    }

    /**
     * Here i is the kind, used for cases 2 and 5: holder is read as the scope, first as the
     * manager and third as a state.
     */
    public ScreenLambda(zb.y_2 scope, SyncManager manager, Object obj, b1.f1_2 state, int i) {
        this.kind = i;
        this.holder = scope;
        this.first = manager;
        this.second = obj;
        this.third = state;
    }
}
