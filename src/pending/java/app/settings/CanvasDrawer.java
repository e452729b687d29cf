/*
 * Supplies the draw callback for a Compose Canvas in two forms, told apart by constructor argument
 * order. Kind 0 looks up the segment list for seed in Templates.patterns and draws each segment as
 * a line scaled to the canvas. Kind 1 sizes a shape, centers it vertically, and hands it to
 * DrawingHelper.drawShape, mirroring it first for right-to-left layouts.
 */
package app.settings;

import app.core.Segment;
import app.core.Templates;
import app.defaults.MapsKt;
import j3.LayoutDirection;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import qc.Transform;
import w1.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import x0.DrawingHelper;
import x0.Metrics;
import ya.Unit;

/* Canvas draw lambdas: kind 0 draws the line segments of a pattern, kind 1 draws a shape mirrored for RTL. */
public final class CanvasDrawer implements Function1 {
    public final int kind;
    public final int seed;
    public final long color;

    /**
     * (int seed, long color) sets kind 0; the reversed order in the next constructor sets kind 1.
     */
    public CanvasDrawer(int seed, long color) {
        this.kind = 0;
        this.seed = seed;
        this.color = color;
    }

    public CanvasDrawer(long color, int seed) {
        this.kind = 1;
        this.color = color;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        switch (kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) $this$Canvas;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // A 2 dp stroke converted to pixels, used only to inset the segment ends.
                float stroke = drawScope.toPx(2f);
                for (Segment seg : (Iterable<Segment>) MapsKt.getValue(seed, Templates.patterns)) {
                    // Size is a packed long: the high 32 bits are the width's float bits and the
                    // low 32 bits the height's. Starts move in by half a stroke and ends by a full
                    // stroke. On a 100 by 50 canvas with a 4 px stroke, a segment from (0,0) to
                    // (1,1) runs from (2,2) to (96,46).
                    float startX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * seg.x1) + (stroke / 2);
                    float startY = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * seg.y1) + (stroke / 2);
                    // Packs the two floats back into a long with the same layout as the size.
                    long start = (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
                    float endX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * seg.x2) - stroke;
                    float endY = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * seg.y2) - stroke;
                    long end = (((long) Float.floatToRawIntBits(endX)) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L);
                    DrawScope.drawLine$default(drawScope, color, start, end, 0.0f, 120);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope2 = (DrawScope) $this$Canvas;
                // The shape size is DrawingHelper.strokeWidth in pixels, capped at the canvas
                // height.
                float baseSize = Math.min(drawScope2.toPx(DrawingHelper.strokeWidth), Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)));
                float baseMargin = drawScope2.toPx(Metrics.spacing);
                float drawMargin = (Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - baseSize) / 2;
                // The margin is the smaller of the spacing metric and the space above the shape
                // when centered. For example, height 40 and size 24 leave 8; with 12 px spacing,
                // the margin used is 8.
                float usedMargin = drawMargin > baseMargin ? baseMargin : drawMargin;
                if (drawScope2.getLayoutDirection() == LayoutDirection.Rtl) {
                    long center = drawScope2.getCenter();
                    DrawContext drawContext = drawScope2.getDrawContext();
                    long size = drawContext.getSize();
                    // The canvas is saved before mirroring. Restoring in finally undoes the flip
                    // and resets the size even if drawShape throws, so later drawing is not
                    // mirrored.
                    drawContext.getCanvas().save();
                    try {
                        // Mirror horizontally around the center for right-to-left layouts
                        ((Transform) drawContext.transform).scale(-1.0f, 1.0f, center);
                        DrawingHelper.drawShape(drawScope2, seed, color, baseSize, usedMargin);
                    } finally {
                        drawContext.getCanvas().restore();
                        drawContext.setSize(size);
                    }
                } else {
                    DrawingHelper.drawShape(drawScope2, seed, color, baseSize, usedMargin);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
