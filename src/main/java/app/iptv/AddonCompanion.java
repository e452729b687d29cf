/*
 * Hands callers the shared AddonSerializer instance for Addon values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class AddonCompanion {
    public final KSerializer serializer() {
        return AddonSerializer.INSTANCE;
    }
}
