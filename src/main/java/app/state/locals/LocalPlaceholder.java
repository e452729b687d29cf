package app.state.locals;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/** A static composition local whose default, from ProviderFactory kind 12, is LocalHolder. */
public final class LocalPlaceholder {
    public static final CompositionLocal<Object> INSTANCE =
            CompositionLocalKt.staticCompositionLocalOf(new app.dispatch.ProviderFactory(12));

    private LocalPlaceholder() {}
}
