// Stand-in: invented name of the window width size classes set (compact 0, medium 1,
// expanded 2), as TabSelection.primary holds them.
package app.tabs;

public final class PrimaryTabs {
    private PrimaryTabs() {}
    public static final java.util.Set<Integer> values = java.util.Set.of(0, 1, 2);
}
