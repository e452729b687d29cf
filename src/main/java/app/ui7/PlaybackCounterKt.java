package app.ui7;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

/**
 * Player helpers named as the callers use them: the interaction counter that keeps the player
 * controls shown, the local that sizes the control buttons (48 dp collapsed, 56 dp expanded, 64 dp
 * for VOD), the live badge and picture-in-picture.
 */
public final class PlaybackCounterKt {
    public static final ProvidableCompositionLocal LocalBannerHeight = PlayerUi.sharedState;

    private PlaybackCounterKt() {
    }

    public static void setCount(MutableIntState counter, int value) {
        counter.setIntValue(value);
    }

    public static void setValue(MutableIntState counter, int value) {
        counter.setIntValue(value);
    }

    public static void LiveBadge(Modifier modifier, Composer composer, int changed) {
        PlayerUi.LiveBadge(modifier, composer, changed);
    }

    public static void enterPictureInPicture(Context context) {
        PlayerUi.enterPictureInPicture(context);
    }
}
