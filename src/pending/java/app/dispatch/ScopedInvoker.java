/*
 * Composes the content for one fixed index. It finds the slotTable segment holding that index,
 * turns the index into a position inside the segment, and calls that segment's stored content with
 * it. Selector 0 reads LazyItemProvider.itemsSource and calls the TypedKey state with ItemScope.
 * Any other selector reads the ModelItem's host and calls its ModelValue renderer. When composer.R
 * declines, U() is called instead.
 */
package app.dispatch;

import app.model.ModelItem;
import app.model.ModelValue;
import app.ui.ItemProvider;
import app.ui.Payload;
import app.ui.Segment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders the content of the item at a fixed index, chosen by selector
public final class ScopedInvoker implements Function2 {
    public final int selector;
    public final ItemProvider content;
    public final int index;

    public ScopedInvoker(ItemProvider content, int index, int selector) {
        this.selector = selector; this.content = content; this.index = index;
    }

    @Override
    public Object invoke(Object p, Object c) {
        switch (selector) {
            // With a segment starting at 8, index 11 becomes position 3.
            case 0: { b1.u state = (b1.u)p; int flags = ((Number)c).intValue(); if (state.R(flags & 1, (flags & 3) != 2)) { Payload slots = ((LazyItemProvider) content).itemsSource.slotTable; int idx = index; Segment b = slots.findSegment(idx); int i = idx - b.start; TypedKey bucket = (TypedKey) b.value; j1.f_2 anObject = bucket.state; Integer integer2 = i; Integer integer3 = 6; anObject.f(ItemScope.INSTANCE, integer2, state, integer3); } else state.U(); break; }
            default: { b1.u state = (b1.u)p; int flags = ((Number)c).intValue(); if (state.R(flags & 1, (flags & 3) != 2)) { ModelItem c2 = (ModelItem) content; Payload slots = c2.host.slotTable; Segment h = slots.findSegment(index); int position = index; ModelValue e = (ModelValue) h.value; int keyRes = c2.key; e.renderer.render(keyRes, position - h.start, state, 0); } else state.U(); break; }
        }
        return Unit.INSTANCE;
    }
}
