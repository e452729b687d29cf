package app.core;

/** The typed digits are not a number. */
public final class FailureReason implements ChannelLookupResult {
    public static final FailureReason INSTANCE = new FailureReason();

    private FailureReason() {
    }

    @Override
    public String toString() {
        return "Invalid";
    }
}
