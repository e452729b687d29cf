// Stand-in: invented name of the window height size classes set (compact 0, medium 1,
// expanded 2), as TabSelection.secondary holds them.
package app.tabs;

public final class SecondaryTabs {
    private SecondaryTabs() {}
    public static final java.util.Set<Integer> values = java.util.Set.of(0, 1, 2);
}
