/*
 * Wraps a single call to IptvScreens.lockedGuide as a two-argument function that receives a
 * Composer and an Integer, forwards the captured repository, content and state, and returns Unit.
 */
package app.ui7;

import kotlin.jvm.functions.Function2;
import app.iptv.IptvContent;
import app.lang.Unit;
import app.material.MaterialState;
import app.browse.BrowseRepository;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;

/**
 * Re-invokes lockedGuide with the captured arguments. Both variants behave the same.
 */
public final class ForwardingLambda implements Function2 {
    public final int variant;
    public final BrowseRepository repository;
    public final IptvContent content;
    public final MaterialState state;
    /**
     * Caller's changed-flag bits, passed on to updateChangedFlags after bit 0 is forced on.
     */
    public final int changed;

    /**
     * The fourth constructor argument is the changed flags and the fifth is the variant, the
     * reverse of the field order.
     */
    public ForwardingLambda(BrowseRepository browseRepository, IptvContent iptvContent, MaterialState materialState, int i, int i2) {
        this.variant = i2;
        this.repository = browseRepository;
        this.content = iptvContent;
        this.state = materialState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is cast and unboxed but its value is unused, so a non-Integer
        // argument throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // The changed value is final, so every invocation passes the same flags with
                    // bit 0 set through updateChangedFlags.
                    int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                    IptvScreens.lockedGuide(repository, content, state, composer, updateChangedFlags);
                    break;
                }
            // Any variant other than 0 takes this branch.
            default:
                {
                    int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                    IptvScreens.lockedGuide(repository, content, state, composer, updateChangedFlags2);
                    break;
                }
        }
        // Unit is returned because Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
