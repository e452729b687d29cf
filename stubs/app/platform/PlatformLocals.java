// Stand-in (forwarder): invented name of compose-ui's platform composition locals.
package app.platform;

public final class PlatformLocals {
    private PlatformLocals() {}
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.platform.UriHandler> LOCAL_URI_HANDLER =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler();
}
