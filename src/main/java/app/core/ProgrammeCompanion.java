/*
 * Exposes ProgrammeSerializer.INSTANCE as the serializer for Programme values.
 */
package app.core;

public final class ProgrammeCompanion {
    public final ic.a_2 serializer() {
        return ProgrammeSerializer.INSTANCE;
    }
}
