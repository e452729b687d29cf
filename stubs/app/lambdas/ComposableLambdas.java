// Stand-in (forwarder): invented name of ComposableLambdaKt.rememberComposableLambda
// (key, tracked = true, block), as j1.g_2.e.
package app.lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {}
    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer c) { return j1.g_2.e(key, block, c); }
}
