package app.ui7;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The content type of a lazy-list row: the row must exist in the list; all rows share one type. */
public final class ItemTypeLambda implements Function1<Integer, Object> {
    public final int kind;
    public final List items;

    public ItemTypeLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        items.get(index);
        return null;
    }
}
