// Stand-in (forwarder): minified name of an R8-merged static class. A/y/n are Compose helpers (outlined
// Updater.set of the composite key hash, remember { FocusRequester() }, a grouped stringResource); the rest
// are outlined data-class hashCode/toString steps of the Kotlin compiler (acc + hash(v)) * m and string joins.
package a2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Objects;

public final class h0_2 {
    private h0_2() {}

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) after the caller's changed check. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(int hash, Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }

    /** Body of remember { FocusRequester() } once the slot is empty. */
    public static FocusRequester y(Composer c) {
        FocusRequester requester = new FocusRequester();
        c.updateRememberedValue(requester);
        return requester;
    }

    /** stringResource(id) inside its own replace group. */
    public static String n(Composer c, int key, int id, Composer c2, boolean unused) {
        c.startReplaceGroup(key);
        String s = StringResources_androidKt.stringResource(id, c2, 0);
        c.endReplaceGroup();
        return s;
    }

    public static int a(float v, int acc, int m) { return (acc + Float.hashCode(v)) * m; }
    public static int d(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int e(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }
    public static int f(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }

    public static String i(int a, int b, String prefix, String middle) { return prefix + a + middle + b; }
    public static String j(int v, String prefix) { return prefix + v; }
    public static String k(int v, String prefix, String suffix) { return prefix + v + suffix; }
    public static String l(Object v, String prefix) { return prefix + v; }
    public static String m(long v, String suffix, StringBuilder sb) { return sb.append(v).append(suffix).toString(); }
    public static String q(String a, String b) { return a + b; }
    public static String r(String prefix, Object v, String suffix) { return prefix + v + suffix; }
    public static String v(StringBuilder sb, Object v, String suffix) { sb.append(v); sb.append(suffix); return sb.toString(); }
    public static StringBuilder w(int v, String prefix, String middle) { StringBuilder sb = new StringBuilder(prefix); sb.append(v); sb.append(middle); return sb; }
}
