/*
 * Hands out the shared M3uUrlSerializer instance used for M3uUrl values.
 */
package app.iptv;

public final class M3uUrlCompanion {
    public final ic.a_2 serializer() {
        return M3uUrlSerializer.INSTANCE;
    }
}
