package app.update;

import android.support.v4.media.session.b_2;


public abstract class AppLazyHolders {
    /** Skips unknown keys, accepts lenient input, coerces invalid values to defaults, omits nulls. */
    public static final kotlinx.serialization.json.Json cachedDefault = b_2.b((kotlin.jvm.functions.Function1<kotlinx.serialization.json.JsonBuilder, kotlin.Unit>) builder -> { builder.setIgnoreUnknownKeys(true); builder.setCoerceInputValues(true); builder.setExplicitNulls(false); builder.setLenient(true); return kotlin.Unit.INSTANCE; });
    /**
     * Holds the result of ServiceFactory kind 0, the user-agent text.
     */
    public static final kotlin.Lazy userAgent = ya.a_2.d(new ServiceFactory(0));
}
