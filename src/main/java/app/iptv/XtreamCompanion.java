/*
 * Returns the single XtreamSerializer used for Xtream values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class XtreamCompanion {
    public final KSerializer serializer() {
        return XtreamSerializer.INSTANCE;
    }
}
