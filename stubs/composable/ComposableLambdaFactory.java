// Stand-in (forwarder): invented name of runtime ComposableLambdaKt:
// create(key, block, composer) is rememberComposableLambda(key, tracked = true, block). Other parts append.
package composable;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}
    public static androidx.compose.runtime.internal.ComposableLambda create(int key, Object block, androidx.compose.runtime.Composer c) {
        return j1.g_2.e(key, block, c);
    }
}
