/*
 * Gathers unrelated static helpers used across the app. They build addon detail rows and VOD media
 * items from catalog data, guess MIME types from paths and URLs, copy sets with one element added
 * or removed, time subtitle cues, start a coroutine block without dispatch, and walk composition
 * group tables. Most methods depend only on their arguments and can be called in any order. The
 * only state kept between calls is in the static icon fields: each one is filled the first time
 * its getter runs and reused after that. Smaller helpers cover nullable parcel values, hex output,
 * image painters, emoji font provider lookup, value clamping and int ranges.
 */
package app.defaults;

import app.dispatch2.IconVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.PathBuilder;
import kotlinx.serialization.StringFormat;
import vector.VectorDefaults;

import addons2.AddonCatalogEntry;
import addons2.AddonInfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.EdgeEffect;

import annotated.AnnotatedText;
import annotated.AnnotationRange;
import annotated.LinkTag;
import annotated.TextRanges;

import bytes.ByteBlock;

import checks.ArityChecks;
import checks.NullChecks;

import collection.IntObjectMap;
import collection.SlotList;

import composition.Anchor;
import composition.GroupKeys;
import composition.GroupReader;
import composition.GroupWriter;
import composition.ProvidedValue;
import composition.ProviderKey;
import composition.RowContent;

import continuation.BaseContinuation;

import core.CoreHelpers;

import cue.CueBuilder;

import drawables.DrawableImagePainter;

import edge.EdgeEffectPull;
import edge.LegacyEdgePull;

import emoji.EmojiFontConfig;
import emoji.EmojiFontLoader;
import emoji.SignatureReaderApi28;

import features.Feature;
import features.FeatureGroup;
import features.FeatureRegistry;
import features.FeatureSpec;

import filters.ItemFilter;

import fonts.FontQuery;

import functions.SuspendBlock;

import geometry.FloatRect;

import hashing.Hashes;

import http.ParsedUrl;
import http.UrlEncoding;

import imagepaint.ImagePainterAdapter;

import images.BitmapResult;
import images.DrawableResult;
import images.ImageConversions;
import images.LoadedImage;

import inspect.AncestorCollector;

import intrinsics.CoroutineState;

import app.iptv.IptvContent;

import iteration.IterableSequence;
import iteration.KeyedSequence;

import jobs.DispatchFailure;
import jobs.FailedResult;
import jobs.JobStates;
import jobs.TimeoutFailure;

import keys.KeySelector;

import lists.GrowableList;

import media.MediaItem;
import app.core.MediaType;
import app.core.Playable;
import app.core.Source;

import mime.MimeTable;

import paint.AndroidBitmap;
import paint.ColorValues;
import paint.SolidBrush;

import painting.BitmapImagePainter;
import painting.PainterBase;

import paths.Paths;

import app.update.MediaResolver;

import ranges.FloatSpan;
import ranges.IntSpan;
import ranges.IntStepRange;

import scopes.ScopeJob;

import selection.SourceSelection;

import kotlin.sequences.FilteringSequence;
import sequence.SequenceCollectors;
import sequence.SequenceDefaults;

import app.settings.ScreenContentLambda;
import app.settings.TextLabel;
import app.settings.ValueMapper;

import signatures.SignatureReader;

import strings.HexDigits;
import strings.StringMatching;
import strings.StringUtils;

import subtitle.CueOutputOptions;
import subtitle.CueTimeline;
import subtitle.TimedCues;

import trace.SourceInfoCollector;

import tuples.ValuePair;

import urls.UrlBuilder;

import util.CueConsumer;

import video.ResolutionPresets;

import app.vod.VodCatalog;
import app.vod.VodLink;
import app.vod.VodRef;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tv.ixdelio.app.R;

public abstract class AppUtilsKt {
    /**
     * Cached vector icons. A getter below fills its field on first use and returns the stored
     * instance on every later call.
     */
    public static IconVector logoutIcon;
    public static IconVector checkCircleIcon;
    public static IconVector historyIcon;
    public static IconVector replayIcon;
    public static IconVector bookmarkIcon;
    public static IconVector extensionIcon;
    public static IconVector spareIcon;
    public static IconVector settingsIcon;

    /**
     * Builds the list of detail rows for an addon. It first gathers string resource ids for the
     * content kinds the addon offers, always in the order movies, series, channels. It then
     * appends rows that depend on the configured flag, the onConfigure text, privacy and enabled
     * catalogs. A disabled HTTP flag counts as offering both movies and series. With HTTP on, each
     * kind needs a non-live catalog of that type, so a null or empty catalog list yields neither.
     */
    public static final GrowableList buildAddonFilters(AddonInfo addon, String baseUrl, boolean isConfigured, String onConfigure) {
        NullChecks.checkNotNullParameter(addon, "addon");
        List catalogs = addon.catalogs;
        GrowableList filters = android.support.v4.media.session.b_2.v();
        // The content-kind labels are kept apart from the rows and turned into one row later.
        GrowableList supportedTypes = android.support.v4.media.session.b_2.v();
        boolean httpEnabled = addon.httpEnabled;
        if (httpEnabled && (catalogs != null && !catalogs.isEmpty())) {
            Iterator iterator = catalogs.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AddonCatalogEntry next = (AddonCatalogEntry) iterator.next();
                // The break stops at the first matching catalog, so the movies label is added at
                // most once however many movie catalogs exist.
                if (NullChecks.areEqual(next.type, "movie") && !next.live) {
                    supportedTypes.add(Integer.valueOf(R.string.addon_movies));
                    break;
                }
            }
        }
        if (!httpEnabled) {
            supportedTypes.add(Integer.valueOf(R.string.addon_movies));
        }
        if (httpEnabled && (catalogs != null && !catalogs.isEmpty())) {
            Iterator iterator2 = catalogs.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                AddonCatalogEntry next2 = (AddonCatalogEntry) iterator2.next();
                // Same rule as for movies: at most one series label, and only for a non-live
                // "series" catalog.
                if (NullChecks.areEqual(next2.type, "series") && !next2.live) {
                    supportedTypes.add(Integer.valueOf(R.string.addon_series));
                    break;
                }
            }
        }
        if (!httpEnabled) {
            supportedTypes.add(Integer.valueOf(R.string.addon_series));
        }
        // Channels ignore the HTTP flag: a declared "channel" type or an enabled catalog is enough
        // on its own.
        if (addon.types.contains("channel") || addon.hasEnabledCatalog()) {
            supportedTypes.add(Integer.valueOf(R.string.addon_channels));
        }
        GrowableList labels = android.support.v4.media.session.b_2.l(supportedTypes);
        // Consider an HTTP addon whose catalogs are all live and that has neither a channel type
        // nor an enabled catalog. It ends up with no kinds, and this row is left out.
        if (!labels.isEmpty()) {
            filters.add(new RowContent(14, labels));
        }
        // A configured addon gets one row here. An unconfigured one gets two instead, one of them
        // built from the addon together with baseUrl.
        if (isConfigured) {
            filters.add(new ValueMapper(4, (byte) 0));
        } else {
            filters.add(new ScreenContentLambda(9, addon, baseUrl));
            filters.add(new RowContent(15, addon));
        }
        // A null onConfigure adds no row. Any non-null text, even an empty one, adds a label row.
        if (onConfigure != null) {
            filters.add(new TextLabel(onConfigure, 3));
        }
        if (addon.isPrivate) {
            filters.add(new ValueMapper(5, (byte) 0));
        }
        // hasEnabledCatalog is asked again here, so an addon with an enabled catalog gets both the
        // channels label above and this extra row.
        if (addon.hasEnabledCatalog()) {
            filters.add(new ValueMapper(6, (byte) 0));
        }
        return android.support.v4.media.session.b_2.l(filters);
    }

    /**
     * Returns true as soon as any source's kind is in the resolver's supported set. When none
     * matches, including for an empty list, the answer falls back to whether SourceSelection can
     * pick a playable source from the whole list.
     */
    public static boolean hasSupportedSource(List sources) {
        NullChecks.checkNotNullParameter(sources, "sources");
        if (!sources.isEmpty()) {
            Iterator iterator = sources.iterator();
            while (iterator.hasNext()) {
                Source source = (Source) iterator.next();
                // Each element is null-checked as it is reached, so a null entry after a supported
                // one is never seen.
                NullChecks.checkNotNullParameter(source, "source");
                if (MediaResolver.supportedTypes.contains(source.kind)) {
                    return true;
                }
            }
        }
        return SourceSelection.findPlayable(sources) != null;
    }

    /**
     * The key is "vod/" followed by the first 20 characters, as taken by takeChars, of the hex
     * digest of the ref's cache key. Refs with equal cache keys therefore get the same id.
     */
    public static String buildVodKey(VodRef vodRef) {
        NullChecks.checkNotNullParameter(vodRef, "ref");
        return "vod/".concat(StringUtils.takeChars(20, Hashes.hexDigest(vodRef.cacheKey())));
    }

    /**
     * Turns a VOD ref and its links into a TV media item. The id comes from buildVodKey, the
     * catalog title is carried along, and each link becomes one Source in link order. The item is
     * tagged "vod". vodRef is not checked in this method, but buildVodKey checks it first.
     */
    public static MediaItem buildVodItem(VodRef vodRef, String name, VodCatalog catalog, List links) {
        NullChecks.checkNotNullParameter(name, "name");
        NullChecks.checkNotNullParameter(catalog, "catalog");
        NullChecks.checkNotNullParameter(links, "links");
        String id = buildVodKey(vodRef);
        MediaType type = MediaType.TV;
        String catalogTitle = catalog.title;
        // Only a capacity hint: the list still grows to hold every link.
        ArrayList sources = new ArrayList<>(IterableSizes.sizeOrDefault(links, 10));
        for (VodLink link : (List<VodLink>) links) {
            // A link's own bellebex flag overrides the catalog's useBellebex. Only when that flag is
            // null does the catalog decide.
            Boolean bellebex = link.bellebex;
            String kind = link.type;
            // Bellebex links get their own kind; anything that is not a stream format is a plain file.
            if (bellebex != null ? bellebex.booleanValue() : catalog.useBellebex) {
                kind = "alleno";
            } else if (!NullChecks.areEqual(kind, "hls") && !NullChecks.areEqual(kind, "dash") && !NullChecks.areEqual(kind, "mpegts")) {
                kind = "file";
            }
            sources.add(new Source(kind, link.url, null, link.title, link.quality, link.headers, 4));
        }
        String poster = vodRef.poster;
        List tags = android.support.v4.media.session.b_2.J("vod");
        return new MediaItem(id, name, type, "", catalogTitle, sources, poster, null, false, 0, tags, null, 2944);
    }

    /**
     * Derives a MIME type from the extension of a path or URL. It returns null when the path is
     * blank or no extension is found. The app's own table is consulted before Android's
     * MimeTypeMap, so its entries win for extensions both know.
     */
    public static String getMimeTypeFromPath(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return null;
        }
        // The fragment is cut first, then the query, so a dot inside "?a=b.c" or "#x.y" is not
        // taken as the extension.
        String withoutQuery = StringUtils.truncateAt(StringUtils.truncateAt(filePath, '#'), '?');
        // Only the text after the last '/' is searched for a dot, so "dir.v2/file" yields no
        // extension. A segment without a dot gives "", and the method then returns null.
        String extension = StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', withoutQuery, withoutQuery), "");
        if (StringUtils.isBlank(extension)) {
            return null;
        }
        // Lowercasing with Locale.ROOT makes "MP4" match "mp4" whatever the device locale is.
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String it = (String) MimeTable.byExtension.get(lowerCase);
        return it == null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerCase) : it;
    }

    /**
     * Copies the set in iteration order, leaving out the first element equal to number. The
     * removed flag makes sure at most one element is skipped, so the result has the original size
     * or one less.
     */
    public static LinkedHashSet dropFirstOccurrence(Set set, Number number) {
        NullChecks.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacityFor(set.size()));
        boolean removed = false;
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            boolean add = true;
            if (!removed && NullChecks.areEqual(next, number)) {
                removed = true;
                add = false;
            }
            if (add) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    /**
     * Returns a new insertion-ordered set holding the receiver's elements followed by those of
     * elements; a duplicate keeps its first position. When elements is not a Collection its size
     * is unknown, so the capacity guess doubles the set's size. For example, 3 elements plus a
     * list of 4 give a hint of 7, while 3 plus a plain iterable give 6.
     */
    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        NullChecks.checkNotNullParameter(set, "<this>");
        Integer iterSize = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        int collectionSizeOrDefault = iterSize != null ? set.size() + iterSize.intValue() : set.size() * 2;
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacityFor(collectionSizeOrDefault));
        linkedHashSet.addAll(set);
        CollectionUtils.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * Same as plusAll for a single element. If the element is already present, the result holds
     * the same elements in the same order.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        NullChecks.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.capacityFor(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    /**
     * Collections.singleton returns an immutable set, so a caller that needs to add elements must
     * copy it first.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        NullChecks.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    // Rounds down to a multiple of 1800 and then steps back one more slot.
    public static final long floorToHalfHour(long j) {
        // For j = 4000, floorMod gives 400, so the result is 4000 - 400 - 1800 = 1800. floorMod
        // also rounds negatives downwards, so j = -100 gives -100 - 1700 - 1800 = -3600.
        return j - Math.floorMod(j, 1800L) - 1800L;
    }

    /**
     * Reports whether any LinkTag annotation overlaps the whole text range from 0 to the text
     * length. Annotations of other kinds are ignored, and a text without an annotation list has no
     * links.
     */
    public static final boolean hasLinkSpan(AnnotatedText annotatedText) {
        int length = annotatedText.text.length();
        List annotations = annotatedText.annotations;
        if (annotations == null) {
            return false;
        }
        int size = annotations.size();
        for (int i = 0; i < size; i++) {
            AnnotationRange itemSpan = (AnnotationRange) annotations.get(i);
            if (itemSpan.item instanceof LinkTag && TextRanges.intersects(0, length, itemSpan.start, itemSpan.end)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the content's items as a filtered list, or a shared empty list when the entries list
     * is empty. The items are wrapped in a keyed sequence, and each element goes through an
     * ItemFilter given the content, a fresh HashSet and j. The true flag keeps the elements the
     * filter accepts. The set is created per call, so whatever the filter records in it does not
     * carry over to the next call. The sequence is lazy and the filter runs only while toList
     * drains it.
     */
    public static final List getUniqueItems(IptvContent iptvContent, long j) {
        if (iptvContent.entries.isEmpty()) {
            return EmptyItems.instance;
        }
        HashSet hashSet = new HashSet();
        IterableSequence lineSource = IterableUtils.asSequence(iptvContent.items);
        KeySelector keySelector = new KeySelector(4);
        SequenceDefaults sequenceDefaults = SequenceDefaults.instance;
        KeyedSequence lineSource2 = new KeyedSequence(lineSource, keySelector);
        ItemFilter lambda = new ItemFilter(iptvContent, hashSet, j, 1);
        return SequenceCollectors.toList(new FilteringSequence(lineSource2, true, lambda));
    }

    /**
     * Looks up a feature by name among all known features. It answers true if any feature with
     * that name is supported by the framework or by the service. A name that matches nothing
     * throws a RuntimeException rather than returning false, so callers must pass known names.
     */
    public static boolean isFeatureEnabled(String str) {
        FeatureGroup defaultGroup = FeatureRegistry.defaultGroup;
        Collection features = Collections.unmodifiableSet(Feature.all);
        HashSet hashSet = new HashSet();
        Iterator it2 = features.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            Feature feature = (Feature) ((FeatureSpec) next);
            if (feature.name.equals(str)) {
                hashSet.add(next);
            }
        }
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        Iterator it3 = hashSet.iterator();
        while (it3.hasNext()) {
            Feature feature2 = (Feature) ((FeatureSpec) it3.next());
            if (feature2.isSupportedByFramework() || feature2.isSupportedByService()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a quality level to a height limit: 2 gives 900, 1 gives 480, and any other value gives
     * 0.
     */
    public static float maxResolution(int i) {
        Set heights = ResolutionPresets.heights;
        if (i == 2) {
            return 900.0f;
        }
        return i == 1 ? 480.0f : 0.0f;
    }

    /**
     * On API 31 and later the platform reports how much of the pull it used. Older versions return
     * no such value, so the whole delta f is reported as used.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectPull.onPullDistance(edgeEffect, f, f2);
        }
        LegacyEdgePull.onPull(edgeEffect, f, f2);
        return f;
    }

    // Emits the cues of event i, lasting until the next event time.
    public static void setPeriodIfNonEmpty(CueTimeline timeline, int i, CueConsumer output) {
        long g = timeline.getEventTime(i);
        List cues = timeline.getCues(g);
        if (!cues.isEmpty()) {
            // A non-empty last event has no later time to end it, so it cannot get a duration and
            // throws instead. An empty last event is simply skipped.
            if (i == timeline.getEventTimeCount() - 1) {
                throw new IllegalStateException();
            }
            long g2 = timeline.getEventTime(i + 1) - timeline.getEventTime(i);
            // Two events at the same time give a zero duration, and such periods are dropped.
            if (g2 > 0L) {
                output.accept(new TimedCues(g, g2, cues));
            }
        }
    }

    // Emits the cues from the start time on; when all cues are wanted, the earlier ones follow,
    // with the group that spans the start time split in two.
    public static void setPeriodsAtPosition(CueTimeline timeline, CueOutputOptions options, CueConsumer output) {
        long startTime = options.startTimeUs;
        int i = 0;
        int startIndex;
        // -9223372036854775807 is Long.MIN_VALUE + 1. Here it means there is no start position, so
        // output begins at the first event and no group is split.
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // -1 means no event comes after the start time. It is turned into the event count so
            // that the main loop below emits nothing.
            startIndex = timeline.getNextEventTimeIndex(startTime);
            if (startIndex == -1) {
                startIndex = timeline.getEventTimeCount();
            }
            // When an event falls exactly on the start time, the index steps back to it so that
            // event is emitted whole rather than treated as already passed.
            if (startIndex > 0 && timeline.getEventTime(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int splitAtStart;
        // When the start time falls inside a group, the cues active at that moment are emitted
        // from the start time up to the next event. splitAtStart remembers that the earlier part
        // of that group still needs to be emitted.
        if (startTime != -9223372036854775807L && startIndex < timeline.getEventTimeCount()) {
            List cues = timeline.getCues(startTime);
            long nextTime = timeline.getEventTime(startIndex);
            if (!cues.isEmpty()) {
                long from = options.startTimeUs;
                if (from < nextTime) {
                    output.accept(new TimedCues(from, nextTime - from, cues));
                    splitAtStart = 1;
                } else {
                    splitAtStart = 0;
                }
            } else {
                splitAtStart = 0;
            }
        } else {
            splitAtStart = 0;
        }
        // Example: events at 0, 10, 20 and 30, start time 15, with cues active at 15. If
        // getNextEventTimeIndex gives 2, the span [15, 20) has already been emitted, and this loop
        // emits event 2 as [20, 30).
        for (int i4 = startIndex; i4 < timeline.getEventTimeCount(); i4++) {
            setPeriodIfNonEmpty(timeline, i4, output);
        }
        if (options.outputAllCues) {
            // Continuing the example: startIndex drops to 1 and event 0 is emitted as [0, 10). The
            // split part then starts at event 1's time 10 with duration 15 - 10 = 5, using the
            // cues active at 15.
            if (splitAtStart != 0) {
                startIndex--;
            }
            for (; i < startIndex; i++) {
                setPeriodIfNonEmpty(timeline, i, output);
            }
            if (splitAtStart != 0) {
                List cues = timeline.getCues(startTime);
                long eventTime = timeline.getEventTime(startIndex);
                long duration = startTime - timeline.getEventTime(startIndex);
                output.accept(new TimedCues(eventTime, duration, cues));
            }
        }
    }

    /**
     * Clears any text size from the cue. The size fields get the unset markers -Float.MAX_VALUE
     * and Integer.MIN_VALUE; scaleDimension treats that float value as unset. Size spans are then
     * stripped from the text.
     */
    public static void setSizeToDimension(CueBuilder cueBuilder) {
        cueBuilder.textSize = -3.4028235E38f;
        cueBuilder.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = cueBuilder.text;
        if (charSequence instanceof Spanned) {
            // A Spanned that is not Spannable cannot lose spans in place, so it is copied into a
            // SpannableString first. The bitmap is cleared only in that case.
            if (!(charSequence instanceof Spannable)) {
                cueBuilder.text = SpannableString.valueOf(charSequence);
                cueBuilder.bitmap = null;
            }
            CharSequence charSequence2 = cueBuilder.text;
            Spannable spannable = (Spannable) charSequence2;
            int length = spannable.length();
            // Both absolute and relative size spans are removed. Other styling spans stay on the
            // text.
            for (Object obj : spannable.getSpans(0, length, Object.class)) {
                if (obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Turns a size of the given type into a final value. Type 0 scales by paddedHeight, type 1
     * scales by fullHeight, and type 2 is returned as is. Any other type, or an unset target,
     * yields -Float.MAX_VALUE. Example: type 1, target 0.05 and fullHeight 1080 give 54.
     */
    public static float scaleDimension(int sizeType, float targetSize, int fullHeight, int paddedHeight) {
        if (targetSize == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float scale;
        if (sizeType != 0) {
            if (sizeType != 1) {
                if (sizeType != 2) {
                    return -3.4028235E38f;
                }
                return targetSize;
            }
            scale = fullHeight;
        } else {
            scale = paddedHeight;
        }
        return targetSize * scale;
    }

    // Runs the block without dispatching and completes the job with its result.
    public static final Object resumeSafely(ScopeJob cancellableContinuationImpl, boolean z, ScopeJob delegate, SuspendBlock function2) {
        try {
            Object mutation;
            try {
                if (false) {
                    throw (DispatchFailure) null;
                }
                // A block that is not a BaseContinuation is started through
                // CoreHelpers.startDirect. Otherwise its arity is checked as two, and it is
                // invoked with delegate and the job as its continuation.
                if (!(function2 instanceof BaseContinuation)) {
                    mutation = CoreHelpers.startDirect(function2, delegate, cancellableContinuationImpl);
                } else {
                    ArityChecks.checkArity(2, function2);
                    mutation = function2.invoke(delegate, cancellableContinuationImpl);
                }
            } catch (DispatchFailure failure) {
                Throwable cause;
                cancellableContinuationImpl.completeExceptionally(new FailedResult(cause = failure.cause, false));
                throw cause;
            } catch (Throwable th) {
                mutation = new FailedResult(th, false);
            }
            // A block that suspended finishes later through the continuation, so the suspended
            // marker is returned and the job is not completed here.
            CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
            if (mutation != state) {
                Object lock = cancellableContinuationImpl.makeCompletingOnce(mutation);
                // While the job waits for its children it cannot finish yet, and the suspended
                // marker is returned in this case too.
                if (lock != JobStates.completingWaitingChildren) {
                    cancellableContinuationImpl.afterCompletionUndispatched();
                    if (lock instanceof FailedResult) {
                        // When z is false, a timeout raised for this same job is not reported as
                        // the job's failure. The block's own outcome is returned instead, or its
                        // exception is thrown if it failed.
                        if (!z) {
                            Throwable causes = ((FailedResult) lock).cause;
                            if (causes instanceof TimeoutFailure && ((TimeoutFailure) causes).coroutine == cancellableContinuationImpl) {
                                if (mutation instanceof FailedResult) {
                                    throw ((FailedResult) mutation).cause;
                                }
                                return mutation;
                            }
                        }
                        throw ((FailedResult) lock).cause;
                    }
                    // A successful final state is unboxed before it is returned to the caller.
                    mutation = JobStates.unboxState(lock);
                    return mutation;
                }
            }
            return state;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads a value written by setNullableParcelable. A non-zero int marker means the creator
     * reads the value that follows; 0 means null and nothing more is read. Writer and reader must
     * handle the same fields in the same order for the marker to line up.
     */
    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Writes 1 before the value's own data, or a lone 0 for null, so the reader knows whether a
     * value follows. The flags passed to writeToParcel are always 0.
     */
    public static void setNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Writes bytes of j into bArr starting at index i, two output bytes per input byte, most
     * significant first. Byte positions run from 7 - i2 down to 8 - i3, with 0 as the least
     * significant byte. For example, i2 = 0 and i3 = 8 cover all eight bytes and write 16 array
     * entries. When 8 - i3 is greater than 7 - i2 nothing is written. The caller must leave room
     * for twice the number of bytes covered.
     */
    public static final void encodeLongBytes(long j, byte[] bArr, int i, int i2, int i3) {
        int i4 = 7 - i2;
        int i5 = 8 - i3;
        if (i5 <= i4) {
            int i6 = i4;
            while (true) {
                // i6 << 3 turns a byte position into a bit shift; for example, position 7 shifts
                // by 56.
                int b = (int) ((j >> (i6 << 3)) & 255);
                int ch = HexDigits.pairs[b];
                int next = i + 1;
                // Each table entry holds two output bytes: its high byte is stored first and its
                // low byte second.
                bArr[i] = (byte) (ch >> 8);
                i += 2;
                bArr[next] = (byte) ch;
                if (i6 == i5) {
                    return;
                } else {
                    i6--;
                }
            }
        }
    }

    /**
     * Picks a painter by the kind of loaded image. Bitmaps are drawn directly with the given
     * filter quality, drawables go through a drawable painter, and anything else is wrapped in a
     * generic adapter.
     */
    public static final PainterBase toPainter(LoadedImage image, Context context, int filterQuality) {
        if (image instanceof BitmapResult) {
            Bitmap bitmap = ((BitmapResult) image).bitmap;
            AndroidBitmap androidBitmap = new AndroidBitmap(bitmap);
            // Width goes in the high 32 bits and height in the low 32 bits. The mask keeps the
            // height from sign-extending over the width.
            long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
            BitmapImagePainter painter = new BitmapImagePainter(androidBitmap, size);
            painter.filterQuality = filterQuality;
            return painter;
        }
        if (image instanceof DrawableResult) {
            // mutate() gives this painter its own drawable state, so changes made through it do
            // not reach other drawables loaded from the same resource.
            return new DrawableImagePainter(ImageConversions.toDrawable(image, context.getResources()).mutate());
        }
        return new ImagePainterAdapter(image);
    }

    /**
     * Looks for the emoji font provider and builds a config that loads the font from it. It
     * returns null when no system provider is found or its package cannot be read. The signature
     * reader depends on the API level, with API 28 and later using its own variant.
     */
    public static EmojiFontConfig createDefaultEmojiConfig(Context context) {
        SignatureReader signatureReader = Build.VERSION.SDK_INT >= 28 ? new SignatureReaderApi28(6) : new SignatureReader(6);
        PackageManager packageManager = context.getPackageManager();
        CoreHelpers.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int i = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        EmojiFontConfig config;
        ProviderInfo info;
        // Takes the first provider that belongs to a system app.
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, so providers from user-installed apps are
            // skipped. Entries without provider info are skipped as well.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        FontQuery fontQuery;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                // All signing certificates of the package go into one inner list, which is wrapped
                // as a single certificate set for the font query.
                for (; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                fontQuery = new FontQuery(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontQuery = null;
            }
        } else {
            fontQuery = null;
        }
        return fontQuery != null ? new EmojiFontConfig(new EmojiFontLoader(context, fontQuery)) : config;
    }

    /**
     * Builds the bookmark icon once from a single closed path on a 24 by 24 viewport, filled with
     * the shared icon colour, and stores it in bookmarkIcon.
     */
    public static final IconVector getBookmarkIcon() {
        IconVector bookmarkVector = bookmarkIcon;
        if (bookmarkVector != null) {
            return bookmarkVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Bookmark", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(17.0f, 3.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.lineToRelative(7.0f, -3.0f);
        pathBuilder.lineToRelative(7.0f, 3.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        bookmarkIcon = result;
        return result;
    }

    /**
     * Builds the check-circle icon once from two subpaths, the outer circle and then the check
     * mark, both added with one solid brush. The result is stored in checkCircleIcon.
     */
    public static final IconVector getCheckCircleIcon() {
        IconVector v2 = checkCircleIcon;
        if (v2 != null) {
            return v2;
        } else {
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidBrush fill = new SolidBrush(ColorValues.iconColor);
            PathBuilder pathBuilder = Paths.startAt(12.0f, 2.0f);
            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
            pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
            pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
            pathBuilder.close();
            pathBuilder.moveTo(10.0f, 17.0f);
            pathBuilder.lineToRelative(-5.0f, -5.0f);
            pathBuilder.lineToRelative(1.41f, -1.41f);
            pathBuilder.lineTo(10.0f, 14.17f);
            pathBuilder.lineToRelative(7.59f, -7.59f);
            pathBuilder.lineTo(19.0f, 8.0f);
            pathBuilder.lineToRelative(-9.0f, 9.0f);
            pathBuilder.close();
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
            IconVector d = imageVectorBuilder.build();
            checkCircleIcon = d;
            return d;
        }
    }

    /**
     * Before API 31 an edge effect exposes no pull distance, so 0 is returned.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectPull.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Builds the extension icon once from one closed outline made of lines, curves and reflective
     * curves, and stores it in extensionIcon.
     */
    public static final IconVector getExtensionIcon() {
        IconVector d = extensionIcon;
        if (d != null) {
            return d;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(20.5f, 11.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.verticalLineTo(3.5f);
        pathBuilder.curveTo(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f);
        pathBuilder.reflectiveCurveTo(8.0f, 2.12f, 8.0f, 3.5f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.verticalLineToRelative(3.8f);
        pathBuilder.horizontalLineTo(3.5f);
        pathBuilder.curveToRelative(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
        pathBuilder.reflectiveCurveToRelative(-1.21f, 2.7f, -2.7f, 2.7f);
        pathBuilder.horizontalLineTo(2.0f);
        pathBuilder.verticalLineTo(20.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(3.8f);
        pathBuilder.verticalLineToRelative(-1.5f);
        pathBuilder.curveToRelative(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f);
        pathBuilder.reflectiveCurveToRelative(2.7f, 1.21f, 2.7f, 2.7f);
        pathBuilder.verticalLineTo(22.0f);
        pathBuilder.horizontalLineTo(17.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(1.5f);
        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        pathBuilder.reflectiveCurveTo(21.88f, 11.0f, 20.5f, 11.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        extensionIcon = result;
        return result;
    }

    /**
     * Builds the history icon once from two subpaths: the circular arrow outline, then the inner
     * clock hands. The result is stored in historyIcon.
     */
    public static final IconVector getHistoryIcon() {
        IconVector historyVector = historyIcon;
        if (historyVector != null) {
            return historyVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = Paths.startAt(13.0f, 3.0f);
        pathBuilder.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        pathBuilder.lineTo(1.0f, 12.0f);
        pathBuilder.lineToRelative(3.89f, 3.89f);
        pathBuilder.lineToRelative(0.07f, 0.14f);
        pathBuilder.lineTo(9.0f, 12.0f);
        pathBuilder.lineTo(6.0f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        pathBuilder.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder.reflectiveCurveToRelative(-3.13f, 7.0f, -7.0f, 7.0f);
        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        pathBuilder.lineToRelative(-1.42f, 1.42f);
        pathBuilder.curveTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        pathBuilder.curveToRelative(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        pathBuilder.reflectiveCurveToRelative(-4.03f, -9.0f, -9.0f, -9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 8.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.lineToRelative(4.28f, 2.54f);
        pathBuilder.lineToRelative(0.72f, -1.21f);
        pathBuilder.lineToRelative(-3.5f, -2.08f);
        pathBuilder.lineTo(13.5f, 8.0f);
        pathBuilder.lineTo(12.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        historyIcon = result;
        return result;
    }

    /**
     * Builds the logout icon once from two subpaths, the arrow and the door frame. Unlike the
     * other icon getters, it passes true as the eighth builder argument. The result is stored in
     * logoutIcon.
     */
    public static final IconVector getLogoutIcon() {
        IconVector d = logoutIcon;
        if (d != null) {
            return d;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(17.0f, 7.0f);
        pathBuilder.lineToRelative(-1.41f, 1.41f);
        pathBuilder.lineTo(18.17f, 11.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(10.17f);
        pathBuilder.lineToRelative(-2.58f, 2.58f);
        pathBuilder.lineTo(17.0f, 17.0f);
        pathBuilder.lineToRelative(5.0f, -5.0f);
        pathBuilder.close();
        pathBuilder.moveTo(4.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        logoutIcon = result;
        return result;
    }

    /**
     * Builds the replay icon once from a single closed arrow-and-arc path and stores it in
     * replayIcon.
     */
    public static final IconVector getReplayIcon() {
        IconVector replayVector = replayIcon;
        if (replayVector != null) {
            return replayVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(12.0f, 5.0f);
        pathBuilder.verticalLineTo(1.0f);
        pathBuilder.lineTo(7.0f, 6.0f);
        pathBuilder.lineToRelative(5.0f, 5.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.58f, -8.0f, -8.0f, -8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        replayIcon = result;
        return result;
    }

    /**
     * Builds the settings icon once from two subpaths, the gear outline and the centre circle, and
     * stores it in settingsIcon.
     */
    public static final IconVector getSettingsIcon() {
        IconVector settingsVector = settingsIcon;
        if (settingsVector != null) {
            return settingsVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidBrush fill = new SolidBrush(ColorValues.iconColor);
        PathBuilder pathBuilder = Paths.startAt(19.5f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -0.23f, -0.01f, -0.45f, -0.03f, -0.68f);
        pathBuilder.lineToRelative(1.86f, -1.41f);
        pathBuilder.curveToRelative(0.4f, -0.3f, 0.51f, -0.86f, 0.26f, -1.3f);
        pathBuilder.lineToRelative(-1.87f, -3.23f);
        pathBuilder.curveToRelative(-0.25f, -0.44f, -0.79f, -0.62f, -1.25f, -0.42f);
        pathBuilder.lineToRelative(-2.15f, 0.91f);
        pathBuilder.curveToRelative(-0.37f, -0.26f, -0.76f, -0.49f, -1.17f, -0.68f);
        pathBuilder.lineToRelative(-0.29f, -2.31f);
        pathBuilder.curveTo(14.8f, 2.38f, 14.37f, 2.0f, 13.87f, 2.0f);
        pathBuilder.horizontalLineToRelative(-3.73f);
        pathBuilder.curveTo(9.63f, 2.0f, 9.2f, 2.38f, 9.14f, 2.88f);
        pathBuilder.lineTo(8.85f, 5.19f);
        pathBuilder.curveToRelative(-0.41f, 0.19f, -0.8f, 0.42f, -1.17f, 0.68f);
        pathBuilder.lineTo(5.53f, 4.96f);
        pathBuilder.curveToRelative(-0.46f, -0.2f, -1.0f, -0.02f, -1.25f, 0.42f);
        pathBuilder.lineTo(2.41f, 8.62f);
        pathBuilder.curveToRelative(-0.25f, 0.44f, -0.14f, 0.99f, 0.26f, 1.3f);
        pathBuilder.lineToRelative(1.86f, 1.41f);
        pathBuilder.curveTo(4.51f, 11.55f, 4.5f, 11.77f, 4.5f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(0.01f, 0.45f, 0.03f, 0.68f);
        pathBuilder.lineToRelative(-1.86f, 1.41f);
        pathBuilder.curveToRelative(-0.4f, 0.3f, -0.51f, 0.86f, -0.26f, 1.3f);
        pathBuilder.lineToRelative(1.87f, 3.23f);
        pathBuilder.curveToRelative(0.25f, 0.44f, 0.79f, 0.62f, 1.25f, 0.42f);
        pathBuilder.lineToRelative(2.15f, -0.91f);
        pathBuilder.curveToRelative(0.37f, 0.26f, 0.76f, 0.49f, 1.17f, 0.68f);
        pathBuilder.lineToRelative(0.29f, 2.31f);
        pathBuilder.curveTo(9.2f, 21.62f, 9.63f, 22.0f, 10.13f, 22.0f);
        pathBuilder.horizontalLineToRelative(3.73f);
        pathBuilder.curveToRelative(0.5f, 0.0f, 0.93f, -0.38f, 0.99f, -0.88f);
        pathBuilder.lineToRelative(0.29f, -2.31f);
        pathBuilder.curveToRelative(0.41f, -0.19f, 0.8f, -0.42f, 1.17f, -0.68f);
        pathBuilder.lineToRelative(2.15f, 0.91f);
        pathBuilder.curveToRelative(0.46f, 0.2f, 1.0f, 0.02f, 1.25f, -0.42f);
        pathBuilder.lineToRelative(1.87f, -3.23f);
        pathBuilder.curveToRelative(0.25f, -0.44f, 0.14f, -0.99f, -0.26f, -1.3f);
        pathBuilder.lineToRelative(-1.86f, -1.41f);
        pathBuilder.curveTo(19.49f, 12.45f, 19.5f, 12.23f, 19.5f, 12.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.04f, 15.5f);
        pathBuilder.curveToRelative(-1.93f, 0.0f, -3.5f, -1.57f, -3.5f, -3.5f);
        pathBuilder.reflectiveCurveToRelative(1.57f, -3.5f, 3.5f, -3.5f);
        pathBuilder.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
        pathBuilder.reflectiveCurveTo(13.97f, 15.5f, 12.04f, 15.5f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, fill);
        IconVector result = imageVectorBuilder.build();
        settingsIcon = result;
        return result;
    }

    /**
     * Recognises only HLS (.m3u8) and DASH (.mpd) URLs, after dropping the query and fragment, and
     * returns null for everything else. Example: "video/a.M3U8?t=1" is cut to "video/a.M3U8",
     * lowercased and matched as "application/x-mpegURL".
     */
    public static String getMimeTypeFromUrl(String url) {
        NullChecks.checkNotNullParameter(url, "url");
        String cleanUrl = StringUtils.substringBefore(StringUtils.substringBefore(url, '?'), '#');
        String lowercaseUrl = cleanUrl.toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpressionValue(lowercaseUrl, "toLowerCase(...)");
        return StringMatching.endsWith(lowercaseUrl, ".m3u8", false) ? "application/x-mpegURL" :
               StringMatching.endsWith(lowercaseUrl, ".mpd", false) ? "application/dash+xml" : null;
    }

    /**
     * Wraps a URL in a Playable. When the URL carries credentials and the headers have no
     * Authorization key in any letter case, the credentials move into a Basic Authorization
     * header. In every other case, including URLs the builder cannot parse, url and headers are
     * passed on unchanged.
     */
    public static Playable withAuthorizationHeader(String url, String title, Map headers) {
        NullChecks.checkNotNullParameter(url, "url");
        NullChecks.checkNotNullParameter(headers, "headers");
        ParsedUrl parsedUrl = null;
        try {
            UrlBuilder builder = new UrlBuilder();
            builder.parse(url, null);
            parsedUrl = builder.build();
        } catch (IllegalArgumentException ignored) {
            // not a parsable URL; it is passed on as given
        }
        if (parsedUrl != null) {
            String password = parsedUrl.password;
            String username = parsedUrl.username;
            // A username or a password alone is enough; an empty password still gives "user:" in
            // the header.
            if (!username.isEmpty() || !password.isEmpty()) {
                Iterable keys = headers.keySet();
                boolean hasAuth = false;
                if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                    for (Object key : keys) {
                        // The match ignores case, so an existing "authorization" key wins and the
                        // credentials stay in the URL.
                        if (StringMatching.equalsIgnoreCase((String) key, "Authorization")) {
                            hasAuth = true;
                            break;
                        }
                    }
                }
                if (!hasAuth) {
                    // Move the credentials from the URL into a Basic Authorization header.
                    UrlBuilder builder = parsedUrl.newBuilder();
                    String encodedUsername = UrlEncoding.canonicalize(0, 0, 251, "", " \"':;<=>@[]^`{}|/\\?#", false);
                    builder.encodedUsername = encodedUsername;
                    String encodedPassword = UrlEncoding.canonicalize(0, 0, 251, "", " \"':;<=>@[]^`{}|/\\?#", false);
                    builder.encodedPassword = encodedPassword;
                    ParsedUrl strippedUrl = builder.build();
                    String cleanedUrl = strippedUrl.url;
                    // The credentials are encoded as ISO-8859-1 and then Base64. For example,
                    // username "a" and password "b" give "a:b" and the header "Basic YTpi".
                    Charset charset = StandardCharsets.ISO_8859_1;
                    NullChecks.checkNotNullExpressionValue(charset, "ISO_8859_1");
                    NullChecks.checkNotNullParameter(charset, "charset");
                    String credentials = username + ":" + password;
                    ByteBlock emptyBlock = ByteBlock.empty;
                    NullChecks.checkNotNullParameter(credentials, "<this>");
                    byte[] bytes = credentials.getBytes(charset);
                    NullChecks.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    String basicAuth = "Basic ".concat(new ByteBlock(bytes).base64());
                    Map newHeaders = MapUtils.plus(headers, new ValuePair("Authorization", basicAuth));
                    // The Playable gets the rebuilt URL string rather than the original url, along
                    // with the extended headers.
                    return new Playable(120, null, cleanedUrl, title, null, null, newHeaders, false);
                }
            }
        }
        return new Playable(120, null, url, title, null, null, headers, false);
    }

    /**
     * Walks from the group at index up through its parents, adding each group's info to an
     * ancestor collector, and returns the collected items. The first group is paired with
     * parentIndex, and each parent with the anchor of the child visited just before it. Example:
     * index 5 has parent 2, which is a root. Group 5 gets parentIndex, group 2 gets anchor(5), and
     * the walk then stops on the negative parent.
     */
    public static final ArrayList collectAncestors(GroupReader slotReader, int index, Integer parentIndex) {
        Object info = parentIndex;
        SourceInfoCollector collector = new AncestorCollector(slotReader);
        int parent = slotReader.parent(index);
        Anchor anchor = slotReader.anchor(index);
        while (index >= 0) {
            collector.add(slotReader.table.groupInfo(index), info);
            // The parent's anchor and grandparent are read before moving up, so the next round has
            // its values ready.
            if (parent >= 0) {
                Anchor parentAnchor = slotReader.anchor(parent);
                int grandParent = slotReader.parent(parent);
                Anchor previousAnchor = anchor;
                anchor = parentAnchor;
                index = parent;
                parent = grandParent;
                info = previousAnchor;
                continue;
            }
            // A negative parent marks the root, and assigning it to index ends the loop.
            index = parent;
            info = anchor;
        }
        return (ArrayList) collector.items;
    }

    /**
     * Does the same ancestor walk over a writer, starting at currentIndex. It returns the shared
     * empty list when the writer is closed or holds no groups. The starting parent comes from
     * parentIndex, then from the writer's current parent, and only if that is negative from the
     * group table.
     */
    public static final List collectAncestorIds(GroupWriter slotReader, Integer anchorIndex, int currentIndex, Integer parentIndex) {
        Object info = anchorIndex;
        if (!slotReader.closed && slotReader.groupCount() != 0) {
            SourceInfoCollector collector = new AncestorCollector(slotReader);
            int parent;
            if (parentIndex != null) {
                parent = parentIndex;
            } else {
                parent = slotReader.parent;
                if (parent < 0) {
                    parent = slotReader.parentOf(currentIndex, slotReader.groups);
                }
            }
            // Without an anchorIndex, the first group is paired with the slot position inside the
            // current group. That is the current slot minus the group's data start, plus any slots
            // pending for that group. Example: slot 12, data start 9 and 2 pending slots give 5.
            if (anchorIndex == null) {
                int currentSlot = slotReader.currentSlot;
                int[] groups = slotReader.groups;
                int slotOffset = currentSlot - slotReader.dataIndex(slotReader.groupAddress(currentIndex), groups);
                IntObjectMap pendingSlots = slotReader.pendingSlots;
                SlotList slots;
                int extraSlots;
                if (pendingSlots != null && (slots = (SlotList) pendingSlots.get(currentIndex)) != null) {
                    extraSlots = slots.size;
                } else {
                    extraSlots = 0;
                }
                anchorIndex = slotOffset + extraSlots;
                info = anchorIndex;
            }
            while (currentIndex >= 0) {
                collector.add(slotReader.groupInfo(currentIndex), info);
                // Each ancestor is paired with the anchor of the group visited just before it.
                info = slotReader.anchor(currentIndex);
                if (parent >= 0) {
                    int nextParent = slotReader.parentOf(parent, slotReader.groups);
                    currentIndex = parent;
                    parent = nextParent;
                    continue;
                }
                currentIndex = parent;
            }
            return (ArrayList) collector.items;
        }
        return EmptyItems.instance;
    }

    /**
     * Searches depth-first over the groups in [groupIndex, groupEnd) for a provider group whose
     * first slot holds a ProvidedValue with the given key. It returns the index of the first match
     * in group order, or null. Each group takes five ints in groups, and the entry at offset 3 is
     * its size, so groupIndex plus that size is the next sibling.
     */
    public static final Integer findIndexOfRecord(GroupReader slotReader, ProviderKey dependencyKey, int groupIndex, int groupEnd) {
        int[] groups = slotReader.groups;
        while (true) {
            ProvidedValue providedValue = null;
            if (groupIndex >= groupEnd) {
                return null;
            }
            int subLength = groups[groupIndex * 5 + 3] + groupIndex;
            // A group counts only when it has an object key, its group key is 206 and that object
            // key equals GroupKeys.provider.
            if (slotReader.hasObjectKey(groupIndex) && slotReader.groupKey(groupIndex) == 206 && NullChecks.areEqual(slotReader.objectKey(groupIndex, groups), GroupKeys.provider)) {
                Object slot = slotReader.groupGet(groupIndex, 0);
                if (slot instanceof ProvidedValue) {
                    providedValue = (ProvidedValue) slot;
                }
                if (providedValue != null && providedValue.key.equals(dependencyKey)) {
                    return groupIndex;
                }
            }
            // Children are searched only in groups for which containsMark holds. Their range
            // starts right after the group and ends at its next sibling.
            if (slotReader.containsMark(groupIndex)) {
                groupIndex++;
                Number found = findIndexOfRecord(slotReader, dependencyKey, groupIndex, subLength);
                if (found != null) {
                    return found.intValue();
                }
            }
            // After a group and any children it has, the search jumps straight to the next
            // sibling.
            groupIndex = subLength;
        }
    }

    /**
     * Throws IllegalArgumentException, naming the index and the character found, when the
     * character at current is not '-'. An index outside the string fails earlier, in charAt, with
     * StringIndexOutOfBoundsException.
     */
    public static final void checkHyphenAt(int current, String string) {
        if (string.charAt(current) != '-') {
            String message = StringFormat.indexMessage(current, "Expected '-' (hyphen) at index ", ", but was '").append(string.charAt(current)).append('\'')
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Clamps value into [minimum, maximum]; for example, 7.5 with bounds 0 and 5 gives 5. An empty
     * range, where minimum is above maximum, always throws. A NaN value fails both comparisons and
     * is returned as is.
     */
    public static double coerceIn(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Float version with the same rules: bad bounds throw and a NaN value passes through.
     */
    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Int version. Equal bounds return that bound for any value outside it, so coerceIn(9, 4, 4)
     * gives 4.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Long version with the same rules as the int one.
     */
    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps a boxed Float into a FloatSpan and returns the boxed start, the boxed end, or value
     * itself. Because the check is !(start <= end), a NaN bound counts as an empty range and
     * throws. The start is chosen only when lessThanOrEquals holds from value to start but not the
     * other way, and the end likewise.
     */
    public static Comparable coerceIn(Float value, FloatSpan range) {
        NullChecks.checkNotNullParameter(range, "range");
        float end = range.endInclusive;
        float start = range.start;
        if (!(start <= end)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        if (FloatSpan.lessThanOrEquals(value, start) && !FloatSpan.lessThanOrEquals(start, value)) {
            return start;
        }
        return FloatSpan.lessThanOrEquals(Float.valueOf(end), value) && !FloatSpan.lessThanOrEquals(value, Float.valueOf(end)) ? Float.valueOf(end) : value;
    }

    /**
     * Unpacks two longs, each holding float bits in its high and low 32-bit halves, into a
     * rectangle. topLeft gives left and top, and size gives width and height, which are added to
     * the origin to form right and bottom. Example: topLeft holding (10, 20) and size holding (30,
     * 40) give the rectangle 10, 20, 40, 60.
     */
    public static final FloatRect toRect(long topLeft, long size) {
        int leftBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(leftBits);
        int topBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(topBits);
        float originX = Float.intBitsToFloat(leftBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + originX;
        float originY = Float.intBitsToFloat(topBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + originY;
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Keeps first and last and gives the range a new step size while keeping its direction: a
     * range whose step is zero or less gets the negated step. A step of zero or less throws.
     * Example: a range from 10 down to 0 with step 3 gets step -3.
     */
    public static IntStepRange withStep(IntSpan range, int step) {
        NullChecks.checkNotNullParameter(range, "<this>");
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        if (positive == 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        int first = range.first;
        int last = range.last;
        int signedStep = range.step <= 0 ? -step : step;
        return new IntStepRange(first, last, signedStep);
    }

    /**
     * Builds a half-open range up to but not including to, as an inclusive span ending at to - 1;
     * for example, (2, 5) covers 2, 3 and 4. A to of Integer.MIN_VALUE would wrap around when
     * computing to - 1, so the empty span is returned instead.
     */
    public static IntSpan rangeUntil(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            IntSpan empty = IntSpan.empty;
            return IntSpan.empty;
        }
        return new IntSpan(from, to - 1, 1);
    }

    /**
     * The cast to T is unchecked because of generic erasure, so any throwable, checked or not, is
     * thrown as is. The declared RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
