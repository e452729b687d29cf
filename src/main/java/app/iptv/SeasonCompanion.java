/*
 * Returns the shared SeasonSerializer.INSTANCE, so every caller gets the same serializer object.
 */
package app.iptv;

/** Season.Companion. */
public final class SeasonCompanion {
    public final ic.a_2 serializer() {
        return SeasonSerializer.INSTANCE;
    }
}
