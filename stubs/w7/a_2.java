// Forwarder (stand-in name): w7.a_2 is an R8-merged static host. h(closeable, cause) is
// kotlin.io.CloseableKt.closeFinally; x(channel) is the app's own check of why a channel can't be played
// (null when it can). Other parts append the members they call.
package w7;

public final class a_2 {
    private a_2() {}

    public static void h(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Why the channel can't be played here, or null when it can. */
    public static String x(app.core.Channel channel) {
        return channel.unplayable;
    }

    /** androidx.core ContextCompat.checkSelfPermission(context, permission). */
    public static int g(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): w = PlayArrow.
    public static androidx.compose.ui.graphics.vector.ImageVector w() { return app.settings.TvScreenIcons.INSTANCE.PlayArrow; }

    // a(modifier, onDraw, composer, changed) = foundation Canvas.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, c, changed);
    }
    /** u = the close icon (MenuIconLambda kind 3, described ext_close). */
    public static androidx.compose.ui.graphics.vector.ImageVector u() { return app.ui7.UiIcons.INSTANCE.getClose(); }
    /** b = the cache of the Filled.Delete icon that IptvScreenKt.RemoveDialog builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector b;
}
