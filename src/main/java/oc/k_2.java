package oc;

/**
 * The multiview entry of the TV player's tracks panel (TvPlayerScreens.PlayerOverlay fills it for live video channels):
 * a = the premium extras are unlocked, b = the action that opens multiview.
 */
public final class k_2 {
    public boolean a;
    public nb.a_2 b;

    public k_2(int unused) {
    }
}
