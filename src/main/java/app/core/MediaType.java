/*
 * Defines two media kinds, TV and RADIO. It also holds a companion and a serializer, created
 * lazily from all enum values on first access.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MediaType {
    TV,
    RADIO;

    public static final MediaTypeCompanion Companion;
    public static final Object serializer;

    static {
        Companion = new MediaTypeCompanion();
        // Built on first access through the companion. The field is typed Object, so readers cast
        // it back to Lazy before calling getValue.
        serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.v_2("tv.ixdelio.app.core.MediaKind", MediaType.values()));
    }

    MediaType() {
    }
}
