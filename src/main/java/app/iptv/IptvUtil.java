package app.iptv;

import androidx.compose.runtime.Composer;

/** Helpers of the TV IPTV screens (IptvScreenKt) that Java calls with its composer. */
public final class IptvUtil {
    private IptvUtil() {}

    /** The Android context of the composition. */
    public static android.content.Context currentContext(Composer composer) {
        return composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    }

    /** A remaining time as m:ss (a negative time shows as 0:00): 90500 ms gives "1:30". */
    public static String formatRemaining(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L);
    }

    /** rememberLazyListState opening at [index] (the second argument is the callers' default mask). */
    public static androidx.compose.foundation.lazy.LazyListState rememberListState(int index, int unused, Composer composer) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(index, 0, composer, 0, 2);
    }

    public static androidx.compose.ui.text.TextStyle fieldTextStyle() {
        return app.settings.IptvDimens.fieldTextStyle();
    }

    public static androidx.compose.foundation.text.KeyboardOptions keyboardOptions(int keyboardType) {
        return app.settings.IptvDimens.keyboardOptions(keyboardType);
    }
}
