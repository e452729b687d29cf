package app.premium;

/** Peer's serializer under the name Peer's missing-field check uses. */
public final class PeerSerializer {
    public static final PeerStateSerializer INSTANCE = PeerStateSerializer.INSTANCE;

    private PeerSerializer() {
    }
}
