/*
 * On each invocation, packs the captured LazyListState, item list and index into a new
 * LoaderCoroutine and hands it, with the captured scope, to zb.a0_2.u. It returns Unit as soon as
 * that call returns.
 */
package app.ui7;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchActionRunner implements Function0 {

    public LaunchActionRunner(CoroutineScope $audioTrack, LazyListState captures, List pos, int $track) {
        this.scope = $audioTrack;
        this.pager = captures;
        this.items = pos;
        this.index = $track;
    }

    public final CoroutineScope scope;
    public final LazyListState pager;
    public final List items;
    public final int index;

    @Override
    public final Object invoke() {
        LoaderCoroutine crQ = new LoaderCoroutine(this.pager, this.items, this.index, null, 0);
        zb.a0_2.u(scope, null, crQ, 3);

        return Unit.INSTANCE;
    }

}
