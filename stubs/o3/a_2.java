// Stand-in: o3.a_2 is an R8 outline host (no library class). These members are the outlined steps of
// Kotlin data-class hashCode/toString: (acc + hash(v)) * m, and string-builder joins. Other parts may
// append their members (the Compose ones: m = testTag, g/h = path builders ...).
package o3;

import java.util.Objects;

public final class a_2 {
    private a_2() {}

    public static int d(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int b(Object v, int acc, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static StringBuilder l(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a); sb.append(b); sb.append(c); sb.append(d); sb.append(e); return sb;
    }
    public static void w(StringBuilder sb, Object a, String b, Object c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
    public static String j(Object a, String b, Object c) { return a + b + c; }
    /** (Compose outline) g = a new icon path started at (x, y); h = the same followed by a line to (x2, y2). */
    public static a2.h_2 g(float x, float y) { a2.h_2 p = new a2.h_2(0); p.s(x, y); return p; }
    public static a2.h_2 h(float x, float y, float x2, float y2) { a2.h_2 p = new a2.h_2(0); p.s(x, y); p.q(x2, y2); return p; }
    /** (Compose outline) m = testTag(modifier, prefix + name). */
    public static androidx.compose.ui.Modifier m(String prefix, String name, androidx.compose.ui.Modifier m) { return androidx.compose.ui.platform.TestTagKt.testTag(m, prefix + name); }
}
