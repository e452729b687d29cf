/*
 * Returns the single XtreamCategorySerializer used for XtreamCategory values.
 */
package app.iptv;

import kotlinx.serialization.KSerializer;

public final class XtreamCategoryCompanion {
    public final KSerializer serializer() {
        return XtreamCategorySerializer.INSTANCE;
    }
}
