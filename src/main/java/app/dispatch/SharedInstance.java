/*
 * Provides one shared, stateless instance through the static INSTANCE field.
 */
package app.dispatch;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
