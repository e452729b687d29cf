package app.settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which keyed items already took the initial focus, so each key takes it only once (the
 * detail screen's current episode, for example, is focused when first shown, not after every
 * return to it).
 */
public final class ItemFocusState {
    private final Set<Object> focused = new HashSet<>();

    /** True the first time for a key, false afterwards. */
    public boolean takeFocus(Object key) {
        return focused.add(key);
    }
}
