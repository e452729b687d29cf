package a0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.UriHandler;

import app.core.Attribution;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions holding two values: kind 20 opens a guide credit's link with the URI handler;
 * kind 29 runs the player's fullscreen toggle and counts the interaction.
 */
public final class s_2 implements nb.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public s_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object c() {
        if (kind == 20) {
            ((UriHandler) first).openUri(((Attribution) second).url);
        } else {
            ((Function0) first).invoke();
            MutableIntState counter = (MutableIntState) second;
            counter.setIntValue(counter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
