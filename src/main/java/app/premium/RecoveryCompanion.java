/*
 * Returns the single shared RecoverySerializer.INSTANCE instead of creating a serializer on each
 * call.
 */
package app.premium;

import kotlinx.serialization.KSerializer;

public final class RecoveryCompanion {

    public RecoveryCompanion() {}

    public final KSerializer serializer() {
        return RecoverySerializer.INSTANCE;
    }
}
