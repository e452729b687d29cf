/*
 * Returns the single VodItemSerializer instance used for VodItem values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class VodItemCompanion {
    public final KSerializer serializer() {
        return VodItemSerializer.INSTANCE;
    }
}
