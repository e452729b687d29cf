package j1;

import androidx.compose.runtime.Composer;
import app.core.Channel;
import app.core.NowNext;
import app.settings.TvPlayerScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvPlayerScreens.ProgramBanner with the arguments it was composed with (an app restart R8 kept under j1.c_2). */
public final class c_2 implements Function2<Composer, Integer, Unit> {
    private final Channel channel;
    private final int number;
    private final NowNext nowNext;
    private final String message;
    private final androidx.compose.ui.Modifier modifier;
    private final int changed;

    public c_2(Channel channel, int number, NowNext nowNext, String message, androidx.compose.ui.Modifier modifier, int changed) {
        this.channel = channel;
        this.number = number;
        this.nowNext = nowNext;
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvPlayerScreens.ProgramBanner(channel, number, nowNext, message, modifier, b1.u.of(composer), b1.b_2.E(changed | 1));
        return Unit.INSTANCE;
    }
}
