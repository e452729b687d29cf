package app.common;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.premium.SyncManager;
import app.update.AppContainer;

/**
 * The screens' way to the premium account service, whose flags gate the extras (multiview, the
 * IPTV XMLTV guide, premium skins): {@code AppSettings.current(composer).extrasUnlocked}.
 */
public final class AppSettings {
    private AppSettings() {}

    /** The app's premium service, for the context of the composition. */
    public static SyncManager current(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return AppContainer.INSTANCE.getPremiumService(context);
    }
}
