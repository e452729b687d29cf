package app.vod;

import app.ui7.ObjectFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum ServerKind {
    JELLYFIN,
    PLEX,
    DLNA,
    SMB;

    public static final Object $cachedSerializer$delegate;
    /**
     * Companion exposes the cached serializer built below.
     */
    public static final ServerKindCompanion Companion = new ServerKindCompanion();

    ServerKind() {
    }

    static {
        ObjectFactory serializerFactory = new ObjectFactory(29);
        // With PUBLICATION, concurrent first reads may each build a serializer, but only one is
        // kept.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
