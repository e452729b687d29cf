package app.settings;

/** The TV card styles under the names the episode cards (SeriesListContent) call them by: IptvStyleDefaults' styles. */
public final class TvCardStyle {
    private TvCardStyle() {}

    public static t7.l_2 cardShape(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        return IptvStyleDefaults.cardShape(shape, composer, defaults);
    }

    public static t7.h_2 cardColors(int defaults, b1.u composer, boolean selected) {
        return IptvStyleDefaults.chipStyle(defaults, composer, selected);
    }

    public static t7.g_2 cardBorder(androidx.compose.foundation.shape.RoundedCornerShape shape, b1.u composer, int defaults) {
        return IptvStyleDefaults.cardStyle(shape, composer, defaults);
    }
}
