/*
 * Exposes an item source as an ItemProvider. Counts and content types come from itemsSource, and
 * keys come first from the slotTable's key window. Each item is composed through ItemRenderer with
 * a ScopedInvoker as its content, and renderItem then leaves an InvokeAdapter in the current scope
 * to repeat the call. Equality and hash code both use only itemsSource, so they agree.
 */
package app.dispatch;

import app.state.ComposableLambdaFactory;
import app.ui.ItemProvider;
import app.ui.ItemRenderer;
import app.ui.Payload;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime provider that renders lazy items.
 */
public final class LazyItemProvider implements ItemProvider {
    public final LazyItemContext state;
    public final ComposeHost itemsSource;
    public final Payload slotTable;

    public LazyItemProvider(LazyItemContext state, ComposeHost itemsSource, Payload slotTable) {
        this.state = state;
        this.itemsSource = itemsSource;
        this.slotTable = slotTable;
    }

    @Override
    public int getItemCount() {
        return this.itemsSource.getPayload().count;
    }

    @Override
    public Object getKey(int index) {
        Payload slots = this.slotTable;
        Object[] keys = (Object[]) slots.keys;
        // Keys are stored from keysStart on. With keysStart 10 and five keys, index 12 reads
        // keys[2], while index 20, or a null entry, falls back to itemsSource.getKeyOf.
        int offset = index - slots.keysStart;
        Object k;
        if (offset >= 0 && offset < keys.length) {
            k = keys[offset];
        } else {
            k = null;
        }
        if (k == null) k = itemsSource.getKeyOf(index);
        return k;
    }

    @Override
    public Object getContentType(int index) {
        return this.itemsSource.getContentTypeOf(index);
    }

    @Override
    public int getItemIndex(Object obj) {
        return slotTable.indexOf(obj);
    }

    @Override
    public void renderItem(int index, Object item, b1.u composer, int flags) {
        composer.c0(1493551140);
        // Packs change bits for each input: 4 or 2 for the index, 32 or 16 for the item, 256 or
        // 128 for this provider, plus the caller's flags.
        int depth = (composer.d(index) ? 4 : 2)
                | flags
                | (composer.h(item) ? 32 : 16)
                | (composer.f(this) ? 256 : 128);
        if (composer.R(depth & 1, (depth & 147) != 146)) {
            // The shifts swap the index and item bit groups to match render's argument order.
            // Index bits 2 and 4 move to 16 and 32, item bits 16 and 32 move to 2 and 4, and bits
            // 8 and 64 trade places.
            ItemRenderer.render(item, index, this.state.contentSlot,
                    ComposableLambdaFactory.create(726189336, new ScopedInvoker(this, index, 0), composer),
                    composer, depth << 3 & 112 | (depth >> 3 & 14) | 3072);
        } else {
            composer.U();
        }
        b1.b2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new InvokeAdapter(this, index, item, flags, 0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LazyItemProvider)) return false;
        return Intrinsics.areEqual(this.itemsSource, ((LazyItemProvider) other).itemsSource);
    }

    @Override
    public int hashCode() {
        return this.itemsSource.hashCode();
    }
}
