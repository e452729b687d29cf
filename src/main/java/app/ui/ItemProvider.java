/*
 * Indexed items with keys and content types, each rendered by index.
 */
package app.ui;

public interface ItemProvider {
    int getItemCount();

    Object getKey(int i);

    Object getContentType(int i);

    int getItemIndex(Object obj);

    void renderItem(int i, Object obj, b1.u composer, int i2);
}
