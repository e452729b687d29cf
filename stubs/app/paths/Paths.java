// Stand-in (forwarder): invented name of a PathBuilder started with moveTo(x, y).
package app.paths;

public final class Paths {
    private Paths() {}
    public static app.dispatch2.PathBuilder startAt(float x, float y) {
        app.dispatch2.PathBuilder path = new app.dispatch2.PathBuilder(0);
        path.moveTo(x, y);
        return path;
    }
}
