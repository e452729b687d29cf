// Stand-in (forwarder): invented name of two helpers R8 outlined: the end of a `when` with no
// matching branch inside a composable (the branch's replace group is opened and closed, then
// kotlin.NoWhenBranchMatchedException is thrown by the caller), and Intrinsics.stringPlus.
package material;

public final class MaterialHelpers {
    private MaterialHelpers() {}
    public static RuntimeException unexpectedBranch(int key, androidx.compose.runtime.Composer c, boolean unused) {
        c.startReplaceGroup(key);
        c.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
    public static String concat(String a, String b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}
