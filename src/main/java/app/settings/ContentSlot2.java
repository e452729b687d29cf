/*
 * Two-argument composable lambda that draws one button labelled title and wired to onClick,
 * choosing TvScreens.actionButton when kind is 0 and TvScreens.smallActionButton otherwise.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ya.Unit;

public final class ContentSlot2 implements Function2 {
    public final int kind;
    public final String title;
    public final Function1 onClick;

    public ContentSlot2(String title, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Every kind other than 0, negative values included, falls through to the small button.
        switch (kind) {
            case 0:
                {
                    int force = ComposerUtils.updateChangedFlags(7);
                    TvScreens.actionButton(this.title, this.onClick, composer, force);
                    break;
                }
            default:
                {
                    int force = ComposerUtils.updateChangedFlags(7);
                    TvScreens.smallActionButton(this.title, this.onClick, composer, force);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
