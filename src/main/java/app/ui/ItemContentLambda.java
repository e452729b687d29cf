/*
 * Binds one ItemProvider item and its index to a two-argument callback; k unpacks a composer and
 * change flags, then either has the provider render that item or calls U on the composer.
 */
package app.ui;

public final class ItemContentLambda implements nb.e_2 {
    public final ItemProvider adapter;
    public final int index;
    public final Object item;

    public ItemContentLambda(int i, ItemProvider itemProvider, Object obj) {
        this.adapter = itemProvider;
        this.index = i;
        this.item = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        b1.u _composer = b1.u.of(obj);
        int $changed = ((Number) obj2).intValue();
        if (_composer.R($changed & 1, ($changed & 3) != 2)) {
            this.adapter.renderItem(this.index, this.item, _composer, 0);
        } else {
            _composer.U();
        }
        return ya.x_2.a;
    }
}
