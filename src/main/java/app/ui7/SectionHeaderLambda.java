/*
 * Draws a channel-list section's sticky header from the section it holds, with the reorder state
 * passed through to BellebexUi.sectionHeader.
 */
package app.ui7;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The sticky header of a channel-list section: its title, and the reorder switch for favourites. */
public final class SectionHeaderLambda implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int kind;
    public final ChannelSection section;
    /**
     * reorder is passed on as the same MutableState object, not its value, so a change made
     * through it reaches every reader of that state.
     */
    public final MutableState reorder;

    public SectionHeaderLambda(int kind, ChannelSection section, MutableState reorder) {
        this.kind = kind;
        this.section = section;
        this.reorder = reorder;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // changed 0x10 lets the composer skip redrawing the header. 0x11 or 0 makes it draw
        // section.title and section.favorites again.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            BellebexUi.sectionHeader(section.title, section.favorites, reorder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
