// Stand-in (forwarder): invented name of the R8 outline that sets a layout node's composite key hash;
// the same as a2.h0_2.A.
package vector;

public final class CompositeKeyHelper {
    private CompositeKeyHelper() {}
    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        a2.h0_2.A(hash, c, value, setter);
    }
}
