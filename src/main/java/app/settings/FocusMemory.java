package app.settings;

/**
 * Remembers the key of the item that last had focus in a list, so the list can give focus back to
 * it when it is shown again.
 */
public final class FocusMemory {
    public String key;
}
