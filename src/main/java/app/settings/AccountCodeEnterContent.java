/*
 * Renders the two action buttons of an account-code screen when k runs, using the values captured
 * in the constructor. The enter handler is read back through O(). A new LaunchOnceAction is built
 * and handed to l0 only when the checks on scope, enabled, entryModel or onCancel report a change,
 * or when O() returns b1.n_2.a. The three MutableState holders go into that handler but are not
 * part of the check. The cancel button calls onCancel itself and carries no test tag.
 */
package app.settings;

import app.premium.SyncManager;

import tv.ixdelio.app.R;

/**
 * Draws the enter and cancel action buttons. Enter runs a LaunchOnceAction over the three
 * code state holders.
 */
public final class AccountCodeEnterContent implements nb.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean enabled;
    public final SyncManager entryModel;
    public final nb.a_2 onCancel;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState codeInput;
    public final androidx.compose.runtime.MutableState codeError;

    /**
     * The three MutableState arguments come first and fill codeState, codeInput and codeError in
     * that order, while the scope and the enabled flag come last.
     */
    public AccountCodeEnterContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, SyncManager syncManager, nb.a_2 function0, kotlinx.coroutines.CoroutineScope coroutineScope, boolean isEnabled) {
        this.scope = coroutineScope;
        this.enabled = isEnabled;
        this.entryModel = syncManager;
        this.onCancel = function0;
        this.codeState = mutableState;
        this.codeInput = mutableState2;
        this.codeError = mutableState3;
    }

    @Override
    public final Object k(Object composer, Object i2) {
        b1.u composer2 = b1.u.of(composer);
        int iIntValue = (Integer) i2;
        // Only the low two bits of the flags matter here: a value whose low bits equal 2, such as
        // 2 or 6, makes the first argument false, and the else branch then calls U() instead of
        // drawing.
        if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.ui.graphics.vector.ImageVector enterIcon = qb.a_2.q();
            String label = androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_enter, composer2);
            kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
            boolean changed = composer2.h(coroutineScope);
            boolean isEnabled = this.enabled;
            boolean changed1 = changed | composer2.g(isEnabled);
            SyncManager syncManager = this.entryModel;
            boolean changed2 = changed1 | composer2.h(syncManager);
            nb.a_2 function0 = this.onCancel;
            boolean changed3 = changed2 | composer2.f(function0);
            Object objRememberedValue = composer2.O();
            if (changed3 || objRememberedValue == b1.n_2.a) {
                LaunchOnceAction submitAction = new LaunchOnceAction(this.codeState, this.codeInput, this.codeError, syncManager, function0, coroutineScope, isEnabled);
                composer2.l0(submitAction);
                objRememberedValue = submitAction;
            }
            TvScreens.ActionButton(3072, 0, enterIcon, composer2, label, androidx.compose.ui.platform.a_2.a(n1.o_2.b, "account-code-enter"), (kotlin.jvm.functions.Function0) objRememberedValue);
            TvScreens.ActionButton(0, 8, r9.i_2.q(), composer2, androidx.datastore.preferences.protobuf.l1_2.J(R.string.account_cancel, composer2), null, function0);
        } else {
            composer2.U();
        }
        return ya.x_2.a;
    }
}
