package app.bellebex;

import kotlinx.serialization.KSerializer;

public final class BellebexSessionCompanion {

    /**
     * Returns the single shared BellebexSession serializer.
     */
    public final KSerializer serializer() {
        return BellebexSessionSerializer.INSTANCE;
    }
}
