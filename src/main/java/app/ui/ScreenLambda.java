/*
 * Packs several composable callbacks into one class, where kind is fixed at construction and picks
 * the branch that k runs. The four Object slots (holder, first, second and third) carry that
 * branch's inputs. Each constructor fills the slots in its own order, so a branch works only when
 * it was built by a constructor whose order matches the casts the branch applies. Branches that
 * return give ya.x_2.a.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import app.premium.PremiumStatus;
import app.premium.SyncManager;
import app.settings.ChannelViewModel;
import app.settings.TvPlayerScreens;
import app.settings.TvScreens;
import app.core.PlaybackState2;
import app.ui7.AccountScreenKt;
import app.ui7.ComposeScreens;
import app.ui7.BellebexScreensKt;
import app.ui7.MainMenuItem;
import app.ui7.StateSetterAction2;
import app.ui7.ToggleStateLambda;
import app.ui7.VodSettingsSlots;
import tv.ixdelio.app.R;

public final class ScreenLambda implements nb.e_2 {
    public final int kind;
    public final Object first;
    public final Object holder;
    public final Object second;
    public final Object third;

    /**
     * Slots fill in argument order: holder, first, second, third. The kind comes from the last
     * int, and the other int is not stored.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    /**
     * Unlike the constructor above, this one puts the Modifier in first and the second and third
     * arguments in second and third.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.holder = obj;
        this.second = obj2;
        this.third = obj3;
        this.first = modifier;
    }

    /**
     * Always builds branch 1, which reads first, second, holder and third in exactly the order
     * stored here.
     */
    public ScreenLambda(PremiumStatus status, SyncManager manager, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 1;
        this.first = status;
        this.second = manager;
        this.holder = function0;
        this.third = function02;
    }

    /**
     * Stores obj in second, the string in third, the callback in holder and the Modifier in first,
     * with kind taken from i2.
     */
    public ScreenLambda(Object obj, String str, nb.a_2 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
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
                throw new UnsupportedOperationException("ScreenLambda case 0 waits in ScreenLambdaPendingCases.java.txt");
            }
            case 1: {
                PremiumStatus status = (PremiumStatus) this.first;
                SyncManager manager = (SyncManager) this.second;
                kotlin.jvm.functions.Function0 fn1 = (kotlin.jvm.functions.Function0) this.holder;
                kotlin.jvm.functions.Function0 fn0 = (kotlin.jvm.functions.Function0) this.third;
                // The flags are unboxed and dropped, but the cast still throws ClassCastException
                // if obj2 is not a Number.
                b1.u composer2 = b1.u.of(obj);
                ((Number) obj2).intValue();
                AccountScreenKt.PremiumStatusSection(status, manager, fn1, fn0, composer2, b1.b_2.E(3457));
                return ya.x_2.a;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.holder;
                SyncManager manager = (SyncManager) this.first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState pendingId = (androidx.compose.runtime.MutableState) this.third;
                b1.u composer2 = b1.u.of(obj);
                int i = ((Number) obj2).intValue();
                // shouldExecute gets whether the low two flag bits differ from 2, and the low bit.
                // When it returns false, U is called instead of building the content.
                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {
                    // The non-short-circuit | makes both h calls run, so scope and manager each
                    // reach the composer even when the first call already gives true.
                    boolean z = composer2.h(scope) | composer2.h(manager);
                    Object valueOrNull = composer2.O();
                    Object companion = b1.n_2.a;
                    // The toggle callback is rebuilt and stored with l0 when either h call
                    // returned true or O returned b1.n_2.a. Otherwise the value from O is reused.
                    if (z || valueOrNull == companion) {
                        valueOrNull = new ToggleStateLambda(scope, state, manager, pendingId, 0);
                        composer2.l0(valueOrNull);
                    }
                    kotlin.jvm.functions.Function0 fn0 = (kotlin.jvm.functions.Function0) valueOrNull;
                    String value = "account-delete-next";
                    // Passes the click callback, an element built from n1.o_2.b and the string
                    // account-delete-next, and VodSettingsSlots content over state, with the
                    // numeric arguments unchanged.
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
                // Unlike branch 1, the composer here is a plain cast, so obj must already be a
                // b1.u.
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
                throw new UnsupportedOperationException("ScreenLambda case 5 waits in ScreenLambdaPendingCases.java.txt");
            }
            case 6: {
                throw new UnsupportedOperationException("ScreenLambda case 6 waits in ScreenLambdaPendingCases.java.txt");
            }
            case 7: {
                throw new UnsupportedOperationException("ScreenLambda case 7 waits in ScreenLambdaPendingCases.java.txt");
            }
            case 8: {
                throw new UnsupportedOperationException("ScreenLambda case 8 waits in ScreenLambdaPendingCases.java.txt");
            }
            case 9: {
                throw new UnsupportedOperationException("ScreenLambda case 9 waits in ScreenLambdaPendingCases.java.txt");
            }
            default: {
                throw new UnsupportedOperationException("ScreenLambda default waits in ScreenLambdaPendingCases.java.txt");
            }
        }
    }

    /**
     * Always builds branch 3, storing the list in first, the menu item in second, the one-argument
     * callback in third and the no-argument callback in holder, which matches that branch's reads.
     */
    public ScreenLambda(List list, MainMenuItem menuItem, nb.c_2 function1, nb.a_2 function0, int i) {
        this.kind = 3;
        this.first = list;
        this.second = menuItem;
        this.third = function1;
        this.holder = function0;
    }

    /**
     * Kind comes from i. The slot order matches branch 2, which reads scope from holder, manager
     * from first, and the two states from second and third.
     */
    public ScreenLambda(kotlinx.coroutines.CoroutineScope scope, SyncManager manager, Object obj, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.holder = scope;
        this.first = manager;
        this.second = obj;
        this.third = state;
    }
}
