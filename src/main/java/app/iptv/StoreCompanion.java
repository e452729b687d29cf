/*
 * Hands out the shared StoreSerializer instance used for Store values.
 */
package app.iptv;

public final class StoreCompanion {
    public final ic.a_2 serializer() {
        return StoreSerializer.INSTANCE;
    }
}
