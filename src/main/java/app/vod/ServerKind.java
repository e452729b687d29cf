/*
 * Four server kinds, with a serializer built lazily on first use. PUBLICATION mode lets concurrent
 * first callers each run the factory, but all of them then see the single stored value.
 */
package app.vod;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum ServerKind {
    JELLYFIN,
    PLEX,
    DLNA,
    SMB;

    public static final Object $cachedSerializer$delegate;
    public static final ServerKindCompanion Companion = new ServerKindCompanion();

    ServerKind() {
    }

    static {
        kotlin.jvm.functions.Function0 serializerFactory = () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("tv.ixdelio.app.vod.ServerKind", values());
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory);
    }
}
