/*
 * Returns Origin's serializer, built on first call by the shared lazy value.
 */
package app.bellebex;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class OriginCompanion {

    public final KSerializer serializer() {
        Lazy lazy = (Lazy) Origin.serializerLazy;
        return (KSerializer) lazy.getValue();
    }
}
