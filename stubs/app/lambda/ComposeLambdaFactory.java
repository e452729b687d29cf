// Stand-in (forwarder): invented name of ComposableLambdaKt.rememberComposableLambda(key, true, block).
package app.lambda;

public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {}
    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer c) { return j1.g_2.e(key, block, c); }
}
