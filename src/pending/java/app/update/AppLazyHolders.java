package app.update;

import android.support.v4.media.session.b_2;

import app.dispatch.SwitchFunction;

public abstract class AppLazyHolders {
    public static final kotlinx.serialization.json.Json cachedDefault = b_2.b(new SwitchFunction(9));
    /**
     * Holds the result of ServiceFactory kind 0, the user-agent text.
     */
    public static final kotlin.Lazy userAgent = ya.a_2.d(new ServiceFactory(0));
}
