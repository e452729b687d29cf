/*
 * Binds a PlaybackViewModel, a modifier and a click handler, and on k draws one of four screens
 * chosen by variant: 0 gives remotePad, 1 gives TabletPlayerLayout, 2 gives MiniPlayer and any
 * other value gives NowPlaying. The four-argument constructor sets variant to 0, so it always
 * yields the remote pad. The five-argument constructor takes the variant from its caller.
 */
package app.ui7;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
public final class PlayerScaffoldDelegate implements nb.e_2 {
    public final int variant;
    public final PlaybackViewModel viewModel;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    public PlayerScaffoldDelegate(PlaybackViewModel viewModel, Modifier modifier, nb.a_2 function0, int flags) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClick = function0;
    }

    public PlayerScaffoldDelegate(PlaybackViewModel viewModel, kotlin.jvm.functions.Function0 function0, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object composer, Object changedFlag) {
        switch (variant) {
            case 0: {
                Composer composerImpl = (Composer) composer;

                // Each branch passes b1.b_2.E(1) whatever the incoming changed value; the argument
                // order here is updated, composer, modifier, onClick, viewModel, not the
                // composer-before-flags order that ComposeDelegate uses.
                final int updated = b1.b_2.E(1);
                BellebexScreensKt.remotePad(updated, composerImpl, modifier, onClick, viewModel);
                break;
            }
            case 1: {
                Composer composerImpl = (Composer) composer;

                final int updated = b1.b_2.E(1);
                ComposeScreens.TabletPlayerLayout(updated, composerImpl, modifier, onClick, viewModel);
                break;
            }
            case 2: {
                Composer composerImpl = (Composer) composer;

                final int updated = b1.b_2.E(1);
                BellebexScreensKt.MiniPlayer(updated, composerImpl, modifier, onClick, viewModel);
                break;
            }
            default: {
                Composer composerImpl = (Composer) composer;

                final int updated = b1.b_2.E(1);
                BellebexScreensKt.NowPlaying(updated, composerImpl, modifier, onClick, viewModel);
                break;
            }
        }
        return ya.x_2.a;
    }
}
