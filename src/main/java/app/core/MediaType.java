package app.core;

import app.dispatch.ProviderFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MediaType {
    TV,
    RADIO;

    public static final MediaTypeCompanion Companion;
    public static final Object serializer;

    static {
        Companion = new MediaTypeCompanion();
        // Built on first use. PUBLICATION may run the factory concurrently, but only one
        // serializer is published.
        serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(21));
    }

    MediaType() {
    }
}
