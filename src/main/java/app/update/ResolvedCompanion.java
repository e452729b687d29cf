/*
 * Gives access to the shared ResolvedSerializer instance, the same one that Resolved.serializer
 * returns.
 */
package app.update;

public final class ResolvedCompanion {
    public final ic.a_2 serializer() {
        return ResolvedSerializer.INSTANCE;
    }
}
