package app.premium;

import kotlinx.serialization.KSerializer;

public final class LinkAnswerCompanion {
    /**
     * Returns the shared LinkAnswerSerializer instance used to encode and decode LinkAnswer.
     */
    public final KSerializer serializer() {
        return LinkAnswerSerializer.INSTANCE;
    }
}
