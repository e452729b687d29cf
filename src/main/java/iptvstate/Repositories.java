package iptvstate;

import android.content.Context;
import androidx.compose.runtime.Composer;
import app.iptv.PlaylistRepository;
import app.update.AppContainer;

/** The app's IPTV playlist repository for a composable (IptvScreens.iptvScreen), from the app container. */
public final class Repositories {
    private Repositories() {}

    public static PlaylistRepository remember(Composer composer) {
        Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return AppContainer.INSTANCE.getIptvRepository(context);
    }
}
