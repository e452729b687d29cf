// Stand-in (forwarder): minified name of an R8 outline host. b = the exhaustive-when fallback inside a composable
// (open and close its replace group, then return NoWhenBranchMatchedException for the caller to throw);
// c = string concatenation.
package x0;

public final class r0 {
    private r0() {}

    public static kotlin.NoWhenBranchMatchedException b(int key, androidx.compose.runtime.Composer c, boolean unused) {
        c.startReplaceGroup(key);
        c.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static String c(String prefix, Object value) { return prefix + value; }
}
