/*
 * Returns ServerKind's lazily created enum serializer, creating it on the first call.
 */
package app.vod;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ServerKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ServerKind.$cachedSerializer$delegate).getValue();
    }
}
