/*
 * Holds one mutable boolean that callers read and write directly.
 */
package app.settings;

public final class FlagState {
    public boolean value;
}
