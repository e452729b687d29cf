// Stand-in: app.dispatch2.LongHashing is an R8 outline host, no library class. These members are the
// outlined steps of Kotlin data-class hashCode/toString, (acc + hash(v)) * m, and string joins; the parts
// using its Compose members (key-hash updates, step ...) append them here.
package app.dispatch2;

import java.util.Objects;

public final class LongHashing {
    private LongHashing() {}

    public static int hash(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }
    public static int hash(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int hash(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int hashLong(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }
    public static int hashList(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int hashObject(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int hashBoolean(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int keyAndBool(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int d(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static String concat(String a, Object b, String c) { return a + b + c; }
    public static String finish(StringBuilder sb, Object v, String suffix) { sb.append(v); sb.append(suffix); return sb.toString(); }
    public static String join(String a, int b, String c, int d, String e) { return a + b + c + d + e; }
    public static String surround(int v, String prefix, String suffix) { return prefix + v + suffix; }
    public static String appendWithSuffix(long v, String suffix, StringBuilder sb) { sb.append(v); sb.append(suffix); return sb.toString(); }

    // Compose members: the outlined Updater.set(compositeKeyHash, SetCompositeKeyHash) after the
    // caller's changed check, remember { FocusRequester() }, and stringResource inside its own replace group.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        c.updateRememberedValue(hash);
        c.apply(value, setter);
    }
    @SuppressWarnings("rawtypes") public static void applyCompositeKeyHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void applyHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void applyKeyHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void insertHashed(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void setCompositeKeyHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void setHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void setLongHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void setNodeKey(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void updateCompositeKeyHash(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }
    @SuppressWarnings("rawtypes") public static void updateNodeKey(int h, androidx.compose.runtime.Composer c, int v, kotlin.jvm.functions.Function2 s) { updateKeyHash(h, c, v, s); }

    public static androidx.compose.ui.focus.FocusRequester createRefresher(androidx.compose.runtime.Composer c) { return a2.h0_2.y(c); }
    public static androidx.compose.ui.focus.FocusRequester rememberRefresher(androidx.compose.runtime.Composer c) { return a2.h0_2.y(c); }

    public static String groupString(androidx.compose.runtime.Composer c, int key, int id, androidx.compose.runtime.Composer c2, boolean unused) { return a2.h0_2.n(c, key, id, c2, unused); }
    public static String groupedString(androidx.compose.runtime.Composer c, int key, int id, androidx.compose.runtime.Composer c2, boolean unused) { return a2.h0_2.n(c, key, id, c2, unused); }
    public static String stringResourceInGroup(androidx.compose.runtime.Composer c, int key, int id, androidx.compose.runtime.Composer c2, boolean unused) { return a2.h0_2.n(c, key, id, c2, unused); }
    public static String n(androidx.compose.runtime.Composer c, int key, int id, androidx.compose.runtime.Composer c2, boolean unused) { return a2.h0_2.n(c, key, id, c2, unused); }
    // For app/update Release.
    public static int addLong(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }

    // For app/vod, app/premium data classes.
    public static int e(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }
    public static int combineLong(Object v, int acc, int m) { return (acc + java.util.Objects.hashCode(v)) * m; }
    public static int combineBoolean(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int combineFloat(float v, int acc, int m) { return (acc + Float.hashCode(v)) * m; }
    public static String appendAndClose(StringBuilder sb, Object v, String suffix) { sb.append(v); sb.append(suffix); return sb.toString(); }
    public static String appendLong(long v, String suffix, StringBuilder sb) { sb.append(v); sb.append(suffix); return sb.toString(); }
    public static String joinInt(int v, String prefix) { return prefix + v; }
    public static String wrap(String a, Object b, String c) { return a + b + c; }
    public static String withSuffix(String a, String suffix) { return a + suffix; }
    // For app/update Hub* models.
    public static int mixHash(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int addHash(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int addBoolean(int acc, int m, boolean v) { return (acc + Boolean.hashCode(v)) * m; }
    public static int combine(long v, int acc, int m) { return (acc + Long.hashCode(v)) * m; }
    public static int combine(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }

    // The two-part concat and three-part join its callers use.
    public static String concat(String a, Object b) { return a + b; }
    public static String join(String a, Object b, Object c) { return a + b + c; }
    // For ServiceFactory kind 0, the user-agent text: append v and suffix, then the text.
    public static String appendToString(StringBuilder sb, Object v, String suffix) { sb.append(v); sb.append(suffix); return sb.toString(); }
    // The outlined data-class steps a2.h0_2.f/m under this name: (acc + hash(v)) * m and toString's last field.
    public static int f(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static String m(long v, String suffix, StringBuilder sb) { return sb.append(v).append(suffix).toString(); }
    // Outlined string join of two parts (for ValueMapper's title keys).
    public static String q(String a, String b) { return a + b; }
}
