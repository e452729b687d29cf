package app.settings;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Labels of the Bellebex TV rows. */
public final class BellebexLabels {
    private BellebexLabels() {}

    /** A quality tag of a show (Show.qualities) as its row shows it: resolutions as written (1080p), other tags in capitals (HEVC). */
    public static final Function1 QUALITY_LABEL = tag -> {
        String text = (String) tag;
        return text.matches("\\d+[pi]") ? text : text.toUpperCase(Locale.ROOT);
    };
}
