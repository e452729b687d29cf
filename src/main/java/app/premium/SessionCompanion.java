/*
 * Returns the one shared SessionSerializer that reads and writes Session values.
 */
package app.premium;

public final class SessionCompanion {
    public final ic.a_2 serializer() {
        return SessionSerializer.INSTANCE;
    }
}
