package app.json;

/** Thrown where a switch over a closed set of cases meets a case it does not know. */
public final class UnknownJsonError extends kotlin.NoWhenBranchMatchedException {
    public UnknownJsonError() {
        super();
    }
}
