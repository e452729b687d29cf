package app.bellebex;

import ic.KSerializer;

public final class VideoCompanion {

    /**
     * Returns the single shared Video serializer.
     */
    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
