package lambdas;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds, on first use, a list serializer an add-on manifest field needs (addons2.AddonInfo): kind 3
 * the types and 4 the resources (strings), 5 the catalogs, 6 the settings, 7 the sources it came
 * from.
 */
public final class IndexedLambda implements Function0<Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return BuiltinSerializersKt.ListSerializer(addons2.AddonCatalogEntrySerializer.INSTANCE);
            case 6:
                return BuiltinSerializersKt.ListSerializer(addons2.AddonSettingSerializer.INSTANCE);
            case 7:
                return BuiltinSerializersKt.ListSerializer(addons2.AddonFromSerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
        }
    }
}
