/*
 * Returns the single VodEntrySerializer instance as the serializer for VodEntry.
 */
package app.vod;

public final class VodEntryCompanion {
    public final ic.a_2 serializer() {
        return VodEntrySerializer.INSTANCE;
    }
}
