/*
 * Helpers for the IPTV screens. They give a label resource and a host for each kind of source, and
 * turn VOD movies and series episodes into Channel values that the player treats as films. They
 * also pick the current and next programme for each channel from an EPG map, and fold text to a
 * plain form for matching. The composable helpers format a plan's price and expose an offer that
 * follows the account's premium status. Each dispatch on source kind handles M3uUrl, the M3uFile
 * singleton, Xtream and Addon, and throws UnknownJsonError for any other subtype.
 */
package app.iptv2;

import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.LongHashing;
import app.dispatch2.PathBuilder;


import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.b_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.l1_2;

import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.Composer;
import app.fetch.IndexedSuspendLambda;

import app.json.UnknownJsonError;

import app.core.Channel;
import app.core.NowNext;
import app.core.Programme;
import app.core.Source;
import app.core.MediaType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;


import app.iptv.StreamParser;
import app.iptv.VodItem;
import app.iptv.Addon;
import app.iptv.M3uFile;
import app.iptv.SeriesItem;
import app.iptv.M3uUrl;
import app.iptv.Xtream;
import app.iptv.XtreamSource;
import app.iptv.Episode;

import app.premium.PremiumStatus;
import app.premium.PremiumMarker;
import app.premium.SyncManager;
import app.premium.CineOffer;


import app.ui.ModifierCompanion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.browse.AccountChangedEvent;
import app.browse.PremiumPrice;
import app.browse.Price;
import app.browse.PlanOption;
import app.browse.Lifetime;




import app.text.StringUtils;




import app.defaults.ArrayUtils;
import app.defaults.CollectionsKt;
import app.defaults.EmptyLists;
import app.defaults.EmptyMap;
import app.defaults.MapsKt;








import app.graphics.Colors;
import app.graphics.SolidColor;








import app.exceptions.ResultKt;





import app.smb.SmbClient;

import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import tv.ixdelio.app.R;

public abstract class AppHelpers {
    public static androidx.compose.ui.graphics.vector.ImageVector fallbackIcon;

    /**
     * Returns a string resource id, not text, so the caller resolves it in its own locale.
     */
    public static int getSourceKindLabel(XtreamSource source) {
        if (source instanceof M3uUrl) {
            return R.string.iptv_kind_m3u;
        }
        // M3uFile is matched by equality with its single instance rather than by type, because it
        // carries no data of its own.
        M3uFile m3uFile = M3uFile.INSTANCE;
        if (source.equals(m3uFile)) {
            return R.string.iptv_kind_file;
        }
        if (source instanceof Xtream) {
            return R.string.iptv_kind_xtream;
        }
        if (!(source instanceof Addon)) {
            throw new UnknownJsonError();
        }
        return R.string.iptv_kind_addon;
    }

    /**
     * The channel id is str + "/movie/" + the VOD id, e.g. "src/movie/42", so movies from
     * different sources with the same id stay distinct. The single source's stream type is guessed
     * from its URL; the "vod" tag is what the player reads for a film (seek controls, no Live badge).
     */
    public static Channel movieToChannel(final String str, VodItem vodItem, String str2) {
        return new Channel(str + "/movie/" + vodItem.id, vodItem.name, MediaType.TV, "", str2, b_2.J(new Source(StreamParser.guessStreamType(vodItem.url), vodItem.url, null, null, null, null, 124)), vodItem.icon, null, false, 0, b_2.J("vod"), null, 2944);
    }

    /**
     * Builds the channel id as str + "/episode/" + the episode id, so episodes of different
     * sources stay distinct, and tags the result "vod" in the same way as movies.
     */
    public static Channel buildEpisodeItem(String str, SeriesItem seriesItem, Episode episode, String str2) {
        String str4;
        String str5 = str + "/episode/" + episode.id;
        StringBuilder sb = new StringBuilder();
        sb.append(seriesItem.name);
        sb.append(" · ");
        sb.append(episode.season);
        sb.append('x');
        sb.append(episode.number);
        sb.append(' ');
        sb.append(episode.title);
        // The trim removes the trailing space when the title is empty. For example, series "Show",
        // season 2, number 5 and an empty title give "Show · 2x5 ", which becomes "Show · 2x5".
        String obj = StringUtils.trim(sb.toString()).toString();
        String str6 = episode.url;
        String str7 = episode.image;
        // An episode without its own image falls back to the series cover.
        if (str7 == null) {
            str4 = seriesItem.cover;
        } else {
            str4 = str7;
        }
        return new Channel(str5, obj, MediaType.TV, "", str2, b_2.J(new Source(StreamParser.guessStreamType(str6), str6, null, null, null, null, 124)), str4, null, false, 0, b_2.J("vod"), null, 2944);
    }

    // Maps each channel to the programme running at time j and the one after it.
    public static Map currentEpgByChannel(long j, Map map) {
        // Empty input returns the shared empty map without allocating.
        Map emptyMap = EmptyMap.INSTANCE;
        if (map.isEmpty()) {
            return emptyMap;
        }
        HashMap hashMap = new HashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // Linear scan for the first programme whose half-open span [start, end) contains j. A
            // programme that ends exactly at j is not current.
            Iterator it = list.iterator();
            int nowIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    nowIndex = -1;
                    break;
                }
                Programme programme = (Programme) it.next();
                if (j < programme.end && programme.start <= j) {
                    break;
                }
                nowIndex++;
            }
            Programme now;
            if (nowIndex >= 0) {
                now = (Programme) list.get(nowIndex);
            } else {
                now = null;
            }
            int nextIndex;
            // When nothing is airing, next is the first programme in list order whose start is
            // after j, for example the one after a gap in the schedule.
            if (nowIndex < 0) {
                nextIndex = -1;
                int index = 0;
                for (Programme candidate : (List<Programme>) list) {
                    if (candidate.start > j) {
                        nextIndex = index;
                        break;
                    }
                    index++;
                }
            } else {
                // When something is airing, next is simply the following list element, whatever
                // its times. With [10,20) and [20,30) and j = 20, now is index 1 and nextIndex is
                // 2, which getOrNull turns into null.
                nextIndex = nowIndex + 1;
            }
            Programme next = (Programme) CollectionsKt.getOrNull(nextIndex, list);
            // Channels with neither a current nor an upcoming programme are left out, so a missing
            // key means there is nothing to show.
            if (now != null || next != null) {
                hashMap.put(str, new NowNext(now, next, null));
            }
        }
        return hashMap;
    }

    // Host of the source's address, or null when it has none or it does not parse.
    public static String getSourceHost(XtreamSource xtreamSource) {
        // Each kind that has an address is parsed with OkHttp's HttpUrl.get, which throws
        // IllegalArgumentException on malformed or non-http(s) URLs. That exception is swallowed
        // and the method returns null.
        if (xtreamSource instanceof M3uUrl) {
            String str = ((M3uUrl) xtreamSource).url;
            okhttp3.HttpUrl parse = null;
            try {
                parse = okhttp3.HttpUrl.get(str);
            } catch (IllegalArgumentException unused) {
            }
            if (parse != null) {
                return parse.host();
            }
        } else if (xtreamSource instanceof Xtream) {
            String str2 = ((Xtream) xtreamSource).serverUrl;
            okhttp3.HttpUrl parse2 = null;
            try {
                parse2 = okhttp3.HttpUrl.get(str2);
            } catch (IllegalArgumentException unused) {
            }
            if (parse2 != null) {
                return parse2.host();
            }
        } else if (!xtreamSource.equals(M3uFile.INSTANCE)) {
            if (!(xtreamSource instanceof Addon)) {
                throw new UnknownJsonError();
            }
            // For an addon, the host is taken from its manifest address.
            String str3 = ((Addon) xtreamSource).manifest;
            okhttp3.HttpUrl parse3 = null;
            try {
                parse3 = okhttp3.HttpUrl.get(str3);
            } catch (IllegalArgumentException unused) {
            }
            if (parse3 != null) {
                return parse3.host();
            }
        }
        return null;
    }

    /**
     * Folds text for accent-insensitive and case-insensitive comparison. For example, "  Café
     * Noir " becomes "cafe noir". Both patterns are compiled again on every call.
     */
    public static final String normalizeText(String str) {
        // NFD splits an accented letter into its base letter plus combining marks, which the
        // \p{Mn} pattern then deletes.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("\\p{Mn}+");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        // Locale.ROOT keeps the lowercasing the same on every device locale, so a Turkish locale,
        // for instance, cannot change how "I" maps.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        Pattern compile2 = Pattern.compile("\\s+");
        // Runs of any whitespace collapse to one space before the final trim.
        String replaceAll2 = compile2.matcher(lowerCase).replaceAll(" ");
        return StringUtils.trim(replaceAll2).toString();
    }

    /**
     * Unlike ShowImage, this fits the image instead of cropping it. A null function1 means no
     * state callback is passed.
     */
    public static final void ShowImageWithError(Object model, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function1,
            androidx.compose.runtime.Composer composer) {
        AppImages.fitImage(model, modifier, function1, composer, 0);
    }

    /**
     * Chooses the price text by plan subtype. Each branch opens its own replace group with a
     * distinct key, so the composer keeps the slots of different subtypes apart when the plan
     * option changes between recompositions.
     */
    public static final String formatPrice(PlanOption planOption, b1.u composer) {
        String text;
        if (planOption instanceof Price) {
            composer.startReplaceGroup(-1791048688);
            Object[] objArr = new Object[2];
            Price price = (Price) planOption;
            // Month and year are passed, in that order, as the two format arguments of cine_price.
            // The premium branch does the same with cine_price_premium.
            objArr[0] = price.month;
            objArr[1] = price.year;
            text = l1_2.K(R.string.cine_price, objArr, composer);
            composer.endReplaceGroup(false);
        } else if (planOption instanceof PremiumPrice) {
            composer.startReplaceGroup(-1791045928);
            Object[] objArr = new Object[2];
            PremiumPrice premiumPrice = (PremiumPrice) planOption;
            objArr[0] = premiumPrice.month;
            objArr[1] = premiumPrice.year;
            text = l1_2.K(R.string.cine_price_premium, objArr, composer);
            composer.endReplaceGroup(false);
        } else if (planOption instanceof Lifetime) {
            composer.startReplaceGroup(-1791043061);
            // A lifetime plan formats only its day value.
            text = l1_2.K(R.string.cine_lifetime, new Object[]{((Lifetime) planOption).day}, composer);
            composer.endReplaceGroup(false);
        } else {
            // The AccountChangedEvent singleton means the offer is not for sale. Any other subtype
            // ends in BranchErrors.unexpected, which this method throws.
            if (!planOption.equals(AccountChangedEvent.INSTANCE)) {
                throw app.composables.BranchErrors.unexpected(-1791049806, composer, false);
            }
            text = LongHashing.stringResourceInGroup(composer, -1791040663, R.string.cine_not_on_sale, composer, false);
        }
        return text;
    }

    public static final CineOffer rememberSafeState(final SyncManager syncManager, Composer composer) {
        // The account marker is collected as state, so this composable recomposes whenever the
        // account view emits.
        PremiumMarker value = (PremiumMarker) ComposerUtils.collectAsState(syncManager.accountView, composer).getValue();
        // True only when the marker is a PremiumStatus. It goes to produceState together with the
        // producer.
        Boolean isPremium = value instanceof PremiumStatus;
        boolean changedInstance = composer.changedInstance(syncManager);
        Object producer = composer.rememberedValue();
        // The producer is cached in the composer's remembered slot. It is rebuilt only when a
        // different syncManager instance arrives or the slot is still empty, so ordinary
        // recomposition reuses it.
        if (changedInstance || producer == ComposerCompanion.Empty) {
            producer = new IndexedSuspendLambda(syncManager, null, 28);
            composer.updateRememberedValue(producer);
        }
        // The first argument to produceState is null and the value is cast to CineOffer, so
        // callers must handle a null offer.
        return (CineOffer) ComposerUtils.produceState(null, isPremium, (Function2) producer, composer, 6).getValue();
    }

    /** The mark of the chosen entry in a list (the region picker's check, LabelContent kind 0). */
    public static androidx.compose.ui.graphics.vector.ImageVector getSelectedIcon() {
        return app.ui7.UiIcons.INSTANCE.getCheck();
    }
}
