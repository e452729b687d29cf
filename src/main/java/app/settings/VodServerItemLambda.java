/*
 * Renders one status line in a lazy list of VOD server results, with kind choosing which
 * ServerStatus subtype state is read as. Found and PlexServers states pick between two captions
 * depending on whether their server list is empty. A FailedRequest shows a caption chosen from its
 * reason, and a ServerPairing shows its pin code as title-style text. Each branch checks the item
 * scope is non-null, then composes only when the changed flags require it.
 */
package app.settings;

import app.browse.FailedRequest;
import app.browse.Found;
import app.browse.ServerPairing;
import app.browse.PlexServers;
import app.browse.ServerStatus;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import app.ui.compose.LocalTextStyles;
import app.ui.compose.Text;
import app.ui.compose.TvTypography;
import app.ui7.BellebexScreensKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import n1.ModifierCompanion;
import ob.Intrinsics;
import tv.ixdelio.app.R;
import u1.Colors;
import kotlin.jvm.functions.Function3;
import ya.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

/* Lazy list items showing the VOD server status text for each status type. */
public final class VodServerItemLambda implements Function3 {
    public final int kind;
    /**
     * Kind 0 needs a Found, kind 1 a FailedRequest, kind 2 a ServerPairing, and every other kind a
     * PlexServers.
     */
    public final ServerStatus state;

    public VodServerItemLambda(ServerStatus when, int kind) {
        this.kind = kind;
        this.state = when;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        // Each kind casts state to a different status type: Found, FailedRequest, ServerPairing or
        // PlexServers. Pairing a kind with the wrong type throws ClassCastException when the item
        // composes.
        switch (kind) {
            case 0: {
                LazyItemScope $this$item2 = (LazyItemScope) $this$item;
                Composer $composer2 = (Composer) $composer;
                int flags = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                // (flags & 17) != 16 is false only for bit 4 set with bit 0 clear. Otherwise the
                // body runs; when skipped, skipToGroupEnd keeps the earlier output.
                if ($composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // An empty server list selects vod_server_none_found and any other list
                    // selects vod_server_found. The chosen id goes through l1_2.J, and the result
                    // is shown by TvCaptionText with flags 0.
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(((Found) this.state).servers.isEmpty() ? R.string.vod_server_none_found : R.string.vod_server_found, $composer2), $composer2, 0);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope $this$item3 = (LazyItemScope) $this$item;
                Composer $composer3 = (Composer) $composer;
                int flags2 = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                if ($composer3.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // vodErrorStringRes maps the failure reason to a resource id, so each reason
                    // gets its own caption.
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(BellebexScreensKt.vodErrorStringRes(((FailedRequest) this.state).reason), $composer3), $composer3, 0);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope $this$item4 = (LazyItemScope) $this$item;
                Composer $composer4 = (Composer) $composer;
                int flags3 = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item4, "$this$item");
                if ($composer4.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    // PlainStatus text is drawn in medium weight in the title style with the primary text
                    // color, not as a caption.
                    String text = ((ServerPairing) this.state).getPin().code;
                    TextStyle typography = ((TvTypography) $composer4.consume(LocalTextStyles.LocalTypography)).title;
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // The color is read from ThemeColorsKt.getTheme() directly, while the text
                    // style is read from LocalTypography through the composer.
                    long j = app.ui6.ThemeColorsKt.getTheme().primaryText;
                    Modifier testTag = androidx.compose.ui.platform.a_2.a(ModifierCompanion.Default, "tv-vod-server-plex-code");
                    Text.Text(text, testTag, j, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, typography, $composer4, 197040, 0, 65496);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by every kind other than 0, 1 and 2, including negative ones, so all of
            // these must carry a PlexServers state.
            default: {
                LazyItemScope $this$item5 = (LazyItemScope) $this$item;
                Composer $composer5 = (Composer) $composer;
                int flags4 = (Integer) $changed;
                Intrinsics.checkNotNullParameter($this$item5, "$this$item");
                if ($composer5.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    // A PlexServers state with no servers shows vod_server_plex_none; one or more
                    // servers show vod_server_plex_pick.
                    TvScreens.TvCaptionText(androidx.datastore.preferences.protobuf.l1_2.J(((PlexServers) this.state).servers.isEmpty() ? R.string.vod_server_plex_none : R.string.vod_server_plex_pick, $composer5), $composer5, 0);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
