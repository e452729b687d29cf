package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui6.LicenseEntry;
import app.ui6.PlayerUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * App lambdas that R8 merged under b1.v_2 (the class itself is missing from the tree), picked by kind.
 * Kind 8: recomposes {@link PlayerUiUtils#licenseRow} with the same licence. Parts that use other kinds add them.
 */
public final class v_2 implements Function2<Composer, Integer, Unit> {
    private final Object arg;
    private final int changed, kind;

    public v_2(Object arg, int changed, int kind) {
        this.arg = arg;
        this.changed = changed;
        this.kind = kind;
    }

    /** The content lambdas of the same merged class: kind 12 = a channel's name (the multiview picker item's headline). */
    public v_2(int kind, Object arg) {
        this(arg, -1, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 12) {
            if (composer.shouldExecute((ignored & 3) != 2, ignored & 1)) {
                app.settings.MultiviewScreens.ChannelName((app.core.Channel) arg, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
        if (kind == 8) {
            PlayerUiUtils.licenseRow((LicenseEntry) arg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
