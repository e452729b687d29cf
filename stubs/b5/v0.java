// Stand-in (forwarder): b5.v0 is the minified name of kotlin.NoWhenBranchMatchedException
// (thrown by an exhaustive when with no matching branch).
package b5;

public class v0 extends kotlin.NoWhenBranchMatchedException {
    public v0() {
        super();
    }
}
