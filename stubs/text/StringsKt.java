// Forwarder (stand-in name): text.StringsKt is kotlin.text.StringsKt (with its StringsKt__StringsJVMKt and
// StringNumberConversionsKt parts) under a minified or renamed name. R8 renamed the members and, on some, moved
// an argument to the front or dropped a constant one: the comment on such a member says so. Every member only
// hands on to the real kotlin.text.StringsKt.
package text;

import java.util.List;

public final class StringsKt {
    private StringsKt() {}

    // ---- minified members (wb.m_2: StringsKt__StringsKt)
    public static CharSequence K0(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    public static CharSequence N0(CharSequence s) { return kotlin.text.StringsKt.trimStart(s); }
    public static boolean u0(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    /** take(s, n): R8 put the count first. */
    public static String J0(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
    public static String A0(String s, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(s, prefix); }
    /** split(s, delimiters, ignoreCase = false, limit = 0). */
    public static List C0(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    public static boolean j0(CharSequence s, char c) { return kotlin.text.StringsKt.contains(s, c, false); }
    public static String M0(String s, char... chars) { return kotlin.text.StringsKt.trimEnd(s, chars); }
    /** substringBefore(s, delimiter, missing = s). */
    public static String G0(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }
    /** indexOf$default(s, c, startIndex, ignoreCase, mask); mask bit 1 = default startIndex, bit 2 = default ignoreCase. */
    public static int r0(CharSequence s, char c, int startIndex, int mask) { return kotlin.text.StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false); }
    /** substringAfterLast(s, delimiter, missing): R8 put the delimiter first. */
    public static String F0(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing); }
    /** substringAfter(s, delimiter, missing): R8 put the delimiter first. */
    public static String D0(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }
    public static String L0(String s, char... chars) { return kotlin.text.StringsKt.trimStart(s, chars); }
    /** dropLast(s, n): R8 put the count first (callers: strip a known suffix, a backspace on typed text). */
    public static String l0(int n, String s) { return kotlin.text.StringsKt.dropLast(s, n); }
    public static boolean i0(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static boolean n0(CharSequence s, char c) { return kotlin.text.StringsKt.endsWith(s, c, false); }
    /** substringBeforeLast(s, delimiter, missing = s). */
    public static String I0(String s, char delimiter) { return kotlin.text.StringsKt.substringBeforeLast(s, delimiter, s); }
    public static int x0(CharSequence s, String other) { return kotlin.text.StringsKt.indexOf(s, other, 0, false); }
    /** lastIndexOf$default(s, c, startIndex, ignoreCase, mask); mask bit 1 = default startIndex, bit 2 = default ignoreCase. */
    public static int w0(CharSequence s, char c, int startIndex, int mask) { return kotlin.text.StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : startIndex, false); }

    // ---- minified members (wb.t_2: StringsKt__StringsJVMKt; wb.s_2: number conversions)
    public static boolean e0(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
    public static boolean W(String s, String suffix, boolean ignoreCase) { return kotlin.text.StringsKt.endsWith(s, suffix, ignoreCase); }
    /** equals(a, b, ignoreCase = true). */
    public static boolean X(String a, String b) { return kotlin.text.StringsKt.equals(a, b, true); }
    public static String c0(String s, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, false); }
    public static String b0(String s, char oldChar, char newChar) { return kotlin.text.StringsKt.replace(s, oldChar, newChar, false); }
    public static Integer f0(String s) { return kotlin.text.StringsKt.toIntOrNull(s); }
    public static Long g0(String s) { return kotlin.text.StringsKt.toLongOrNull(s); }
    /** repeat(s, n): R8 put the count first. */
    public static String a0(int n, CharSequence s) { return kotlin.text.StringsKt.repeat(s, n); }
    public static Double T(String s) { return kotlin.text.StringsKt.toDoubleOrNull(s); }

    // ---- real member names, and the renamer's names for them
    public static boolean isBlank(CharSequence s) { return kotlin.text.StringsKt.isBlank(s); }
    public static CharSequence trim(CharSequence s) { return kotlin.text.StringsKt.trim(s); }
    public static String trim(String s, char... chars) { return kotlin.text.StringsKt.trim(s, chars); }
    public static String trimChars(String s, char... chars) { return kotlin.text.StringsKt.trim(s, chars); }
    public static String trimEnd(String s, char... chars) { return kotlin.text.StringsKt.trimEnd(s, chars); }
    public static String trimTrailing(String s, char... chars) { return kotlin.text.StringsKt.trimEnd(s, chars); }
    /** take(s, n): R8 put the count first. */
    public static String take(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
    public static String truncate(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
    public static String takeChars(int n, String s) { return kotlin.text.StringsKt.take(s, n); }
    public static List split(CharSequence s, char[] delimiters) { return kotlin.text.StringsKt.split(s, delimiters, false, 0); }
    public static List split(CharSequence s, char[] delimiters, boolean ignoreCase, int limit) { return kotlin.text.StringsKt.split(s, delimiters, ignoreCase, limit); }
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(s, other, ignoreCase); }
    public static boolean contains(CharSequence s, char c) { return kotlin.text.StringsKt.contains(s, c, false); }
    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) { return kotlin.text.StringsKt.replace(s, oldValue, newValue, ignoreCase); }
    public static Integer toIntOrNull(String s) { return kotlin.text.StringsKt.toIntOrNull(s); }
    public static Long toLongOrNull(String s) { return kotlin.text.StringsKt.toLongOrNull(s); }
    public static String decodeToString(byte[] bytes) { return kotlin.text.StringsKt.decodeToString(bytes); }
    public static String removePrefix(String s, CharSequence prefix) { return kotlin.text.StringsKt.removePrefix(s, prefix); }
    public static String substringBefore(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }
    public static String substringBefore(String s, char delimiter, String missing) { return kotlin.text.StringsKt.substringBefore(s, delimiter, missing); }
    public static String truncateAt(String s, char delimiter) { return kotlin.text.StringsKt.substringBefore(s, delimiter, s); }
    public static String substringBeforeLast(String s, char delimiter) { return kotlin.text.StringsKt.substringBeforeLast(s, delimiter, s); }
    public static String substringAfterLast(String s, char delimiter) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, s); }
    /** substringAfterLast(s, delimiter, missing): R8 put the delimiter first. */
    public static String substringAfterLast(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfterLast(s, delimiter, missing); }
    /** substringAfter(s, delimiter, missing): R8 put the delimiter first. */
    public static String substringAfter(char delimiter, String s, String missing) { return kotlin.text.StringsKt.substringAfter(s, delimiter, missing); }
    /** indexOf$default(s, c, startIndex, ignoreCase, mask). */
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) { return r0(s, c, startIndex, mask); }
}
