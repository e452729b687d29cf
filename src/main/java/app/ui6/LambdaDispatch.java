/*
 * Packs many small one-argument lambdas into a single Function1 class, and the kind fixed at
 * construction picks which branch invoke runs. Branches configure a Json builder, rewrite a
 * sign-in state, do nothing with a progress-indicator DrawScope, pass a string through or trim it,
 * pull one identifying field out of an item, or detach a player from its view. Each caller must
 * pair the kind with the argument type that its branch casts to, or invoke throws
 * ClassCastException.
 */
package app.ui6;

import app.core.Channel;
import app.core.ChannelGroup;
import app.core.FailedState;
import app.bellebex.BellebexException;
import app.bellebex.MagnetEntry;
import app.bellebex.Show;
import app.bellebex.Video;
import app.torbevo.SignIn;
import app.iptv.IptvList;
import app.iptv.Season;
import app.vod.VodEntry;
import app.vod.VodSaved;
import app.vod.VodTitle;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import ob.Intrinsics;
import ya.Unit;
import app.defaults.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class LambdaDispatch implements Function1 {
    public final int kind;

    public LambdaDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind not listed, including negative numbers and anything above 28, falls to the
        // default branch, which casts the argument to DrawScope.
        switch (this.kind) {
            case 0:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.g(jsonBuilder, "$this$Json");
                // JsonStrings passes kind 0 when it builds its shared Json. With this flag set,
                // keys in the input that the target class does not declare are skipped instead of
                // raising an error.
                jsonBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 1:
                // Returns the sign-in through SignIn.withPin with a FailedState that wraps a
                // PIN_EXPIRED BellebexException. The incoming PIN state is not looked at first.
                return SignIn.withPin((SignIn) obj, new FailedState(new BellebexException("PIN_EXPIRED", "expired", null)));
            case 2:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 3:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 4:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 5:
                IptvList iptvList = (IptvList) obj;
                Intrinsics.g(iptvList, "it");
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                return Unit.INSTANCE;
            case 7:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 8:
                String str2 = (String) obj;
                Intrinsics.g(str2, "it");
                return str2;
            case 9:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.g(drawScope, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) obj;
                Intrinsics.g(str3, "w");
                // A single non-digit character anywhere sends the whole word through wb.m_2.J0(1,
                // ...). Only a word made entirely of digits, such as "480", avoids that call.
                for (int i = 0; i < str3.length(); i++) {
                    if (!Character.isDigit(str3.charAt(i))) {
                        return wb.m_2.J0(1, str3);
                    }
                }
                // This point is reached for all-digit words and for the empty string, where the
                // loop body never runs; both come back unchanged.
                return str3;
            case 11:
                String str4 = (String) obj;
                Intrinsics.g(str4, "it");
                return str4;
            case 12:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 13:
                Channel channel = (Channel) obj;
                Intrinsics.g(channel, "it");
                // Cases 13 and 15 through 21 each return only one identifying field of their item:
                // an id, a key, a link or a season number.
                return channel.id;
            case 14:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.g(drawScope2, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 15:
                MagnetEntry magnetEntry = (MagnetEntry) obj;
                Intrinsics.g(magnetEntry, "it");
                return magnetEntry.id;
            case 16:
                Show show = (Show) obj;
                Intrinsics.g(show, "it");
                return show.key;
            case 17:
                Video video = (Video) obj;
                Intrinsics.g(video, "it");
                return video.link;
            case 18:
                Video video2 = (Video) obj;
                Intrinsics.g(video2, "it");
                return video2.link;
            case 19:
                IptvList iptvList2 = (IptvList) obj;
                Intrinsics.g(iptvList2, "it");
                return iptvList2.id;
            case 20:
                Season season = (Season) obj;
                Intrinsics.g(season, "it");
                return season.number;
            case 21:
                VodSaved vodSaved = (VodSaved) obj;
                Intrinsics.g(vodSaved, "it");
                return vodSaved.id;
            case 22:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 23:
                VodTitle vodTitle = (VodTitle) obj;
                Intrinsics.g(vodTitle, "it");
                // Prefixes the id with "s|" for a series and "m|" for a movie. A series and a
                // movie with the same id therefore still differ. Case 26 repeats this exactly.
                return a2.h0_2.q(vodTitle.series ? "s|" : "m|", vodTitle.id);
            case 24:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 25:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 26:
                VodTitle vodTitle2 = (VodTitle) obj;
                Intrinsics.g(vodTitle2, "it");
                return a2.h0_2.q(vodTitle2.series ? "s|" : "m|", vodTitle2.id);
            case 27:
                throw new IllegalStateException("kind " + this.kind + " waits in LambdaDispatchPendingCases.java.txt");
            case 28:
                androidx.media3.ui.PlayerView playerView = (androidx.media3.ui.PlayerView) obj;
                Intrinsics.g(playerView, "it");
                // Clears the view's player reference. Nothing in this branch stops or releases the
                // player itself.
                playerView.setPlayer(null);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope3 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.g(drawScope3, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
        }
    }
}
