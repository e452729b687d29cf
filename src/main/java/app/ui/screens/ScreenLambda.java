package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

import app.ui7.AdjustmentType;
import app.ui7.PlayerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Animated content bodies merged into one class and chosen by kind. Kind 4 is the player's volume
 * or brightness indicator: the type last adjusted and the current level; kind 5 the TV channel list's failure item.
 */
public final class ScreenLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 5) {
            // The TV channel list's failure item (LazyListContent): the failed state and the controller.
            app.settings.TvScreensUi.FailedItemUi((app.core.FailedState) first, (app.settings.ChannelViewModel) second, composer, 0);
            return Unit.INSTANCE;
        }
        AdjustmentType type = (AdjustmentType) ((State) first).getValue();
        PlayerUi.VolumeIndicator(type, ((MutableFloatState) second).getFloatValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
