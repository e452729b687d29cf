/*
 * Holds every showCode argument except the Composer, so each invocation reproduces the original
 * call with a fresh Composer. The integer argument Compose passes in is ignored.
 */
package app.ui7;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import base.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart block that calls BellebexScreensKt.showCode again with the arguments it captured.
 */
public final class SeekBarContent2 implements Function2 {
    public final String $tag;
    public final Modifier $modifier;
    public final int $trailing;
    public final TextStyle $time;
    public final int $$changed;
    public final int $$default;

    public SeekBarContent2(String str, Modifier modifier, int i, TextStyle textStyle, int i2, int i3) {
        this.$tag = str;
        this.$modifier = modifier;
        this.$trailing = i;
        this.$time = textStyle;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 on the stored changed flags and passing them through updateChangedFlags
        // rebuilds the flags showCode expects on a replay; $$default is passed unchanged, so
        // defaults resolve the same way as in the first call.
        int $changed$iv = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        BellebexScreensKt.showCode(this.$tag, this.$modifier, this.$trailing, this.$time, composer, $changed$iv, this.$$default);
        return Unit.INSTANCE;
    }
}
