/*
 * Returns the one shared serializer instance for NowNext values.
 */
package app.core;

public final class NowNextCompanion {
    public final ic.a_2 serializer() {
        return NowNextSerializer.INSTANCE;
    }
}
