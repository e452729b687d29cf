/*
 * Returns the shared VodRefSerializer.INSTANCE as the serializer for VodRef.
 */
package app.vod;

public final class VodRefCompanion {
    public final ic.a_2 serializer() {
        return VodRefSerializer.INSTANCE;
    }
}
