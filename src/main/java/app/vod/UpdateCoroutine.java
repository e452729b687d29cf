/*
 * Coroutine body that saves playback progress for one item. When run, o hands the item, position
 * and duration to the tracker's progress.saveProgress and completes with the unit value. h copies
 * the captured values into a fresh instance, and k builds one through h and runs o on it at once.
 * Both variant values take identical paths.
 */
package app.vod;

public final class UpdateCoroutine extends eb.i_2 implements nb.e_2<Object, Object, Object> {
    /**
     * h copies 0 as 0 and any other value as 1; both arms of every switch do the same work.
     */
    public final int variant;
    public final PlaybackTracker this$0;
    public final VodRef item;
    public final long $position;
    /**
     * Boxed so it can be null; it is forwarded to saveProgress unchanged.
     */
    public final Long $durationMs;

    public UpdateCoroutine(PlaybackTracker playbackTracker, VodRef vodRef, long j, Long l, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = playbackTracker;
        this.item = vodRef;
        this.$position = j;
        this.$durationMs = l;
    }

    @Override
    public final kotlin.coroutines.Continuation h(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new UpdateCoroutine(this.this$0, this.item, this.$position, this.$durationMs, continuation, 0);
            default:
                return new UpdateCoroutine(this.this$0, this.item, this.$position, this.$durationMs, continuation, 1);
        }
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.variant) {
            case 0: {
                // The body runs straight away on a fresh copy, and the unit value is returned
                // rather than a suspension marker.
                UpdateCoroutine coroutine = (UpdateCoroutine) h(continuation, scope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
            default: {
                UpdateCoroutine coroutine = (UpdateCoroutine) h(continuation, scope);
                kotlin.Unit unit = ya.x_2.a;
                coroutine.o(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object o(Object obj) {
        kotlin.Unit unit = ya.x_2.a;
        switch (this.variant) {
            case 0:
                ya.a_2.e(obj);
                this.this$0.progress.saveProgress(this.item, this.$position, this.$durationMs);
                return unit;
            default:
                ya.a_2.e(obj);
                this.this$0.progress.saveProgress(this.item, this.$position, this.$durationMs);
                return unit;
        }
    }
}
