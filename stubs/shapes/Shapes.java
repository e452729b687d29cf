// Stand-in (forwarder): invented name of ui.graphics' RectangleShape.
package shapes;

public final class Shapes {
    private Shapes() {}
    public static final androidx.compose.ui.graphics.Shape RECTANGLE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
}
