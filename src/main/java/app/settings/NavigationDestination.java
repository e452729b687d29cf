package app.settings;

/**
 * Declaration order sets ordinal() and values() order.
 */
public enum NavigationDestination {
    TV,
    RADIO,
    IPTV,
    VOD,
    BELLEBEX,
    GUIDE,
    SEARCH,
    SETTINGS;

    static {
        // The built collection is not kept.
        za.k_2.h0(new NavigationDestination[]{VOD, BELLEBEX});
    }
}
