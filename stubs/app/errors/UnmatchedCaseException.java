// Stand-in (forwarder): invented name of kotlin.NoWhenBranchMatchedException (thrown by a
// `when` that matched no branch).
package app.errors;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException() { super(); }
}
