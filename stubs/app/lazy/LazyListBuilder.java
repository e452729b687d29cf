// Stand-in (forwarder): invented name of foundation's LazyListScope statics: item(scope, key, content, mask) is
// LazyListScope.item with its defaults (mask bit 1 = key defaulted; R8 dropped the null contentType).
package app.lazy;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder {
    private LazyListBuilder() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
