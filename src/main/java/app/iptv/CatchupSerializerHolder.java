package app.iptv;

/**
 * Gives access to the shared CatchupSerializer instance through Catchup.Companion.
 */
public final class CatchupSerializerHolder {
    public final ic.a_2 serializer() {
        return CatchupSerializer.INSTANCE;
    }
}
