/*
 * Eight menu entries; class loading passes VOD and BELLEBEX to za.k_2.h0.
 */
package app.ui7;

public enum MainMenuItem {
    TV,
    RADIO,
    IPTV,
    VOD,
    CARRETERA,
    BELLEBEX,
    GUIDE,
    SETTINGS;

    static {
        za.k_2.h0(new MainMenuItem[]{VOD, BELLEBEX});
    }
}
