package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * One home for the static helpers the tree names TvIcons (under app.ui, ud, keys, streams, icons,
 * app.icons, app.tv, app.tvwidgets, tvicons). These are the plain ones; the parts that call the
 * Compose ones (icons, TvIcon, dialog, detectGestures ...) add them here.
 */
public final class TvIcons {
    private TvIcons() {
    }

    /** Copies the whole stream with a buffer of the given size; returns the bytes copied. */
    public static long copyTo(InputStream input, OutputStream output, int bufferSize) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** The title-case form of a character in the locale (may be longer than one char). */
    public static String titlecase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }

    public static char uppercaseChar(char c) {
        return Character.toUpperCase(c);
    }

    /** The Compose key for an Android key code. */
    public static long keyFromCode(int keyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(keyCode);
    }

    /** Same as {@link #keyFromCode}. */
    public static long toKey(int keyCode) {
        return keyFromCode(keyCode);
    }

    // The phone guide's "watch channel" button icon (material-icons' Filled.PlayArrow, not served: built
    // once from its path data).
    private static androidx.compose.ui.graphics.vector.ImageVector watch;

    public static androidx.compose.ui.graphics.vector.ImageVector watchIcon() {
        if (watch == null) {
            app.dispatch2.ImageVectorBuilder builder = new app.dispatch2.ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            app.dispatch2.PathBuilder path = new app.dispatch2.PathBuilder(0);
            path.moveTo(8.0f, 5.0f).verticalLineToRelative(14.0f).lineToRelative(11.0f, -7.0f).close();
            app.dispatch2.ImageVectorBuilder.addPath(builder, path.nodes, 0, new app.graphics.SolidColor(app.graphics.Colors.iconFill));
            watch = builder.build();
        }
        return watch;
    }
}
