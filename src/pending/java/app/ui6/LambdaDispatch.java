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
import app.ui7.BellebexScreensKt;
import app.ui7.FlagResetDisposable;
import app.vod.VodEntry;
import app.vod.VodSaved;
import app.vod.VodTitle;
import app.state.DisposableEffectScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import ob.Intrinsics;
import ya.Unit;
import app.defaults.CollectionsKt;

import java.util.List;
import java.util.Map;

/**
 * One Function1 whose behaviour is chosen by kind. Each case casts obj to a fixed type, so a
 * mismatched argument throws ClassCastException.
 */
public final class LambdaDispatch implements Function1 {
    public final int kind;

    public LambdaDispatch(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Kind 0 is passed to the builder in JsonStrings.jsonStrings.
                Intrinsics.g(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                return Unit.INSTANCE;
            case 1:
                // Replaces the sign-in PIN state with a failure carrying code "PIN_EXPIRED".
                return SignIn.withPin((SignIn) obj, new FailedState(new BellebexException("PIN_EXPIRED", "expired", null)));
            case 2:
                // Element order here fixes each element's index in the descriptor; reordering
                // changes the indices.
                ClassSerialDescriptorBuilder serialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.g(serialDescriptorBuilder, "$this$buildSerialDescriptor");
                m0.g_2 primitiveDescriptor = new m0.g_2(6);
                ClassSerialDescriptorBuilder.a(serialDescriptorBuilder, "JsonPrimitive", new nc.r_2(primitiveDescriptor));
                m0.g_2 nullDescriptor = new m0.g_2(7);
                ClassSerialDescriptorBuilder.a(serialDescriptorBuilder, "JsonNull", new nc.r_2(nullDescriptor));
                m0.g_2 literalDescriptor = new m0.g_2(8);
                ClassSerialDescriptorBuilder.a(serialDescriptorBuilder, "JsonLiteral", new nc.r_2(literalDescriptor));
                m0.g_2 objectDescriptor = new m0.g_2(9);
                ClassSerialDescriptorBuilder.a(serialDescriptorBuilder, "JsonObject", new nc.r_2(objectDescriptor));
                m0.g_2 arrayDescriptor = new m0.g_2(10);
                ClassSerialDescriptorBuilder.a(serialDescriptorBuilder, "JsonArray", new nc.r_2(arrayDescriptor));
                return Unit.INSTANCE;
            case 3:
                // Produces the key, then ':', then the element, for example a key a with value 1
                // gives a:1 after the key passes through oc.h0_2.a.
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.g(entry, "<destruct>");
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                oc.h0_2.a(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 4:
                ChannelGroup channelGroup = (ChannelGroup) obj;
                Intrinsics.g(channelGroup, "it");
                // Cases 4, 13 and 15 to 21 extract a value or key from one item.
                return CollectionsKt.e0(channelGroup.channels);
            case 5:
                IptvList iptvList = (IptvList) obj;
                Intrinsics.g(iptvList, "it");
                // Kinds 5, 6, 7, 9, 14 and the default do nothing and return Unit.
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                return Unit.INSTANCE;
            case 7:
                c3.l_2 lazyScope = (c3.l_2) obj;
                return Unit.INSTANCE;
            case 8:
                String str2 = (String) obj;
                Intrinsics.g(str2, "it");
                return str2;
            case 9:
                w1.e_2 drawScope = (w1.e_2) obj;
                Intrinsics.g(drawScope, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 10:
                String str3 = (String) obj;
                // Only all-digit input is returned unchanged, which includes the empty string
                // because the loop never runs. The first non-digit sends the whole string to
                // wb.m_2.J0 with 1.
                Intrinsics.g(str3, "w");
                for (int i = 0; i < str3.length(); i++) {
                    if (!Character.isDigit(str3.charAt(i))) {
                        return wb.m_2.J0(1, str3);
                    }
                }
                return str3;
            case 11:
                String str4 = (String) obj;
                Intrinsics.g(str4, "it");
                return str4;
            case 12:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.g(disposableEffectScope, "$this$DisposableEffect");
                // Sets the static flag on entering the effect; the returned disposable is what
                // runs on dispose.
                BellebexScreensKt.initialized = true;
                return new FlagResetDisposable();
            case 13:
                Channel channel = (Channel) obj;
                Intrinsics.g(channel, "it");
                return channel.id;
            case 14:
                w1.e_2 drawScope2 = (w1.e_2) obj;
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
                a0.g0_2 itemScope = (a0.g0_2) obj;
                Intrinsics.g(itemScope, "$this$item");
                return new a0.e_2(za.w_2.b(a0.g0_2.b));
            case 23:
                VodTitle vodTitle = (VodTitle) obj;
                Intrinsics.g(vodTitle, "it");
                // Kinds 23 and 26 pass "s|" for series titles and "m|" otherwise, together with
                // the id.
                return a2.h0_2.q(vodTitle.series ? "s|" : "m|", vodTitle.id);
            case 24:
                a0.g0_2 itemScope2 = (a0.g0_2) obj;
                Intrinsics.g(itemScope2, "$this$item");
                return new a0.e_2(za.w_2.b(a0.g0_2.b));
            case 25:
                a0.g0_2 itemScope3 = (a0.g0_2) obj;
                Intrinsics.g(itemScope3, "$this$item");
                return new a0.e_2(za.w_2.b(a0.g0_2.b));
            case 26:
                VodTitle vodTitle2 = (VodTitle) obj;
                Intrinsics.g(vodTitle2, "it");
                return a2.h0_2.q(vodTitle2.series ? "s|" : "m|", vodTitle2.id);
            case 27:
                VodEntry vodEntry = (VodEntry) obj;
                Intrinsics.g(vodEntry, "it");
                return vodEntry.meta.a();
            case 28:
                k7.f0_2 playerView = (k7.f0_2) obj;
                Intrinsics.g(playerView, "it");
                // Detaches the player from the view.
                playerView.setPlayer(null);
                return Unit.INSTANCE;
            // Every kind above 28, and any negative kind, lands here.
            default:
                w1.e_2 drawScope3 = (w1.e_2) obj;
                Intrinsics.g(drawScope3, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
        }
    }
}
