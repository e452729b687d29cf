// Stand-in (forwarder): an R8 outline of the inline-built icons: moveThenLine(x1, y1,
// x2, y2) starts a path builder with moveTo(x1, y1) then lineTo(x2, y2).
package app.pathutil;

public final class PathStarts {
    private PathStarts() {}
    public static app.dispatch2.PathBuilder moveThenLine(float x1, float y1, float x2, float y2) {
        app.dispatch2.PathBuilder path = new app.dispatch2.PathBuilder(0);
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }
}
