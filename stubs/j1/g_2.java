// Stand-in (forwarder): minified name of androidx.compose.runtime.internal.ComposableLambdaKt.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class g_2 {
    private g_2() {}
    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda e(int key, Object block, Composer c) { return ComposableLambdaKt.rememberComposableLambda(key, true, block, c, 0); }
    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda b(Composer c, int key, Object block) { return ComposableLambdaKt.composableLambda(c, key, true, block); }
}
