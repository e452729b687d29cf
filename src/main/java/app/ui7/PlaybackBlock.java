/*
 * Redraws the account-linking composable from AccountScreenKt with the stored Linking and
 * SyncManager. Both variant values make the same call with flags that have bit 0 set, so the
 * composable runs rather than skips.
 */
package app.ui7;

import base.Unit;
import kotlin.jvm.functions.Function2;
import app.premium.Linking;
import app.premium.SyncManager;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;

public final class PlaybackBlock implements Function2 {
    public final int variant;
    public final Linking state;
    public final SyncManager content;

    /**
     * The third int is ignored, and the fourth picks the variant.
     */
    public PlaybackBlock(Linking linking, SyncManager syncManager, int i, int i2) {
        this.variant = i2;
        this.state = linking;
        this.content = syncManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int flags = ComposerUtils.updateChangedFlags(1);
                AccountScreenKt.TelegramLinking(this.state, this.content, composer, flags);
                break;
            }
            default: {
                int flags = ComposerUtils.updateChangedFlags(1);
                AccountScreenKt.TelegramLinking(this.state, this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
