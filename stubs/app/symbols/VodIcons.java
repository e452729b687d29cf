// Stand-in (forwarder): invented host of the VOD icon R8 inlined, the same play icon the
// TV shell shows for VOD (w7.a_2.w()).
package app.symbols;

public final class VodIcons {
    private VodIcons() {}
    public static androidx.compose.ui.graphics.vector.ImageVector vod() { return w7.a_2.w(); }
}
