// Stand-in: the key adapter that foundation's LazyDsl inlines into the app for items(list, key = ...), under
// the name the TV channel list's classes use (LazyRowContent2, LazyListContent); the same as KeyedLambda:
// index -> keyFactory(list[index]). Every kind does the same.
package app.state;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ListKeyLambda implements Function1<Integer, Object> {
    private final Function1 keyFactory;
    private final List list;

    public ListKeyLambda(int kind, Function1 keyFactory, List list) {
        this.keyFactory = keyFactory;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return keyFactory.invoke(list.get(index));
    }
}
