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
 * Members of TvScreens whose bodies (TvScreensWaitingUi.kt) wait: ChannelPlayer for the own TvPlayerScreens
 * (AccountCodeScreen is built, in TvScreens). It moves into TvScreens as it is.
 */
final class TvScreensWaiting {
    private TvScreensWaiting() {}

    private static Modifier m(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    public static void ChannelPlayer(Object holder, String number, Composer composer, int changed) {
        TvScreensUi.ChannelPlayerUi(holder, number, composer, 0);
    }
}
