/*
 * Forwards Q(input) to the launcher held in launcher.a, which ComposeLambda kind 0 assigns.
 * Calling Q before that assignment throws IllegalStateException.
 */
package app.ui2;

public final class LauncherBridge extends qb.a_2 {
    public final e.a_2 launcher;

    public LauncherBridge(e.a_2 launcher) {
        this.launcher = launcher;
    }

    public final void Q(Object input) {
        g.f_2 registeredLauncher = this.launcher.a;
        if (registeredLauncher != null) {
            registeredLauncher.Q(input);
        } else {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
