/*
 * Holds a view model, a repository item and changed flags taken at construction, and when invoked
 * with a Composer calls IptvScreenKt.showContent again with those same captured values. The flags
 * passed on are derived from the captured field, not from the second invoke argument.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import ne.BrowseRepository;
import kotlin.jvm.functions.Function2;
import ya.Unit;

/* Recomposition entry for IptvScreenKt.showContent. */
public final class ScreenContent implements Function2 {
    public final ChannelViewModel viewModel;
    public final BrowseRepository item;
    /**
     * Captured once; each invoke ORs bit 0 into a local copy, so the field itself stays unchanged
     * across repeated recompositions.
     */
    public final int changed;
    public final int kind;

    public ScreenContent(ChannelViewModel channelViewModel, BrowseRepository browseRepository, int updateChangedFlags, int kind) {
        this.kind = kind;
        this.viewModel = channelViewModel;
        this.item = browseRepository;
        this.changed = updateChangedFlags;
    }

    @Override
    public final Object invoke(Object it, Object changed) {
        int kind = this.kind;
        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) it;
        ((Integer) changed).intValue();
        // All four kinds make the same call, so kind does not change the behavior.
        switch (kind) {
            case 0: {
                int i = this.changed;
                // Setting bit 0 forces showContent to run instead of skipping when it is
                // re-entered through this lambda.
                int flags = ComposerUtils.updateChangedFlags(i | 1);
                IptvScreenKt.showContent(this.viewModel, this.item, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int i2 = this.changed;
                // Example: a captured value of 6 reaches updateChangedFlags as 7, while an odd
                // value such as 7 stays 7.
                int flags2 = ComposerUtils.updateChangedFlags(i2 | 1);
                IptvScreenKt.showContent(this.viewModel, this.item, composer, flags2);
                return Unit.INSTANCE;
            }
            case 2: {
                int i3 = this.changed;
                int flags3 = ComposerUtils.updateChangedFlags(i3 | 1);
                IptvScreenKt.showContent(this.viewModel, this.item, composer, flags3);
                return Unit.INSTANCE;
            }
            default: {
                int i4 = this.changed;
                int flags4 = ComposerUtils.updateChangedFlags(i4 | 1);
                IptvScreenKt.showContent(this.viewModel, this.item, composer, flags4);
                return Unit.INSTANCE;
            }
        }
    }
}
