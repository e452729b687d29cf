/*
 * Mutable holder for a single boolean flag, read and written through its public field.
 */
package app.settings;

public final class BooleanState {
    public boolean enabled;
}
