package mirror.session;

/** The local WebRTC offer ("offer" on the wire). */
public final class SdpOffer implements Signal {
    public final String sdp;

    public SdpOffer(String sdp) {
        this.sdp = sdp;
    }
}
