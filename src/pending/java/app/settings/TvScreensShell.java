package app.settings;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import app.browse.CatalogViewModel;
import app.bellebex.Library;
import app.core.Channel;
import app.core.MediaType;
import app.core.NowNext;
import app.iptv.ChannelEntry;
import app.premium.PremiumMarker;
import app.premium.SyncManager;
import app.torbevo.ListViewModel;
import app.torbevo.SignIn;
import app.ui6.Skin;
import app.vod.TraktSyncManager;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodTitle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The TV screens and their small parts, as the rest of the app calls them. Parameter order follows
 * the callers (R8 moved the composer and the changed/default masks on some of them); the masks are
 * accepted and not needed, since every body recomposes through the Kotlin composables in
 * TvScreensUi. A null modifier stands for the default Modifier.
 */
/**
 * Members of TvScreens that land with the TV controller (ChannelViewModel): its whole screens,
 * drawn by TvScreensShellUi.kt. When ChannelViewModel lands they move back into TvScreens as they
 * are.
 */
final class TvScreensShell {
    private TvScreensShell() {}

    private static Modifier m(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    public static void ChannelsScreen(ChannelViewModel controller, MediaType type, Composer composer, int changed) {
        TvScreensUi.ChannelsScreenUi(controller, type, composer, 0);
    }

    public static void ControllerStateContent(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.ControllerStateContentUi(controller, composer, 0);
    }

    public static void RadioStatusBar(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.RadioStatusBarUi(controller, composer, 0);
    }

    public static void ChannelsContent(ChannelViewModel controller, String title, Composer composer, int changed) {
        TvScreensUi.ChannelsContentUi(controller, title, composer, 0);
    }

    public static void ListControls(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.ListControlsUi(controller, composer, 0);
    }

    public static void showNotice(ChannelViewModel controller, Modifier modifier, Composer composer, int changed) {
        TvScreensUi.NoticeUi(controller, m(modifier), composer, 0);
    }

    public static void CinePaywall(ChannelViewModel controller, String label, boolean enabled, Function0 onPress, Function0 onClose,
            Composer composer, int changed, int defaults) {
        TvScreensUi.CinePaywallUi(controller, label, enabled, onPress, onClose, composer, 0);
    }

    public static void StatusOverlay(ChannelViewModel controller, Modifier modifier, Composer composer, int changed) {
        TvScreensUi.StatusOverlayUi(controller, m(modifier), composer, 0);
    }

    /** Changes the player settings of the app's holder with change (Settings2 to Settings2) and saves them. */
    public static void launchInScope(CoroutineScope scope, app.di.PlayerHolder holder, Function1 change) {
        SettingsChange.changeSettings(scope, holder.settings, change);
    }
}
