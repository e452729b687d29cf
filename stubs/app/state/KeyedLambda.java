// Stand-in: the key adapter that foundation's LazyDsl inlines into the app for items(list, key = ...) (R8 merged
// those adapters into one class, picked by kind): index -> keyFactory(list[index]). Every kind does the same.
package app.state;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyedLambda implements Function1<Integer, Object> {
    private final Function1 keyFactory;
    private final List list;

    public KeyedLambda(int kind, Function1 keyFactory, List list) {
        this.keyFactory = keyFactory;
        this.list = list;
    }

    @Override
    public Object invoke(Integer index) {
        return keyFactory.invoke(list.get(index));
    }
}
