// Stand-in (forwarder): invented name of ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block).
package composables;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer c) { return j1.g_2.e(key, block, c); }
}
