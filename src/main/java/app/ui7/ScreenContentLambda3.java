/*
 * Composable content callback that draws one screen from the captured PlaybackViewModel and
 * modifier. It draws TvGuide for kinds 0 and 1, SearchBar for kind 2, and settingsScreen for any
 * other kind.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    /**
     * Every branch reads host; which composable receives it depends only on kind.
     */
    public final PlaybackViewModel host;
    public final Modifier modifier;

    public ScreenContentLambda3(PlaybackViewModel channelScreenState, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.host = channelScreenState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PlaybackViewModel channelScreenState = this.host;
        Modifier modifier = this.modifier;
        switch (kind) {
            case 0:
                // Each branch passes b1.b_2.E(1) as its changed value, whatever integer was
                // received.
                TvGuideComposablesKt.TvGuide(channelScreenState, modifier, composer, b1.b_2.E(1));
                return ya.Unit.a;
            case 1:
                // Identical to kind 0.
                TvGuideComposablesKt.TvGuide(channelScreenState, modifier, composer, b1.b_2.E(1));
                return ya.Unit.a;
            case 2:
                BellebexScreensKt.SearchBar(channelScreenState, modifier, composer, b1.b_2.E(1));
                return ya.Unit.a;
            default:
                BellebexScreensKt.settingsScreen(channelScreenState, modifier, composer, b1.b_2.E(1));
                return ya.Unit.a;
        }
    }
}
