// Stand-in (forwarder): invented name of a PathBuilder started with moveTo(x, y).
package paths;

public final class Paths {
    private Paths() {}
    public static app.dispatch2.PathBuilder startPath(float x, float y) {
        return app.paths.Paths.startAt(x, y);
    }
}
