/*
 * Companion holder whose serializer() returns the shared RadioBrowserStation serializer.
 */
package app.update;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    public final ic.a_2 serializer() {
        return RadioBrowserStationSerializer.INSTANCE;
    }
}
