package mirror.session;

/** The greeting with this device's name ("hello" on the wire). */
public final class PermissionState implements Signal {
    public final String device;

    public PermissionState(String device) {
        this.device = device;
    }
}
