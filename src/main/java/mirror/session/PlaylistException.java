package mirror.session;

/** A WebRTC answer ("answer" on the wire). */
public final class PlaylistException implements Signal {
    public final String sdp;

    public PlaylistException(String sdp) {
        this.sdp = sdp;
    }
}
