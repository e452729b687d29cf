// Stand-in (forwarder): invented name of ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block).
package j1;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer c) { return j1.g_2.e(key, block, c); }
}
