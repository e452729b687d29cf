// Stand-in: invented name of kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when with no match).
package errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() { super(); }
}
