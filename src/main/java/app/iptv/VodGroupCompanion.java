/*
 * Returns the single VodGroupSerializer.INSTANCE, so callers always get the same serializer.
 */
package app.iptv;

/** VodGroup.Companion. */
public final class VodGroupCompanion {
    public final ic.a_2 serializer() {
        return VodGroupSerializer.INSTANCE;
    }
}
