package app.lambdas;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/**
 * A sort key of the channel grid's focus search (ChannelViewModel.navigate): kind 6 is the last
 * tie-break, the tile's index, so equally near tiles keep their grid order.
 */
public final class SortKeyLambda implements Function1<Object, Object> {
    public final int kind;

    public SortKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 6) {
            return ((IndexedValue) value).getIndex();
        }
        throw new IllegalStateException("SortKeyLambda kind " + kind);
    }
}
