// Stand-in (forwarder): invented name of kotlin.NoWhenBranchMatchedException.
package app.errors;

public class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoBranchException() {}
}
