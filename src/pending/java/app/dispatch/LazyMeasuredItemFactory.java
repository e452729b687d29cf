/*
 * Builds one measured item of a lazy layout from its index. The key and content type come from
 * itemsSource, and the main-axis size comes from whichever dimension the passed constraints fix.
 * Layout direction and the item provider come from the measure scope and the item context.
 * LazyLineMeasurer.buildLine calls measureItem once per item, with fixed-width constraints for
 * that item's slots.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.layout.b_2;

import app.measure.Constraints;
import app.measure.LayoutDirection;
import app.ui.LazyLayoutItemsBase;
import app.ui.MeasureScope;
import app.util.Preconditions;

import java.util.List;

public final class LazyMeasuredItemFactory extends LazyLayoutItemsBase {
    public final MeasureScope measureScope;
    public final LazyItemContext itemFactory;
    public final int startSpacing;
    public final int endSpacing;
    public final long constraints;
    public final LazyItemsSource itemsSource;
    public final MeasureScope density;
    public final int pageSize;

    public LazyMeasuredItemFactory(LazyItemsSource itemsSource, MeasureScope density, int pageSize, LazyItemContext itemFactory, int beforeContentPadding, int afterContentPadding, long constraints) {
        super(0);
        // measureScope and density are the same object, the one passed in as density.
        this.measureScope = density;
        this.itemFactory = itemFactory;
        this.startSpacing = beforeContentPadding;
        this.endSpacing = afterContentPadding;
        this.constraints = constraints;
        this.itemsSource = itemsSource;
        this.density = density;
        this.pageSize = pageSize;
    }

    /**
     * resolvedArrangement carries the item's constraints, such as a lineConstraints result.
     * minOffset is passed unchanged as the item's fourth argument, where buildLine supplies its
     * line spacing.
     */
    public final LazyMeasuredItem measureItem(int index, int mainAxisOffset, int mainAxisSize, long resolvedArrangement, int minOffset) {
        LazyItemsSource itemsSource = this.itemsSource;
        Object key = itemsSource.getKey(index);
        Object contentType = itemsSource.itemsSource.getItemType(index);
        List spacings = spacingsFor(this.density, index, resolvedArrangement);
        int n;
        // A fixed width takes precedence. The height is read only when the width is not fixed.
        if (Constraints.hasFixedWidth(resolvedArrangement)) {
            n = Constraints.getFixedWidth(resolvedArrangement);
        } else {
            // When neither dimension is fixed, the precondition check runs before the height is
            // read.
            if (!Constraints.hasFixedHeight(resolvedArrangement)) {
                Preconditions.check("does not have fixed height");
            }
            n = Constraints.getFixedHeight(resolvedArrangement);
        }
        LayoutDirection layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        b_2 provider = this.itemFactory.provider;
        int endSpacing = this.endSpacing;
        // All items share the factory's constraints and paddings. Only the index, key, type, size,
        // offsets and spacings change from call to call.
        long itemConstraints = this.constraints;
        int startSpacing = this.startSpacing;
        return new LazyMeasuredItem(index, key, n, minOffset, layoutDirection, startSpacing, endSpacing, spacings, itemConstraints, contentType, provider, resolvedArrangement, mainAxisOffset, mainAxisSize);
    }
}
