package app.ui7;

import androidx.compose.runtime.Composer;
import app.browse.BrowseRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every kind calls contentPane with identical arguments, so kind does not change behaviour.
 */
public final class StyledComposable implements Function2 {
    /**
     * Selects the switch branch in invoke, and any value outside 0 to 2, negatives included, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Flags captured at construction and reused on every invoke, in place of the int that invoke
     * receives.
     */
    public final int changed;
    public final x0.v6_2 content;
    public final PlaybackViewModel loading;
    public final BrowseRepository listState;

    /**
     * Parameters arrive in a different order from the fields, so new StyledComposable(s, r, p, 6,
     * 2) stores changed as 6 and kind as 2.
     */
    public StyledComposable(PlaybackViewModel channelScreenState, BrowseRepository browseRepository, x0.v6_2 paneState, int i, int i2) {
        this.kind = i2;
        this.loading = channelScreenState;
        this.listState = browseRepository;
        this.content = paneState;
        this.changed = i;
    }

    /**
     * Each branch ends with one contentPane call and then returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 of the captured changed is forced on and the other bits are kept. For
                // example, 4 becomes 5.
                int updateChangedFlags = b1.b_2.E(this.changed | 1);
                IptvScreens.contentPane(this.loading, this.listState, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = b1.b_2.E(this.changed | 1);
                IptvScreens.contentPane(this.loading, this.listState, this.content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = b1.b_2.E(this.changed | 1);
                IptvScreens.contentPane(this.loading, this.listState, this.content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = b1.b_2.E(this.changed | 1);
                IptvScreens.contentPane(this.loading, this.listState, this.content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
