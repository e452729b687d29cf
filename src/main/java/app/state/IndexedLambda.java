package app.state;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The key function LazyListScope.items(list, key) builds from a key selector (kind 20): the key of
 * the item at an index is the selector's answer for list[index].
 */
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Function1 selector;
    public final List items;

    public IndexedLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
