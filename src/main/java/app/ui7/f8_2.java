package app.ui7;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, a serializer a saved VOD state field needs: kind 21 the Trakt title matches
 * (string to TraktIds), 22 the pending Trakt list, 25 the catalogs, 26 the kept (hidden) ids, 27 the
 * add-on repositories.
 */
public final class f8_2 implements Function0<Object> {
    public final int kind;

    public f8_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, app.vod.TraktIdsSerializer.INSTANCE);
            case 22:
                return BuiltinSerializersKt.ListSerializer(app.vod.TraktPendingSerializer.INSTANCE);
            case 25:
                return BuiltinSerializersKt.ListSerializer(app.vod.VodCatalogSerializer.INSTANCE);
            case 27:
                return BuiltinSerializersKt.ListSerializer(addons2.AddonRepoSerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
