/*
 * Scores an indexed tile rect by how far its center lies from the center of the fixed reference
 * bounds, along one axis chosen from the direction and the mode. It takes an IndexedValue whose
 * value is a Bounds, ignores the index, and returns the absolute distance as a boxed float.
 */
package app.core;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoundsSelector implements Function1 {
    public final int mode;
    public final Direction layout;
    public final Bounds bounds;

    public BoundsSelector(Direction layout, Bounds bounds, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.bounds = bounds;
    }

    // Distance between the centers of the indexed rect and the reference bounds along one axis
    @Override
    public Object invoke(Object obj) {
        float size;
        float halfSize;
        float start;
        float center;
        // Mode 0 measures along the direction's own axis; any other mode measures along the
        // crossing axis.
        switch (this.mode) {
            case 0: {
                IndexedValue entry = (IndexedValue) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Bounds rect = (Bounds) entry.getValue();
                // A horizontal direction compares x centers, a vertical one compares y centers.
                if (this.layout.horizontal) {
                    center = rect.left + rect.width / 2.0f;
                    start = this.bounds.left;
                    size = this.bounds.width;
                    halfSize = size / 2.0f;
                }
                else {
                    center = rect.top + rect.height / 2.0f;
                    start = this.bounds.top;
                    size = this.bounds.height;
                    halfSize = size / 2.0f;
                }
                // For example, a rect at left 0.5 with width 0.5 has center 0.75, and reference
                // bounds at left 0 with width 0.5 have center 0.25, so the result is 0.5.
                return Math.abs(center - (start + halfSize));
            }
            default: {
                IndexedValue entry = (IndexedValue) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Bounds rect = (Bounds) entry.getValue();
                // The axes are swapped here: a horizontal direction compares y centers.
                if (this.layout.horizontal) {
                    center = rect.top + rect.height / 2.0f;
                    start = this.bounds.top;
                    size = this.bounds.height;
                    halfSize = size / 2.0f;
                }
                else {
                    center = rect.left + rect.width / 2.0f;
                    start = this.bounds.left;
                    size = this.bounds.width;
                    halfSize = size / 2.0f;
                }
                return Math.abs(center - (start + halfSize));
            }
        }
    }
}
