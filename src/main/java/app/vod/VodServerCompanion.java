/*
 * Returns the single VodServerSerializer instance as the serializer for VodServer.
 */
package app.vod;

public final class VodServerCompanion {
    public final ic.a_2 serializer() {
        return VodServerSerializer.INSTANCE;
    }
}
