// Forwarder (stand-in name): internal.Intrinsics is kotlin.jvm.internal.Intrinsics under a minified/renamed name.
// Every member only hands on to the real kotlin.jvm.internal.Intrinsics.
package internal;


/**
 * Each method, under a short or a long name, calls kotlin.jvm.internal.Intrinsics: g,
 * checkParameter and requireParam call checkNotNullParameter; f and checkResult call
 * checkNotNullExpressionValue; c and floatEquals call areEqual; d is checkNotNull; h is compare; l
 * throws the uninitialized-property exception.
 */
public final class Intrinsics {
    private Intrinsics() {}

    public static void g(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean c(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void f(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void d(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void d(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static int h(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static int h(long a, long b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static void l(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void requireParam(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static boolean floatEquals(Float a, Float b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkResult(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static int compare(int a, int b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static int compare(long a, long b) { return kotlin.jvm.internal.Intrinsics.compare(a, b); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
