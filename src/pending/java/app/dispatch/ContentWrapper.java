/*
 * Adapts a three-argument content lambda to a four-argument call. The first argument is the item
 * or scope, the second is read as a number and ignored, the third is the composer and the fourth
 * holds the change bits. Each call fills in missing change bits, then either runs content with
 * bits 1 to 3 or skips to the group's end.
 */
package app.dispatch;

import app.composable.ComposableLambda;

import kotlin.Unit;

import app.functions.ComposeFunction4;
import kotlin.jvm.functions.Function3;

import app.lazyitems.ItemScope;

import app.state.ScopedComposer;

public final class ContentWrapper implements ComposeFunction4 {
    /**
     * 0 takes the SharedInstance path through ComposableLambda; every other value takes the
     * ItemScope path.
     */
    public final int mode;
    public final Function3 content;
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (mode) {
            case 0: {
                SharedInstance item = (SharedInstance) a;
                ((Number) b).intValue();
                ScopedComposer composer = (ScopedComposer) c;
                int changed = ((Number) d).intValue();
                // When bits 1 and 2 are both clear, the caller gave no change information for the
                // item. The composer then decides: 4 if it changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                // 130 is 0x82. Execution is declined only when bit 7 is set and the low two bits
                // are exactly 2.
                if (composer.shouldExecute(changed & 1, (changed & 0x83) != 130)) {
                    ((ComposableLambda) this.content).invoke(item, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) a;
                ((Number) b).intValue();
                ScopedComposer composer = (ScopedComposer) c;
                int changed = ((Number) d).intValue();
                if ((changed & 0x6) == 0) {
                    changed |= composer.changed(scope) ? 0x4 : 0x2;
                }
                if (composer.shouldExecute(changed & 0x1, (changed & 0x83) != 130)) {
                    // Only bits 1 to 3 are passed on: a changed value of 0x85 gives 4.
                    Integer flags = changed & 0xe;
                    // Here content is called as a plain Function3, with no ComposableLambda cast.
                    this.content.invoke(scope, composer, flags);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
    public ContentWrapper(Function3 content, int mode) {
        this.mode = mode;
        this.content = content;
    }
}
