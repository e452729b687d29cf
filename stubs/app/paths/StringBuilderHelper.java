// Stand-in (forwarder): an R8-outlined PathBuilder helper under an invented name: startPath(x, y, x2, y2) starts an
// icon path with moveTo(x, y) and lineTo(x2, y2).
package app.paths;

import app.dispatch2.PathBuilder;

public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static PathBuilder startPath(float x, float y, float x2, float y2) {
        PathBuilder path = new PathBuilder(0);
        path.moveTo(x, y);
        path.lineTo(x2, y2);
        return path;
    }
}
