// Stand-in (forwarder): minified name of androidx.compose.foundation.layout.BoxScopeInstance; a = INSTANCE.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}
    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
