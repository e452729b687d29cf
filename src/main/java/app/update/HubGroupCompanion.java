/*
 * Hands out the shared HubGroupSerializer instance through HubGroup.Companion.
 */
package app.update;

public final class HubGroupCompanion {
    public final ic.a_2 serializer() {
        return HubGroupSerializer.INSTANCE;
    }
}
