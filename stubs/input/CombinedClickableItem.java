// Stand-in (forwarder): input.CombinedClickableItem.getType is the invented name of Compose's
// KeyEvent.type as its int value (2 = KeyDown, 1 = KeyUp, 0 = Unknown), read from the Android key event.
package input;

public final class CombinedClickableItem {
    private CombinedClickableItem() {}

    public static int getType(android.view.KeyEvent e) {
        return e2.c_2.j0(e);
    }
}
