package mirror.session;

/** An ICE candidate ("ice" on the wire); a null candidate marks the end of gathering. */
public final class Divider implements Signal {
    public final String candidate;
    public final Integer sdpMLineIndex;
    public final String sdpMid;

    public Divider(String candidate, Integer sdpMLineIndex, String sdpMid) {
        this.candidate = candidate;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdpMid = sdpMid;
    }
}
