package app.premium;

/** Companion of Peer: its serializer. */
public final class PeerStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PeerStateSerializer.INSTANCE;
    }
}
