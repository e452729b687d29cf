/*
 * Returns the shared RevAnswerSerializer.INSTANCE rather than building a serializer per call.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class RevAnswerCompanion {

    public RevAnswerCompanion() {}

    public final KSerializer serializer() {
        return RevAnswerSerializer.INSTANCE;
    }
}
