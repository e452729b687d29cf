// Stand-in (forwarder), added by the P5b helper: invented name of kotlin.NoWhenBranchMatchedException (thrown by a
// `when` that matched no branch).
package app.errors;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException() { super(); }
}
