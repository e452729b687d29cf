package mirror.session;

/** The end of the session ("bye" on the wire). */
public final class PendingPermission implements Signal {
    public static final PendingPermission INSTANCE = new PendingPermission();

    private PendingPermission() {
    }
}
