// Stand-in (forwarder): the compiled shape of a Kotlin `when` with no matching branch
// inside a composable: the branch's replace group is opened and closed, then NoWhenBranchMatchedException is thrown.
package app.material;

public final class GroupErrors {
    private GroupErrors() {}
    public static RuntimeException invalidBranch(int key, androidx.compose.runtime.Composer c, boolean unused) {
        c.startReplaceGroup(key);
        c.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
