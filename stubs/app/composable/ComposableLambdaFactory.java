// Stand-in (forwarder): invented name of ComposableLambdaKt.rememberComposableLambda
// (key, tracked = true, block), as j1.g_2.e.
package app.composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}
    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer c) { return j1.g_2.e(key, block, c); }
}
