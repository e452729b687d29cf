/*
 * Emits one lazy-list item holding a layout node of VOD action buttons. The first button depends
 * on vodSyncEnabled: either a check button that runs SyncManager.syncNow, or a settings button
 * that runs a SettingsActions built from the ChannelViewModel. Free and add buttons follow only
 * when their callbacks are non-null. The first button's callback is remembered in the composer and
 * rebuilt only when its backing object changes.
 */
package app.settings;

import app.premium.SyncManager;
import app.ui7.ViewModelActionRef;
import tv.ixdelio.app.R;

public final class VodSectionContent implements nb.f_2 {
    /**
     * When this is null, the add button is left out, but an empty group with its own key is still
     * opened and closed.
     */
    public final nb.a_2 $onAddClick;
    public final nb.a_2 $onFreeClick;
    public final SyncManager $syncViewModel;
    public final ChannelViewModel $vm;
    public final boolean $vodSyncEnabled;
    /**
     * Despite its name, this is a FocusRequester. It is attached only to the first button,
     * whichever branch is shown.
     */
    public final androidx.compose.ui.focus.FocusRequester $vodSyncStatus;

    public VodSectionContent(androidx.compose.ui.focus.FocusRequester vodSyncStatus, boolean vodSyncEnabled, SyncManager syncManager, ChannelViewModel channelViewModel, nb.a_2 onFreeClick, nb.a_2 onAddClick) {
        this.$vodSyncStatus = vodSyncStatus;
        this.$vodSyncEnabled = vodSyncEnabled;
        this.$syncViewModel = syncManager;
        this.$vm = channelViewModel;
        this.$onFreeClick = onFreeClick;
        this.$onAddClick = onAddClick;
    }

    @Override
    public final Object e(Object o1, Object o2, Object p2) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
        b1.u composer = b1.u.of(o2);
        int intValue$iv = (Integer) p2;
        ob.j_2.g(lazyItemScope, "$this$item");
        // This is the same skip test as the other item bodies: the argument is false only for p2
        // with bit 4 set and bit 0 clear, such as 16.
        if (composer.shouldExecute((intValue$iv & 0x11) != 16, intValue$iv & 1)) {
            androidx.compose.ui.Modifier companion = n1.o_2.b;
            androidx.compose.ui.Modifier modifier$iv$iv = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.r(companion, 0.0F, 460,
                    1), 0.0F, 8, 0.0F, 0.0F, 13);
            // The buttons are measured with a policy built from a spacing of 10 and the n1.c_2.w
            // alignment.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = x.p_2.a(x.h_2.g(10), n1.c_2.w, composer, 6);
            int hash$iv$iv$iv = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap$iv$iv$iv = composer.l();
            androidx.compose.ui.Modifier resolveModifier$iv$iv$iv = n1.a_2.c(composer, modifier$iv$iv);
            m2.k_2.d.getClass();
            m2.i_2 factory = m2.j_2.b;
            composer.e0();
            // When S is true, a new node is created from factory; otherwise o0 is called on the
            // existing one.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, rowMeasurePolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap$iv$iv$iv, m2.j_2.e);
            m2.h_2 composeNodeSetter2 = m2.j_2.g;
            // The composite hash is written only when S is set or the stored value differs from
            // hash, so an unchanged hash costs no write.
            if (composer.S || !ob.j_2.c(composer.O(), hash$iv$iv$iv)) {
                a2.h0_2.A(hash$iv$iv$iv, composer, hash$iv$iv$iv, composeNodeSetter2);
            }
            b1.b_2.B(composer, resolveModifier$iv$iv$iv, m2.j_2.d);
            // Both branches receive this modifier, so a focus request through $vodSyncStatus
            // reaches the first button whether sync is on or off.
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.b(companion, this.$vodSyncStatus);
            boolean vodSyncEnabled = this.$vodSyncEnabled;
            Object empty = b1.n_2.a;
            if (vodSyncEnabled) {
                // Each branch opens its own group key, and each is closed by its own p(false).
                // Toggling vodSyncEnabled therefore swaps groups instead of reusing the other
                // branch's slots.
                composer.a0(1264261455);
                androidx.compose.ui.graphics.vector.ImageVector settingsIcon = za.w_2.s();
                String ccTitle = androidx.datastore.preferences.protobuf.l1_2.J(R.string.cine_check, composer);
                SyncManager syncViewModel = this.$syncViewModel;
                boolean changed = composer.h(syncViewModel);
                Object remembered = composer.O();
                // The syncNow reference is rebuilt only when h reports syncViewModel changed or
                // the slot still holds the empty marker b1.n_2.a. Otherwise the stored reference
                // is reused.
                if (changed || remembered == empty) {
                    ViewModelActionRef syncNow = new ViewModelActionRef(0, syncViewModel, SyncManager.class, "syncNow", "syncNow()V", 0, 0, 11);
                    composer.l0(syncNow);
                    remembered = syncNow;
                }
                nb.a_2 onCheck = (nb.a_2) (ob.h_2) remembered;
                TvScreens.TvActionButton(0, 0, settingsIcon, composer, ccTitle, androidx.compose.ui.platform.a_2.a(focusModifier, "tv-cine-check"), onCheck);
                composer.p(false);
            } else {
                composer.a0(1264266034);
                androidx.compose.ui.graphics.vector.ImageVector settingsIcon = r9.k_2.z();
                String settingsTitle = androidx.datastore.preferences.protobuf.l1_2.J(R.string.tv_nav_settings, composer);
                ChannelViewModel channelViewModel = this.$vm;
                boolean changed = composer.f(channelViewModel);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    // The settings button runs SettingsActions with selector 3. It is cached the
                    // same way, keyed on channelViewModel through f.
                    remembered = new SettingsActions(channelViewModel, 3);
                    composer.l0(remembered);
                }
                kotlin.jvm.functions.Function0 onSettings = (kotlin.jvm.functions.Function0) remembered;
                TvScreens.TvActionButton(0, 0, settingsIcon, composer, settingsTitle, androidx.compose.ui.platform.a_2.a(focusModifier, "tv-cine-account"), onSettings);
                composer.p(false);
            }
            nb.a_2 onFreeClick = this.$onFreeClick;
            // A null callback opens an empty group whose key differs by one from the non-null
            // case. No button is drawn.
            if (onFreeClick == null) {
                composer.a0(537718556);
            } else {
                composer.a0(537718557);
                TvScreens.TvActionButton(0, 0, w7.a_2.w(), composer, androidx.datastore.preferences.protobuf.l1_2.J(R.string.cine_free, composer),
                        androidx.compose.ui.platform.a_2.a(companion, "tv-cine-free"), onFreeClick);
            }
            // This closes the free-button group in both cases, keeping each a0 paired with a p.
            composer.p(false);
            nb.a_2 onAddClick = this.$onAddClick;
            if (onAddClick == null) {
                composer.a0(537945569);
            } else {
                composer.a0(537945570);
                TvScreens.TvActionButton(0, 0, androidx.datastore.preferences.protobuf.l1_2.p(), composer,
                        androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_add, composer),
                        androidx.compose.ui.platform.a_2.a(companion, "tv-cine-add"), onAddClick);
            }
            composer.p(false);
            // This p(true) pairs with the e0 that opened the layout node above.
            composer.p(true);
        } else {
            // When the item is skipped, U is called and nothing is emitted.
            composer.U();
        }
        return ya.x_2.a;
    }
}
