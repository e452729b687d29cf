/*
 * Returns the enum's serializer and forces its lazy creation on the first call.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class MediaTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MediaType.serializer).getValue();
    }
}
