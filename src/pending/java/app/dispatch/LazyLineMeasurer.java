/*
 * Measures the items of one line of a lazy layout. buildLine takes a line from lineProvider, gives
 * each item a fixed width that spans its slots through lineConstraints, and has itemProvider
 * measure it. The slot sizes and offsets that lineConstraints reads come from the measureData
 * holder.
 */
package app.dispatch;

import app.measure.ConstraintChecks;
import app.measure.SizeConstraints;
import app.media.session.MediaSessionHolder;

import java.util.List;

public final class LazyLineMeasurer {
    public final MediaSessionHolder measureResult;
    /**
     * Same holder as measureResult. lineConstraints reads its state as the size of each slot and
     * its extra as each slot's start offset, both as int arrays indexed by slot.
     */
    public final MediaSessionHolder measureData;
    public final int itemCount;
    public final int lastLineSpacing;
    public final LazyMeasuredItemFactory itemProvider;
    public final LazyLineSet lineProvider;

    public LazyLineMeasurer(MediaSessionHolder measureResult, int itemCount, int lastLineSpacing, LazyMeasuredItemFactory itemProvider, LazyLineSet lineProvider) {
        this.measureResult = measureResult;
        this.measureData = measureResult;
        this.itemCount = itemCount;
        this.lastLineSpacing = lastLineSpacing;
        this.itemProvider = itemProvider;
        this.lineProvider = lineProvider;
    }

    // Width covered by count consecutive slots starting at start
    public final long lineConstraints(int start, int count) {
        MediaSessionHolder mediaSessionHolder = this.measureData;
        int[] size = (int[]) mediaSessionHolder.state;
        int lineSize;
        if (count == 1) {
            lineSize = size[start];
        } else {
            // The span runs from the start of the first slot to the end of the last one. With
            // offsets [0, 10, 25] and sizes [10, 15, 20], start 1 and count 2 give last 2 and a
            // width of 25 + 20 - 10 = 35.
            int last = count + start - 1;
            int[] offsets = (int[]) mediaSessionHolder.extra;
            lineSize = offsets[last] + size[last] - offsets[start];
        }
        // A negative span is clamped to 0.
        int min = Math.max(lineSize, 0);
        if (min < 0) {
            ConstraintChecks.throwIllegalArgument("width must be >= 0");
        }
        return SizeConstraints.fixedWidth(min, min, 0, Integer.MAX_VALUE);
    }

    public final LazyMeasuredLine buildLine(int lineIndex) {
        ChannelListItems line = this.lineProvider.getLine(lineIndex);
        int itemIndex = line.startIndex;
        List<ItemSize> sizes = line.items;
        // Items get lastLineSpacing unless the line is empty or ends on the final item (startIndex
        // + item count == itemCount). With itemCount 7, a line of 2 items starting at 5 gets 0.
        int spacing = sizes.size() != 0 && itemIndex + sizes.size() != this.itemCount ? this.lastLineSpacing : 0;
        LazyMeasuredItem[] result = new LazyMeasuredItem[sizes.size()];
        int offset = 0;
        int end = sizes.size();
        for (int i = 0; i < end; i++) {
            ItemSize item = sizes.get(i);
            int size = (int) item.size;
            // offset counts slots from the start of the line, so sizes [1, 2] put the first item
            // at slot 0 and the second over slots 1..2.
            long constraints = lineConstraints(offset, size);
            LazyMeasuredItem it = this.itemProvider.measureItem(itemIndex + i, offset, size, constraints, spacing);
            offset += size;
            result[i] = it;
        }
        return new LazyMeasuredLine(lineIndex, result, this.measureResult, line.items, spacing);
    }
}
