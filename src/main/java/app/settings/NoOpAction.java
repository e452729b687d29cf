/*
 * Shared single instance of an action that does nothing and returns ya.x_2.a.
 */
package app.settings;

public final class NoOpAction implements nb.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override // nb.a_2
    public final Object c() {
        return ya.x_2.a;
    }
}
