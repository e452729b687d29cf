/*
 * Returns the single HubListSerializer instance, the same one HubList.serializer() returns.
 */
package app.update;

import kotlinx.serialization.KSerializer;

public final class HubListCompanion
{
    public final KSerializer serializer()
    {
        return HubListSerializer.INSTANCE;
    }
}
