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
 * Members of TvScreens whose bodies (TvScreensWaitingUi.kt) wait for other parts' pending classes
 * (app/ui7 screens, app/ui2, ServerProviders) and the own TvPlayerScreens, TvKeyboard and
 * settings-list lambdas. They move back into TvScreens as they are when those land.
 */
final class TvScreensWaiting {
    private TvScreensWaiting() {}

    private static Modifier m(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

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
 * Members of TvScreens that wait for the TV shell: the whole screens read the TV controller
 * (ChannelViewModel, which needs app.browse.CatalogViewModel and app.di.PlayerHolder), the VOD and
 * Bellebex ones take CatalogViewModel or app.torbevo.ListViewModel. Their bodies are in
 * TvScreensShellUi.kt. When those land, these methods move back into TvScreens as they are.
 */
final class TvScreensShell {
    private TvScreensShell() {}

    private static Modifier m(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    public static void SearchScreen(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.SearchScreenUi(controller, composer, 0);
    }

    public static void SettingsScreen(ChannelViewModel controller, Section page, Composer composer, int changed) {
        TvScreensUi.SettingsScreenUi(controller, page, composer, 0);
    }

    public static void showSettings(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.SettingsScreenUi(controller, null, composer, 0);
    }

    public static void AboutScreen(Modifier modifier, Composer composer, int changed) {
        TvScreensUi.AboutScreenUi(m(modifier), composer, 0);
    }

    public static void SkinsSettingsPage(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.SkinsSettingsPageUi(controller, composer, 0);
    }

    public static void drawVodScreen(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.VodScreenUi(controller, composer, 0);
    }

    public static void BellebexSettings(ChannelViewModel controller, Composer composer, int changed) {
        TvScreensUi.BellebexScreenUi(controller, composer, 0);
    }

    public static void AccountSettingsScreen(Object holder, TimeoutConfig config, Composer composer, int changed) {
        TvScreensUi.AccountSettingsScreenUi(holder, config, composer, 0);
    }

    public static void AccountSettingsRoute(Object holder, Composer composer, int changed) {
        TvScreensUi.AccountSettingsScreenUi(holder, null, composer, 0);
    }

    public static void ChannelPlayer(Object holder, String number, Composer composer, int changed) {
        TvScreensUi.ChannelPlayerUi(holder, number, composer, 0);
    }

    public static void AccountScreen(Object state, SyncManager syncManager, FocusRequester focus, Function1 onCode, Composer composer, int changed) {
        TvScreensUi.AccountScreenUi(state, syncManager, focus, onCode, composer, 0);
    }

    public static void AccountScreen(int changed, Composer composer) {
        TvScreensUi.AccountScreenUi(null, null, null, null, composer, 0);
    }

    public static void AccountCodeScreen(boolean busy, SyncManager syncManager, FocusRequester focus, Function0 onClose, Composer composer, int changed) {
        TvScreensUi.AccountCodeScreenUi(busy, syncManager, focus, onClose, composer, 0);
    }

    public static void BellebexHomeScreen(ListViewModel viewModel, Library library, Composer composer, int changed) {
        TvScreensUi.BellebexLibraryUi(viewModel, library, 0, composer, 0);
    }

    public static void showBellebexShows(ListViewModel viewModel, Library library, Composer composer, int changed) {
        TvScreensUi.BellebexLibraryUi(viewModel, library, 1, composer, 0);
    }

    public static void drawBellebexMagnets(ListViewModel viewModel, Library library, Composer composer, int changed) {
        TvScreensUi.BellebexLibraryUi(viewModel, library, 2, composer, 0);
    }

    public static void BellebexPinScreen(ListViewModel viewModel, SignIn signIn, Composer composer, int changed) {
        TvScreensUi.BellebexPinScreenUi(viewModel, signIn, composer, 0);
    }

    public static void SignedOutScreen(ListViewModel viewModel, Composer composer, int changed) {
        TvScreensUi.BellebexSignedOutUi(viewModel, composer, 0);
    }

    public static void VodDetailContent(CatalogViewModel viewModel, VodTitle title, Composer composer, int changed) {
        TvScreensUi.VodDetailUi(viewModel, title, composer, 0);
    }

}
}
