// Stand-in: StringBuilderHelper (under several invented packages, which extend this one) is an R8 outline
// host, no library class: the outlined steps of Kotlin data-class hashCode/toString, (acc + hash(v)) * m,
// and string-builder joins. Other parts may append the members they call.
package o3;

import java.util.Objects;

public class StringBuilderHelper {
    protected StringBuilderHelper() {}

    public static int hashString(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int hash(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int addHash(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int combine(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int d(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static int hashInt(int v, int acc, int m) { return (acc + Integer.hashCode(v)) * m; }
    public static int b(int v, int acc, int m) { return (acc + Integer.hashCode(v)) * m; }
    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a); sb.append(b); sb.append(c); sb.append(d); sb.append(e); return sb;
    }
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) { return newBuilder(a, b, c, d, e); }
    public static StringBuilder concat(String a, Object b, String c, Object d, String e) { return newBuilder(a, b, c, d, e); }
    public static String concat(Object a, String b, Object c) { return a + b + c; }
    public static void appendAll(StringBuilder sb, Object a, String b, Object c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
    public static void w(StringBuilder sb, String a, Object b, String c, Object d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
    // For app/update Release, HubChannel.
    public static int addString(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) { return newBuilder(a, b, c, d, e); }
    // For app/vod VodServer.
    public static int mixHash(int acc, Object v, int m) { return (acc + Objects.hashCode(v)) * m; }
    // For app/update RadioBrowserStation.
    public static int addIntHash(int v, int acc, int m) { return (acc + Integer.hashCode(v)) * m; }
    public static void appendPairs(StringBuilder sb, Object a, String b, Object c, String d) { sb.append(a); sb.append(b); sb.append(c); sb.append(d); }
}
