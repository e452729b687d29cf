/*
 * Returns the single SeriesGroupSerializer instance used for SeriesGroup.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class SeriesGroupCompanion {
    public final KSerializer serializer() {
        return SeriesGroupSerializer.INSTANCE;
    }
}
