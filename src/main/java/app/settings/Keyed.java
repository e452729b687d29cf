/*
 * Gives list entries a String key, read through getKey, as Posters does.
 */
package app.settings;

public interface Keyed {
    String getKey();
}
