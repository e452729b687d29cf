// Stand-in (forwarder): invented name of R8-outlined Compose runtime helpers: groupedString = a replace group
// around stringResource; applyKeyHash = Updater.set(compositeKeyHash, SetCompositeKeyHash) (as a2.h0_2.A).
package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {}
    public static String groupedString(Composer c, int key, int resId, Composer c2, boolean node) {
        c.startReplaceGroup(key);
        String s = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, c2, 0);
        c.endReplaceGroup();
        return s;
    }
    public static void applyKeyHash(int hash, Composer c, int value, Function2 setter) { a2.h0_2.A(hash, c, value, setter); }
}
