package app.tabs;

/** The window size classes the phone shell lays out by: 0 compact, 1 medium, 2 expanded. */
public final class TabSelection {
    public final int primary;
    public final int secondary;

    public TabSelection(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
