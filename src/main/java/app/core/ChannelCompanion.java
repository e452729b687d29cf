/*
 * Exposes ChannelSerializer.INSTANCE as the serializer for Channel values.
 */
package app.core;

public final class ChannelCompanion {
    public final ic.a_2 serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
