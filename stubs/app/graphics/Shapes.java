// Stand-in (forwarder): invented name of ui.graphics RectangleShapeKt.getRectangleShape().
package app.graphics;

public final class Shapes {
    private Shapes() {}
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
