package app.iptv2;

import app.dispatch2.IconVector;
import app.dispatch2.ImageVectorBuilder;
import app.dispatch2.ImageVectorDefaults;
import app.dispatch2.LongHashing;
import app.dispatch2.PathBuilder;
import app.dispatch2.MoveTo;
import app.dispatch2.LineTo;
import app.dispatch2.RelativeLineTo;
import app.dispatch2.PathNodes;

import app.fetch.FetchResult;
import app.fetch.ImageLoader;
import app.fetch.ImageLoaderFactory;
import app.fetch.IndexedSuspendLambda;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.session.b_2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.l1_2;

import app.state.RecomposeScope;
import app.state.ComposerCompanion;
import app.state.Composer;
import app.state.ComposerUtils;

import app.json.UnknownJsonError;

import app.core.Channel;
import app.core.NowNext;
import app.core.Programme;
import app.core.Source;
import app.core.MediaType;

import app.coroutines.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.Key;

import app.io.BufferedSink;
import app.io.BufferedSource;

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

import app.httpcache.PendingPermission;
import app.httpcache.Request;

import app.ui.Alignment;
import app.ui.ContentAlignment;
import app.ui.HorizontalAlignmentProvider;
import app.ui.HorizontalBias;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.VerticalAlignment;

import app.functions.ErrorSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.browse.AccountChangedEvent;
import app.browse.PremiumPrice;
import app.browse.Price;
import app.browse.PlanOption;
import app.browse.Lifetime;

import app.sequences.MutableHolder;

import app.intrinsics.ModifierDefaults;

import app.lambdas.IndexedLambda;

import app.text.StringUtils;

import app.spacing.Arrangement;
import app.spacing.ArrangementBase;
import app.spacing.CornerShape;
import app.spacing.ProviderTypeZ;
import app.spacing.TopArrangement;
import app.spacing.VerticalArrangement;

import app.scaling.ContentScale;

import app.composables.BranchErrors;
import app.composables.LazyListRestart;

import app.defaults.ArrayUtils;
import app.defaults.CollectionsKt;
import app.defaults.EmptyLists;
import app.defaults.EmptyMap;
import app.defaults.MapsKt;

import app.image.ImageDefaultsBits;
import app.image.ImageModel;
import app.image.ToggleLambda;

import app.imaging.ImageEngine;
import app.imaging.ImageEngineLocal;
import app.imaging.ImageTransforms;

import app.lazy.LazyListState;
import app.lazy.PaddingDefaults;

import app.media.MediaSource;

import app.shapes.Shape;
import app.shapes.ShapeDefaults;

import app.surface.SurfaceKt;

import app.theme.ThemeDefaults;

import app.graphics.Colors;
import app.graphics.SolidColor;

import app.geometry.RoundRect;

import app.tasks.Task;
import app.tasks.TaskQueue;
import app.tasks.TaskRunner;

import app.windowsize.WidthSizeClasses;

import app.remote.ClosableResource;

import app.errors.SuppressedErrors;

import app.platform.AndroidVersion;

import app.reflection.SuppressedReflection;

import app.exceptions.ResultKt;

import app.request.ImageDecoder;
import app.request.ImageException;
import app.request.ImageRequestState;
import app.request.ImageResult;

import app.util.BuilderHelpers;

import app.net.ParsedUrl;

import app.urlbuilder.UrlBuilder;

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

    /**
     * Ignores null and swallows only RemoteException; any other exception from close propagates.
     */
    public static void closeQuietly(ClosableResource closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RemoteException unused) {
            }
        }
    }

    /**
     * A single element holds just one key, so the lookup either returns the element itself or
     * null.
     */
    public static Element getElementByKey(Element element, Key key) {
        if (Objects.equals(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Removing the element's own key leaves the empty context; any other key leaves the element as
     * it is.
     */
    public static CoroutineContext withoutKey(Element element, Key key) {
        return Objects.equals(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adding the empty context returns this element unchanged. Otherwise coroutineContext is
     * folded starting from this element, and each of its elements is combined through the lambda.
     */
    public static CoroutineContext plusContext(Element element, final CoroutineContext coroutineContext) {
        CoroutineContext plus;
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        plus = (CoroutineContext) coroutineContext.fold(element, new IndexedLambda(4, (byte) 0));
        return plus;
    }

    /**
     * Writes the record that readHeaders parses, one item per line: code, sent time, received
     * time, the total number of header values, then one name:value line per value. A name with
     * several values is written once for each value.
     */
    public static void writeHeaders(Request request, BufferedSink writer) {
        writer.writeDecimalLong(request.code);
        writer.writeByte(10);
        writer.writeDecimalLong(request.sentAtMillis);
        writer.writeByte(10);
        writer.writeDecimalLong(request.receivedAtMillis);
        writer.writeByte(10);
        Set set = request.headers.map.entrySet();
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            // Counts values, not names, because each value gets its own line and readHeaders reads
            // exactly this many lines.
            i += ((List) entry.getValue()).size();
        }
        writer.writeDecimalLong(i);
        writer.writeByte(10);
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            Iterator iterator = ((List) entry.getValue()).iterator();
            while (iterator.hasNext()) {
                String value = (String) iterator.next();
                writer.writeUtf8((String) entry.getKey());
                // No space follows the colon. readHeaders keeps everything after the colon as the
                // value, so a value that began with a space keeps it.
                writer.writeUtf8(":");
                writer.writeUtf8(value);
                writer.writeByte(10);
            }
        }
    }

    /**
     * Reads the layout written by writeHeaders. A malformed code, time or count line fails with
     * NumberFormatException.
     */
    public static Request readHeaders(BufferedSource reader) {
        int parseInt = Integer.parseInt(reader.readUtf8LineStrict(Long.MAX_VALUE));
        long parseLong = Long.parseLong(reader.readUtf8LineStrict(Long.MAX_VALUE));
        long parseLong2 = Long.parseLong(reader.readUtf8LineStrict(Long.MAX_VALUE));
        // LinkedHashMap keeps header names in the order they were first read, and each list keeps
        // its values in file order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int parseInt2 = Integer.parseInt(reader.readUtf8LineStrict(Long.MAX_VALUE));
        for (int i = 0; i < parseInt2; i++) {
            String line = reader.readUtf8LineStrict(Long.MAX_VALUE);
            int colon = StringUtils.indexOf(line, ':', 0, 6);
            // A line without a colon aborts the whole read rather than being skipped.
            if (colon != -1) {
                String substring = line.substring(0, colon);
                String obj = StringUtils.trim(substring).toString();
                // The value is everything after the colon, unchanged, so a value may itself
                // contain further colons.
                String substring2 = line.substring(colon + 1);
                // Locale.ROOT lower-casing merges names that differ only in case into one list,
                // whatever the device language.
                String lowerCase = obj.toLowerCase(Locale.ROOT);
                Object obj2 = linkedHashMap.get(lowerCase);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(lowerCase, obj2);
                }
                ((List) obj2).add(substring2);
            } else {
                throw new IllegalArgumentException(("Unexpected header: " + line).toString());
            }
        }
        return new Request(parseInt, parseLong, parseLong2, new PendingPermission(MapsKt.toImmutableMap(linkedHashMap)), null, null);
    }

    /**
     * The flag word i holds three bits per composable parameter. The shifts and masks below move
     * each slot to the position its argument takes in the asyncImage call, so changing either
     * argument list means recomputing them.
     */
    public static final void ShowImage(Object obj, Modifier modifier, Composer composer, int i) {
        ContentAlignment center = Alignment.Center;
        ImageLoader imageLoader = ImageLoaderFactory.create((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        int i2 = i << 3;
        int i3 = i & 0x7e | i2 & 0x1c00 | i2 & 0xe000 | i2 & 0x70000 | i2 & 0x380000 | i2 & 0x1c00000 | i2 & 0xe000000
                | i2 & 0x70000000;
        int i4 = i3 >> 3;
        MapsKt.asyncImage(new ImageModel(obj, (ImageEngine) composer.consume(ImageEngineLocal.LOCAL), imageLoader), modifier, ImageTransforms.DEFAULT, null, center, ContentScale.Crop, composer,
                i3 & 0x70 | i4 & 0x380 | i4 & 0x1c00 | i4 & 0xe000 | i4 & 0x70000 | i4 & 0x380000 | i4 & 0x1c00000
                | i4 & 0xe000000 | (i >> 27 & 0xe) << 27 & 0x70000000, 0);
    }

    /**
     * Unlike ShowImage, this fits the image instead of cropping it. A null function1 means no
     * error callback is passed.
     */
    public static final void ShowImageWithError(Object model, Modifier modifier, Function1 function1, Composer composer) {
        ToggleLambda toggleLambda;
        ContentAlignment center = Alignment.Center;
        ImageLoader imageLoader = ImageLoaderFactory.create((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        ImageModel imageModel = new ImageModel(model, (ImageEngine) composer.consume(ImageEngineLocal.LOCAL), imageLoader);
        int flags = ImageDefaultsBits.FLAGS;
        if (function1 == null) {
            toggleLambda = null;
        } else {
            toggleLambda = new ToggleLambda(function1, 0);
        }
        MapsKt.asyncImage(imageModel, modifier, ImageTransforms.DEFAULT, toggleLambda, center, ContentScale.Fit, composer, 1572912, 0);
    }

    // A missing request payload prefers the fallback over the error image.
    public static final ImageResult resolveErrorState(ImageRequestState imageRequestState, Throwable th) {
        FetchResult fetchResult;
        if (th instanceof ImageException) {
            // Order of preference is request fallback, default fallback, request error, then
            // default error; the first non-null FetchResult wins.
            Function1 function1 = imageRequestState.fallbackFactory;
            ImageDecoder imageDecoder = imageRequestState.defaults;
            fetchResult = (FetchResult) function1.invoke(imageRequestState);
            if (fetchResult == null) {
                fetchResult = (FetchResult) imageDecoder.fallbackFactory.invoke(imageRequestState);
            }
            if (fetchResult == null) {
                fetchResult = (FetchResult) imageRequestState.errorFactory.invoke(imageRequestState);
                if (fetchResult == null) {
                    fetchResult = (FetchResult) imageDecoder.errorFactory.invoke(imageRequestState);
                }
            }
        } else {
            // Other failures skip the fallbacks entirely. Every factory may return null, and a
            // null FetchResult is passed on to ImageResult as it is.
            fetchResult = (FetchResult) imageRequestState.errorFactory.invoke(imageRequestState);
            if (fetchResult == null) {
                fetchResult = (FetchResult) imageRequestState.defaults.errorFactory.invoke(imageRequestState);
            }
        }
        return new ImageResult(fetchResult, imageRequestState, th);
    }

    /**
     * Returns the CineOffer produced for syncManager, or null until the producer sets one. The
     * producer lambda is rebuilt only when the syncManager instance changes, and produceState is
     * keyed on the premium flag.
     */
    public static final CineOffer rememberSafeState(final SyncManager syncManager, Composer composer) {
        PremiumMarker value = (PremiumMarker) ComposerUtils.collectAsState(syncManager.accountView, composer).getValue();
        // Premium means the account view currently holds a PremiumStatus; any other marker, null
        // included, counts as not premium.
        Boolean isPremium = value instanceof PremiumStatus;
        boolean changedInstance = composer.changedInstance(syncManager);
        Object producer = composer.rememberedValue();
        if (changedInstance || producer == ComposerCompanion.Empty) {
            producer = new IndexedSuspendLambda(syncManager, null, 28);
            composer.updateRememberedValue(producer);
        }
        return (CineOffer) ComposerUtils.produceState(null, isPremium, (Function2) producer, composer, 6).getValue();
    }

    /**
     * Wraps SurfaceKt.Surface as a restartable composable. i2 marks which arguments were omitted
     * and must be defaulted; i carries change bits per parameter slot, with bit 0 forcing
     * execution.
     */
    public static final void themedImageBoxAlt(Modifier modifier, LazyListState state, CornerShape contentPadding, VerticalArrangement arrangement, VerticalAlignment verticalAlignment, MediaSource mediaSource, boolean z, Shape shape, Function1 content, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1884325601);
        int i3 = i2 & 1;
        int changed;
        Modifier modifier2;
        if (i3 != 0) {
            changed = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changed = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            changed = i;
        }
        int stateBits;
        LazyListState state2;
        if ((i2 & 2) == 0) {
            state2 = state;
            if (composer.changed(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            state2 = state;
            stateBits = 16;
        }
        int i4 = changed | stateBits;
        int i5 = i2 & 4;
        CornerShape contentPadding2;
        if (i5 != 0) {
            i4 |= 0x180;
            contentPadding2 = contentPadding;
        } else if ((i & 0x180) == 0) {
            contentPadding2 = contentPadding;
            i4 |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        // Bits for the remaining parameters, which are either defaulted or taken as unchanged.
        int i6 = i4 | 0x2cb0c00 | (composer.changedInstance(content) ? 536870912 : 268435456);
        Shape shape2;
        VerticalAlignment verticalAlignment2;
        MediaSource mediaSource2;
        // The body is skipped only when nothing is forced and every slot reports unchanged.
        // Otherwise the defaults are resolved and Surface is called.
        if (composer.shouldExecute(i6 & 1, (0x12492493 & i6) != 306783378)) {
            composer.startDefaults();
            int i7;
            // Bit 0 of i with valid defaults means a forced re-run, so the values resolved last
            // time are reused instead of being recomputed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                verticalAlignment2 = verticalAlignment;
                shape2 = shape;
                i7 = ((i2 & 2) != 0 ? i6 & ~0x70 : i6) & 0xf1c7ffff;
                mediaSource2 = mediaSource;
            } else {
                modifier2 = i3 != 0 ? ModifierCompanion.INSTANCE : modifier2;
                if ((i2 & 2) != 0) {
                    state2 = PaddingDefaults.defaultPadding(0, 3, composer);
                    i6 &= ~0x70;
                }
                if (i5 != 0) {
                    float f = 0;
                    contentPadding2 = new ProviderTypeZ(f, f, f, f);
                }
                verticalAlignment2 = Alignment.Top;
                mediaSource2 = ThemeDefaults.contentColor(composer);
                shape2 = ShapeDefaults.defaultShape(composer);
                i7 = i6 & 0xf1c7ffff;
                z = true;
            }
            composer.endDefaults();
            SurfaceKt.Surface(modifier2, state2, contentPadding2, false, mediaSource2, z, shape2, null, null, verticalAlignment2, arrangement, content, composer,
                    i7 & 0xe | 0x6000 | i7 & 0x70 | i7 & 0x380 | 0x180c00, 0x1b0 | i7 >> 18 & 0x1c00, 1792);
        } else {
            composer.skipToGroupEnd();
            verticalAlignment2 = verticalAlignment;
            shape2 = shape;
            mediaSource2 = mediaSource;
        }
        // The restart block re-invokes this function with the resolved arguments and the original
        // i and i2, so a recomposition repeats the same default decisions.
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new LazyListRestart(modifier2, state2, contentPadding2, arrangement, verticalAlignment2, mediaSource2, z, shape2, content, i, i2, 3);
        }
    }

    /**
     * Maps each source kind to its label string. M3uFile is a singleton compared by equality. Any
     * other XtreamSource subtype throws UnknownJsonError, so a new kind needs a branch here and in
     * getSourceHost.
     */
    public static int getSourceKindLabel(XtreamSource source) {
        if (source instanceof M3uUrl) {
            return R.string.iptv_kind_m3u;
        }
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
     * Builds a rectangle whose four corners share one radius. j packs the x radius as float bits
     * in its high 32 bits and the y radius in its low 32 bits; that packing is rebuilt and stored
     * for every corner.
     */
    public static final RoundRect createRoundRect(float f, float f2, float f3, float f4, long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        long floatToRawIntBits = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32);
        return new RoundRect(f, f2, f3, f4, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits, floatToRawIntBits);
    }

    /**
     * True when the top-left radius has equal x and y halves and every other corner holds exactly
     * the same packed value. The comparison is on raw bits, so 0.0f and -0.0f radii count as
     * different.
     */
    public static final boolean isUniformCorner(RoundRect roundRect) {
        long j = roundRect.topLeftRadius;
        return (j >>> 32) == (4294967295L & j) && j == roundRect.topRightRadius && j == roundRect.bottomRightRadius && j == roundRect.bottomLeftRadius;
    }

    /**
     * Zero is rejected as well as negatives.
     */
    public static final void requirePositivePx(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    /**
     * Same restart and defaults pattern as themedImageBoxAlt, taking a horizontal alignment and an
     * arrangement. The Surface call gets true where themedImageBoxAlt passes false.
     */
    public static final void cachedIcon(Modifier modifier, LazyListState state, CornerShape contentPadding, ArrangementBase arrangement, HorizontalAlignmentProvider horizontalAlignment, MediaSource mediaSource, boolean z, Shape shape, Function1 function1, Composer composer, int i, int i2) {
        composer.startRestartGroup(53695811);
        int i3 = i2 & 1;
        int changed;
        Modifier modifier2;
        if (i3 != 0) {
            changed = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changed = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            changed = i;
        }
        LazyListState state2;
        if ((i & 0x30) == 0) {
            int stateBits;
            if ((i2 & 2) == 0) {
                state2 = state;
                if (composer.changed(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                state2 = state;
                stateBits = 16;
            }
            changed |= stateBits;
        } else {
            state2 = state;
        }
        int i4 = i2 & 4;
        CornerShape contentPadding2;
        if (i4 != 0) {
            changed |= 0x180;
            contentPadding2 = contentPadding;
        } else if ((i & 0x180) == 0) {
            contentPadding2 = contentPadding;
            changed |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        int i5 = changed | 0xc00;
        ArrangementBase arrangement2;
        if ((i & 0x6000) == 0) {
            int arrangementBits;
            if ((i2 & 0x10) == 0) {
                arrangement2 = arrangement;
                if (composer.changed(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangement2 = arrangement;
                arrangementBits = 8192;
            }
            i5 |= arrangementBits;
        } else {
            arrangement2 = arrangement;
        }
        int i6 = 0x30000 | i5;
        if ((0x180000 & i) == 0) {
            i6 = 0xb0000 | i5;
        }
        int i7 = 0xc00000 | i6;
        if ((0x6000000 & i) == 0) {
            i7 = 0x2c00000 | i6;
        }
        if ((0x30000000 & i) == 0) {
            i7 |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        MediaSource mediaSource2;
        Shape shape2;
        HorizontalAlignmentProvider horizontalAlignment2;
        if (composer.shouldExecute(i7 & 1, (0x12492493 & i7) != 306783378)) {
            composer.startDefaults();
            int i8;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i7 &= ~0x70;
                }
                shape2 = shape;
                i8 = ((i2 & 0x10) != 0 ? i7 & ~0xe000 : i7) & 0xf1c7ffff;
                horizontalAlignment2 = horizontalAlignment;
                mediaSource2 = mediaSource;
            } else {
                modifier2 = i3 != 0 ? ModifierCompanion.INSTANCE : modifier2;
                if ((i2 & 2) != 0) {
                    state2 = PaddingDefaults.defaultPadding(0, 3, composer);
                    i7 &= ~0x70;
                }
                if (i4 != 0) {
                    float f = 0;
                    contentPadding2 = new ProviderTypeZ(f, f, f, f);
                }
                if ((i2 & 0x10) != 0) {
                    TopArrangement top = Arrangement.Top;
                    i7 &= ~0xe000;
                    arrangement2 = top;
                }
                HorizontalBias start = Alignment.Start;
                mediaSource2 = ThemeDefaults.contentColor(composer);
                shape2 = ShapeDefaults.defaultShape(composer);
                i8 = i7 & 0xf1c7ffff;
                horizontalAlignment2 = start;
                z = true;
            }
            composer.endDefaults();
            SurfaceKt.Surface(modifier2, state2, contentPadding2, true, mediaSource2, z, shape2, horizontalAlignment2, arrangement2, null, null, function1, composer,
                    i8 << 12 & 0x70000000
                    | (i8 & 0xe | 0x6000 | i8 & 0x70 | i8 & 0x380 | i8 & 0x1c00 | i8 >> 3 & 0x380000),
                    i8 >> 12 & 0xe | i8 >> 18 & 0x1c00, 6400);
        } else {
            composer.skipToGroupEnd();
            horizontalAlignment2 = horizontalAlignment;
            shape2 = shape;
            mediaSource2 = mediaSource;
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new LazyListRestart(modifier2, state2, contentPadding2, arrangement2, horizontalAlignment2, mediaSource2, z, shape2, function1, i, i2, 2);
        }
    }

    /**
     * The channel id is str + "/movie/" + the VOD id, e.g. "src/movie/42", so movies from
     * different sources with the same id stay distinct. The single source's stream type is guessed
     * from its URL.
     */
    public static Channel movieToChannel(final String str, VodItem vodItem, String str2) {
        return new Channel(str + "/movie/" + vodItem.id, vodItem.name, MediaType.TV, "", str2, b_2.J(new Source(StreamParser.guessStreamType(vodItem.streamUrl), vodItem.streamUrl, null, null, null, null, 124)), vodItem.image, null, false, 0, null, null, 3968);
    }

    /**
     * The title joins the series name, " · ", season x number and the episode title, e.g. "Show ·
     * 1x3 Pilot". The episode's image is used when present, otherwise the series image.
     */
    public static Channel buildEpisodeItem(String str, SeriesItem seriesItem, Episode episode, String str2) {
        String str4;
        String str5 = BuilderHelpers.join(str, "/episode/", episode.id);
        StringBuilder sb = new StringBuilder();
        sb.append(seriesItem.name);
        sb.append(" · ");
        sb.append(episode.season);
        sb.append('x');
        sb.append(episode.number);
        sb.append(' ');
        sb.append(episode.title);
        String obj = StringUtils.trim(sb.toString()).toString();
        String str6 = episode.streamUrl;
        String str7 = episode.image;
        if (str7 == null) {
            str4 = seriesItem.image;
        } else {
            str4 = str7;
        }
        return new Channel(str5, obj, MediaType.TV, "", str2, b_2.J(new Source(StreamParser.guessStreamType(str6), str6, null, null, null, null, 124)), str4, null, false, 0, null, null, 3968);
    }

    // Maps each channel to the programme running at time j and the one after it.
    public static Map currentEpgByChannel(long j, Map map) {
        Map emptyMap = EmptyMap.INSTANCE;
        // An empty input returns the shared empty map rather than a new HashMap.
        if (map.isEmpty()) {
            return emptyMap;
        }
        HashMap hashMap = new HashMap(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            Iterator it = list.iterator();
            int nowIndex = 0;
            // Finds the first programme in list order whose half-open range [start, end) contains
            // j. A programme ending exactly at j does not count.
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
            // With nothing airing, next is the first programme in list order that starts after j.
            // Otherwise it is simply the entry after now, which requires each list to be sorted by
            // start.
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
                nextIndex = nowIndex + 1;
            }
            // nextIndex is -1 when nothing starts after j, and list.size() when now is the last
            // entry; both must yield null here.
            Programme next = (Programme) CollectionsKt.getOrNull(nextIndex, list);
            // Channels with neither a current nor a next programme are left out, so a missing key
            // means no guide data. Example: for programmes [10,20) and [20,30), j = 20 gives now =
            // the second and next = null, and j = 5 gives now = null and next = the first.
            if (now != null || next != null) {
                hashMap.put(str, new NowNext(now, next, null));
            }
        }
        return hashMap;
    }

    /**
     * Math.round already saturates at the long range, infinities included, so only NaN needs
     * rejecting.
     */
    public static long roundToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Rounds half up as Math.round does and clamps values outside the int range instead of
     * wrapping. Examples: 2.5 gives 3, -2.5 gives -2, and 3e9 gives Integer.MAX_VALUE.
     */
    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            // The clamp makes the long-to-int cast below lossless; infinities also end up here.
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round(float) saturates at the int range. NaN is rejected here rather than being turned
     * into 0.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static IconVector fallbackIcon;
    public static IconVector checkIcon;
    public static IconVector keyIcon;
    public static IconVector searchIcon;
    public static IconVector extraIcon;
    public static IconVector forward10Icon;
    public static IconVector movieIcon;
    public static IconVector skipNextIcon;

    public abstract void onFailure(Throwable th);

    public abstract void onMessage(SmbClient smbClient);

    /**
     * Built on the first call and kept in searchIcon, so later calls return the same instance.
     * Coordinates are in the 24 × 24 viewport given to the builder.
     */
    public static final IconVector getSearchIcon() {
        IconVector build;
        IconVector iconVector = searchIcon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(15.5f, 14.0f);
        pathBuilder.horizontalLineToRelative(-0.79f);
        pathBuilder.lineToRelative(-0.28f, -0.27f);
        pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
        pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
        pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f);
        pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f);
        pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
        pathBuilder.lineToRelative(0.27f, 0.28f);
        pathBuilder.verticalLineToRelative(0.79f);
        pathBuilder.lineToRelative(5.0f, 4.99f);
        pathBuilder.lineTo(20.49f, 19.0f);
        pathBuilder.lineToRelative(-4.99f, -5.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.5f, 14.0f);
        pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f);
        pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPathData(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        build = imageVectorBuilder.build();
        searchIcon = build;
        return build;
    }

    /**
     * Cached like getSearchIcon. This one lists its path nodes directly instead of going through a
     * PathBuilder.
     */
    public static final IconVector getCheckIcon() {
        IconVector build;
        IconVector iconVector = checkIcon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        ArrayList linesObjects = new ArrayList(32);
        linesObjects.add(new MoveTo(9.0f, 16.17f));
        linesObjects.add(new LineTo(4.83f, 12.0f));
        linesObjects.add(new RelativeLineTo(-1.42f, 1.41f));
        linesObjects.add(new LineTo(9.0f, 19.0f));
        linesObjects.add(new LineTo(21.0f, 7.0f));
        linesObjects.add(new RelativeLineTo(-1.41f, -1.41f));
        linesObjects.add(PathNodes.Close);
        ImageVectorBuilder.addPathData(imageVectorBuilder, linesObjects, 0, solidColor);
        build = imageVectorBuilder.build();
        checkIcon = build;
        return build;
    }

    /**
     * The holder is created before its value because bindHolder receives the holder itself. Its
     * value stays unset until bindHolder returns.
     */
    public static MutableHolder newMutableHolder(Function2 init) {
        MutableHolder mutableHolder = new MutableHolder();
        mutableHolder.value = ModifierDefaults.bindHolder(mutableHolder, mutableHolder, init);
        return mutableHolder;
    }

    public static final IconVector getKeyIcon() {
        IconVector build;
        IconVector iconVector = keyIcon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(21.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-8.35f);
        pathBuilder.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
        pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
        pathBuilder.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
        pathBuilder.horizontalLineTo(13.0f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.lineToRelative(2.0f, -2.0f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.lineToRelative(4.0f, -4.04f);
        pathBuilder.lineTo(21.0f, 10.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.0f, 15.0f);
        pathBuilder.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
        pathBuilder.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, 1.35f, 3.0f, 3.0f);
        pathBuilder.curveTo(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPathData(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        build = imageVectorBuilder.build();
        keyIcon = build;
        return build;
    }

    /**
     * Each plan kind runs in its own replace group with its own key, so the composer does not mix
     * slots when the plan changes kind between recompositions. An unlisted PlanOption type ends in
     * the exception from BranchErrors.unexpected.
     */
    public static final String formatPrice(PlanOption planOption, Composer composer) {
        String text;
        if (planOption instanceof Price) {
            composer.startReplaceGroup(-1791048688);
            Object[] objArr = new Object[2];
            Price price = (Price) planOption;
            objArr[0] = price.amount;
            objArr[1] = price.currency;
            text = l1_2.K(R.string.cine_price, objArr, composer);
            composer.endReplaceGroup(false);
        } else if (planOption instanceof PremiumPrice) {
            composer.startReplaceGroup(-1791045928);
            Object[] objArr = new Object[2];
            PremiumPrice premiumPrice = (PremiumPrice) planOption;
            objArr[0] = premiumPrice.amount;
            objArr[1] = premiumPrice.currency;
            text = l1_2.K(R.string.cine_price_premium, objArr, composer);
            composer.endReplaceGroup(false);
        } else if (planOption instanceof Lifetime) {
            composer.startReplaceGroup(-1791043061);
            text = l1_2.K(R.string.cine_lifetime, new Object[]{((Lifetime) planOption).price}, composer);
            composer.endReplaceGroup(false);
        } else {
            // AccountChangedEvent.INSTANCE is the only kind without a price and shows the
            // not-on-sale text.
            if (!planOption.equals(AccountChangedEvent.INSTANCE)) {
                throw BranchErrors.unexpected(-1791049806, composer, false);
            }
            text = LongHashing.stringResourceInGroup(composer, -1791040663, R.string.cine_not_on_sale, composer, false);
        }
        return text;
    }

    /**
     * Returns the significand of d as a long with the implicit leading bit made explicit: the low
     * 52 fraction bits, plus bit 52 for normal numbers. For these, value = result × 2^(exponent −
     * 52). Example: 1.0 and 0.5 both give 2^52 (4503599627370496), and 1.5 gives 2^52 + 2^51.
     */
    public static long doubleToMantissaBits(double d) {
        ThemeDefaults.check("not a normal value", isNormalValue(d));
        int exponent = Math.getExponent(d);
        long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // Math.getExponent reports -1023 for zero and subnormals, which have no implicit bit.
        // Shifting left by one makes the result fit the same formula with that reported exponent.
        // Zero gives 0.
        if (exponent == -1023) {
            return doubleToRawLongBits << 1;
        }
        return doubleToRawLongBits | 4503599627370496L;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and the infinities, so every finite value passes
     * here, including zero and subnormals.
     */
    public static boolean isNormalValue(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static final IconVector getSkipNextIcon() {
        IconVector build;
        IconVector iconVector = skipNextIcon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(7.58f, 16.89f);
        pathBuilder.lineToRelative(5.77f, -4.07f);
        pathBuilder.curveToRelative(0.56f, -0.4f, 0.56f, -1.24f, 0.0f, -1.63f);
        pathBuilder.lineTo(7.58f, 7.11f);
        pathBuilder.curveTo(6.91f, 6.65f, 6.0f, 7.12f, 6.0f, 7.93f);
        pathBuilder.verticalLineToRelative(8.14f);
        pathBuilder.curveToRelative(0.0f, 0.81f, 0.91f, 1.28f, 1.58f, 0.82f);
        pathBuilder.close();
        pathBuilder.moveTo(16.0f, 7.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPathData(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        build = imageVectorBuilder.build();
        skipNextIcon = build;
        return build;
    }

    public static final IconVector getForward10Icon() {
        IconVector build;
        IconVector iconVector = forward10Icon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Forward10", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        PathBuilder pathBuilder = BuilderHelpers.startPath(18.92f, 13.0f);
        pathBuilder.curveToRelative(-0.5f, 0.0f, -0.91f, 0.37f, -0.98f, 0.86f);
        pathBuilder.curveToRelative(-0.48f, 3.37f, -3.77f, 5.84f, -7.42f, 4.96f);
        pathBuilder.curveToRelative(-2.25f, -0.54f, -3.91f, -2.27f, -4.39f, -4.53f);
        pathBuilder.curveTo(5.32f, 10.42f, 8.27f, 7.0f, 12.0f, 7.0f);
        pathBuilder.verticalLineToRelative(2.79f);
        pathBuilder.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
        pathBuilder.lineToRelative(3.79f, -3.79f);
        pathBuilder.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f);
        pathBuilder.lineToRelative(-3.79f, -3.79f);
        pathBuilder.curveToRelative(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f);
        pathBuilder.lineTo(12.0f, 5.0f);
        pathBuilder.curveToRelative(-4.94f, 0.0f, -8.84f, 4.48f, -7.84f, 9.6f);
        pathBuilder.curveToRelative(0.6f, 3.11f, 2.9f, 5.5f, 5.99f, 6.19f);
        pathBuilder.curveToRelative(4.83f, 1.08f, 9.15f, -2.2f, 9.77f, -6.67f);
        pathBuilder.curveToRelative(0.09f, -0.59f, -0.4f, -1.12f, -1.0f, -1.12f);
        pathBuilder.close();
        pathBuilder.moveTo(10.9f, 16.0f);
        pathBuilder.verticalLineToRelative(-4.27f);
        pathBuilder.horizontalLineToRelative(-0.09f);
        pathBuilder.lineToRelative(-1.77f, 0.63f);
        pathBuilder.verticalLineToRelative(0.69f);
        pathBuilder.lineToRelative(1.01f, -0.31f);
        pathBuilder.lineTo(10.05f, 16.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.32f, 11.78f);
        pathBuilder.curveToRelative(-0.18f, -0.07f, -0.37f, -0.1f, -0.59f, -0.1f);
        pathBuilder.reflectiveCurveToRelative(-0.41f, 0.03f, -0.59f, 0.1f);
        pathBuilder.reflectiveCurveToRelative(-0.33f, 0.18f, -0.45f, 0.33f);
        pathBuilder.reflectiveCurveToRelative(-0.23f, 0.34f, -0.29f, 0.57f);
        pathBuilder.reflectiveCurveToRelative(-0.1f, 0.5f, -0.1f, 0.82f);
        pathBuilder.verticalLineToRelative(0.74f);
        pathBuilder.curveToRelative(0.0f, 0.32f, 0.04f, 0.6f, 0.11f, 0.82f);
        pathBuilder.reflectiveCurveToRelative(0.17f, 0.42f, 0.3f, 0.57f);
        pathBuilder.reflectiveCurveToRelative(0.28f, 0.26f, 0.46f, 0.33f);
        pathBuilder.reflectiveCurveToRelative(0.37f, 0.1f, 0.59f, 0.1f);
        pathBuilder.reflectiveCurveToRelative(0.41f, -0.03f, 0.59f, -0.1f);
        pathBuilder.reflectiveCurveToRelative(0.33f, -0.18f, 0.45f, -0.33f);
        pathBuilder.reflectiveCurveToRelative(0.22f, -0.34f, 0.29f, -0.57f);
        pathBuilder.reflectiveCurveToRelative(0.1f, -0.5f, 0.1f, -0.82f);
        pathBuilder.verticalLineToRelative(-0.74f);
        pathBuilder.curveToRelative(0.0f, -0.32f, -0.04f, -0.6f, -0.11f, -0.82f);
        pathBuilder.reflectiveCurveToRelative(-0.17f, -0.42f, -0.3f, -0.57f);
        pathBuilder.reflectiveCurveToRelative(-0.29f, -0.26f, -0.46f, -0.33f);
        pathBuilder.close();
        pathBuilder.moveTo(14.33f, 14.35f);
        pathBuilder.curveToRelative(0.0f, 0.19f, -0.01f, 0.35f, -0.04f, 0.48f);
        pathBuilder.reflectiveCurveToRelative(-0.06f, 0.24f, -0.11f, 0.32f);
        pathBuilder.reflectiveCurveToRelative(-0.11f, 0.14f, -0.19f, 0.17f);
        pathBuilder.reflectiveCurveToRelative(-0.16f, 0.05f, -0.25f, 0.05f);
        pathBuilder.reflectiveCurveToRelative(-0.18f, -0.02f, -0.25f, -0.05f);
        pathBuilder.reflectiveCurveToRelative(-0.14f, -0.09f, -0.19f, -0.17f);
        pathBuilder.reflectiveCurveToRelative(-0.09f, -0.19f, -0.12f, -0.32f);
        pathBuilder.reflectiveCurveToRelative(-0.04f, -0.29f, -0.04f, -0.48f);
        pathBuilder.verticalLineToRelative(-0.97f);
        pathBuilder.curveToRelative(0.0f, -0.19f, 0.01f, -0.35f, 0.04f, -0.48f);
        pathBuilder.reflectiveCurveToRelative(0.06f, -0.23f, 0.12f, -0.31f);
        pathBuilder.reflectiveCurveToRelative(0.11f, -0.14f, 0.19f, -0.17f);
        pathBuilder.reflectiveCurveToRelative(0.16f, -0.05f, 0.25f, -0.05f);
        pathBuilder.reflectiveCurveToRelative(0.18f, 0.02f, 0.25f, 0.05f);
        pathBuilder.reflectiveCurveToRelative(0.14f, 0.09f, 0.19f, 0.17f);
        pathBuilder.reflectiveCurveToRelative(0.09f, 0.18f, 0.12f, 0.31f);
        pathBuilder.reflectiveCurveToRelative(0.04f, 0.29f, 0.04f, 0.48f);
        pathBuilder.verticalLineToRelative(0.97f);
        pathBuilder.close();
        ImageVectorBuilder.addPathData(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        build = imageVectorBuilder.build();
        forward10Icon = build;
        return build;
    }

    public static final IconVector getMovieIcon() {
        IconVector build;
        IconVector iconVector = movieIcon;
        if (iconVector != null) {
            return iconVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Movie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = ImageVectorDefaults.DEFAULT_TINT;
        SolidColor solidColor = new SolidColor(Colors.Black);
        PathBuilder pathBuilder = new PathBuilder(0);
        pathBuilder.moveTo(18.0f, 4.0f);
        pathBuilder.lineToRelative(1.82f, 3.64f);
        pathBuilder.curveToRelative(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
        pathBuilder.horizontalLineToRelative(-1.98f);
        pathBuilder.curveToRelative(-0.38f, 0.0f, -0.73f, -0.21f, -0.89f, -0.55f);
        pathBuilder.lineTo(15.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.lineToRelative(1.82f, 3.64f);
        pathBuilder.curveToRelative(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
        pathBuilder.horizontalLineToRelative(-1.98f);
        pathBuilder.curveToRelative(-0.38f, 0.0f, -0.73f, -0.21f, -0.89f, -0.55f);
        pathBuilder.lineTo(10.0f, 4.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.lineToRelative(1.82f, 3.64f);
        pathBuilder.curveToRelative(0.08f, 0.16f, -0.04f, 0.36f, -0.22f, 0.36f);
        pathBuilder.horizontalLineTo(7.62f);
        pathBuilder.curveToRelative(-0.38f, 0.0f, -0.73f, -0.21f, -0.9f, -0.55f);
        pathBuilder.lineTo(5.0f, 4.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(-3.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPathData(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        build = imageVectorBuilder.build();
        movieIcon = build;
        return build;
    }

    // Host of the source's address, or null when it has none or it does not parse.
    public static String getSourceHost(XtreamSource xtreamSource) {
        if (xtreamSource instanceof M3uUrl) {
            String str = ((M3uUrl) xtreamSource).url;
            ParsedUrl parse = null;
            try {
                UrlBuilder builder = new UrlBuilder();
                builder.parse(str, null);
                parse = builder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (parse != null) {
                return parse.host;
            }
        } else if (xtreamSource instanceof Xtream) {
            String str2 = ((Xtream) xtreamSource).url;
            ParsedUrl parse2 = null;
            try {
                UrlBuilder builder = new UrlBuilder();
                builder.parse(str2, null);
                parse2 = builder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (parse2 != null) {
                return parse2.host;
            }
        } else if (!xtreamSource.equals(M3uFile.INSTANCE)) {
            if (!(xtreamSource instanceof Addon)) {
                throw new UnknownJsonError();
            }
            String str3 = ((Addon) xtreamSource).url;
            ParsedUrl parse3 = null;
            try {
                UrlBuilder builder = new UrlBuilder();
                builder.parse(str3, null);
                parse3 = builder.build();
            } catch (IllegalArgumentException unused) {
            }
            if (parse3 != null) {
                return parse3.host;
            }
        }
        return null;
    }

    /**
     * Produces a comparison key: accents removed, lower-cased, runs of whitespace collapsed to one
     * space. Example: "Ça  Va" becomes "ca va".
     */
    public static final String normalizeText(String str) {
        // NFD splits accented letters into a base letter and combining marks, which the \p{Mn}
        // pattern then deletes. Letters without a decomposition, such as ø, stay as they are.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFD);
        Pattern compile = Pattern.compile("\\p{Mn}+");
        String replaceAll = compile.matcher(normalize).replaceAll("");
        // Locale.ROOT keeps the result independent of the device language, for example for the
        // Turkish dotted and dotless i.
        String lowerCase = replaceAll.toLowerCase(Locale.ROOT);
        // By default Java's \s matches only ASCII whitespace, so a non-breaking space is not
        // collapsed.
        Pattern compile2 = Pattern.compile("\\s+");
        String replaceAll2 = compile2.matcher(lowerCase).replaceAll(" ");
        return StringUtils.trim(replaceAll2).toString();
    }

    /**
     * Minimum width in dp for a width size class index: 2 gives 840, 1 gives 600, and anything
     * else gives 0.
     */
    public static float breakpointWidthDp(int i) {
        Set sizeClasses = WidthSizeClasses.values;
        if (i == 2) {
            return 840;
        }
        if (i == 1) {
            return 600;
        }
        return 0;
    }

    /**
     * Passes only when both values are positive. The message names both values when they differ
     * and only size when they are equal.
     */
    public static final void requireSizeAndStep(int i, int i2) {
        String str;
        if (i <= 0 || i2 <= 0) {
            if (i != i2) {
                str = LongHashing.join("Both size ", i, " and step ", i2, " must be greater than zero.");
            } else {
                str = LongHashing.surround(i, "size ", " must be greater than zero.");
            }
            throw new IllegalArgumentException(str.toString());
        }
    }

    // Attaches the errors supplied by errorSource to th as suppressed, unless that was done before.
    public static final boolean addSuppressedIfAny(Throwable th, ErrorSource errorSource) {
        try {
            List list;
            Throwable th2 = null;
            Integer num = AndroidVersion.SDK_INT;
            // Throwable.getSuppressed exists only from API 19, so older releases look it up by
            // reflection. When the method is absent, the throwable is treated as having no
            // suppressed errors.
            if (num != null && num.intValue() < 19) {
                Method method = SuppressedReflection.getSuppressed;
                if (method == null) {
                    list = EmptyLists.INSTANCE;
                } else {
                    Object invoke = method.invoke(th, (Object[]) null);
                    if (invoke != null) {
                        list = ArrayUtils.asList((Throwable[]) invoke);
                    } else {
                        list = EmptyLists.INSTANCE;
                    }
                }
            } else {
                Throwable[] suppressed = th.getSuppressed();
                list = ArrayUtils.asList(suppressed);
            }
            boolean added = false;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // An earlier SuppressedErrors means the errors were already attached, so the
                    // call returns false without invoking errorSource again.
                    if (((Throwable) it.next()) instanceof SuppressedErrors) {
                        return false;
                    }
                }
            }
            // If errorSource itself throws, that exception is attached instead and the result
            // stays false.
            try {
                List list2 = (List) errorSource.invoke();
                boolean isEmpty = list2.isEmpty();
                added = !isEmpty;
                if (!isEmpty) {
                    th2 = new SuppressedErrors(list2);
                }
            } catch (Throwable th3) {
                th2 = th3;
            }
            if (th2 != null) {
                ResultKt.addSuppressed(th, th2);
            }
            // True only when errorSource produced a non-empty list; an empty list attaches
            // nothing.
            return added;
        } catch (Throwable th4) {
            throw sneakyThrow(th4);
        }
    }

    /**
     * The message is left-aligned in a 22-character column so task names line up across log lines.
     * Longer messages push the column out rather than being cut.
     */
    public static final void logTask(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.name);
    }

    /**
     * Picks an offset for i from the lengths i2 and i3, with z choosing which of two mirrored rule
     * sets applies. Worked numbers with i3 = 100 and i2 = 30: without z, i = 50 gives 20, i = 80
     * gives 50 and i = 10 gives 10; with z, i = 50 gives 50 and i = 80 gives 50. With i3 = 100, i2
     * = 60 and i = 50 the result is 0 without z and 40 with z.
     */
    public static final int computeOffset(int i, int i2, int i3, boolean z) {
        // When i2 does not fit inside i3, i is ignored: the result is 0 with z, otherwise i3 - i2,
        // which is zero or negative.
        if (i2 >= i3) {
            if (z) {
                return 0;
            }
            return i3 - i2;
        }
        if (!z ? i2 <= i : i3 - i2 > i) {
            if (!z) {
                return i - i2;
            }
        } else {
            if (z ? i2 > i : i3 - i2 <= i) {
                if (!z) {
                    return 0;
                }
                return i3 - i2;
            }
            if (z) {
                return i - i2;
            }
        }
        return i;
    }

    // Formats a duration in nanoseconds, rounded to s, ms or µs and padded to six characters.
    public static final String formatDuration(long j) {
        String str;
        // Negative values subtract half a unit and positive ones add it, because long division
        // truncates toward zero. Both signs therefore round half away from zero. Example:
        // -1,500,000 ns gives -2 ms and 1,500,000 ns gives 2 ms.
        if (j <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            str = LongHashing.appendWithSuffix((j - 500000000) / 1000000000, " s ", builder);
        } else if (j <= -999500L) {
            StringBuilder builder = new StringBuilder();
            str = LongHashing.appendWithSuffix((j - 500000) / 1000000, " ms", builder);
        } else if (j <= 0L) {
            StringBuilder builder = new StringBuilder();
            str = LongHashing.appendWithSuffix((j - 500) / 1000, " \u00b5s", builder);
        } else if (j < 999500L) {
            StringBuilder builder = new StringBuilder();
            str = LongHashing.appendWithSuffix((j + 500) / 1000, " \u00b5s", builder);
        } else if (j < 999500000L) {
            StringBuilder builder = new StringBuilder();
            str = LongHashing.appendWithSuffix((j + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            // The seconds suffix carries a trailing space so it is as wide as the ms and µs
            // suffixes.
            str = LongHashing.appendWithSuffix((j + 500000000) / 1000000000, " s ", builder);
        }
        // %6s right-aligns to at least six characters and never truncates, so longer results widen
        // the column.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unwrapped. The
        // declared return type only lets callers write throw sneakyThrow(e), so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
