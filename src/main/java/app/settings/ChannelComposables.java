/*
 * Compose pieces for showing a channel: a rounded avatar with the channel's initials and, when it
 * has one, its logo image in the same box, plus muted secondary text and a shared long timer value
 * read through two composition locals. CountdownTimerProvider seeds one remembered long state from
 * the LocalCountdown config's callback, may hand it to a PeriodicTicker, and publishes it as
 * LocalTimerOffset. currentTime and currentTimeIn read that published state when a provider is
 * above them and otherwise build a private one the same way. initials and formatDate are plain
 * helpers for avatar text and for turning epoch seconds into text, and several members only
 * forward under other names.
 */
package app.settings;

import foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app.dispatch2.LongHashing;
import androidx.compose.runtime.Composer;
import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import app.core.Channel;
import e0.RoundedCornerShapeKt;
import e2.TextUnitKt;
import f3.DerivedLambda;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui6.BitmapPixels;
import app.ui6.Skin;
import app.ui6.ThemeColorsKt;
import m2.ComposeNodeFactoryBlock;
import m2.ComposeNodeSetter;
import m2.ComposeNodeSetters;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import n1.ModifierCompanion;
import n2.DateFormatHolder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ob.Intrinsics;
import app.ui7.DefaultValueLambda;
import app.iptv2.AppHelpers;
import androidx.compose.ui.draw.ClipKt;
import app.ui.compose.TextKt;
import u1.ColorKt;
import wb.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;

public abstract class ChannelComposables {
    /**
     * Carries the TimeoutConfig whose callback seeds the timer value and whose optional
     * timeoutMillis decides whether a PeriodicTicker is launched.
     */
    public static final StaticProvidableCompositionLocal LocalCountdown;
    /**
     * Holds the timer State that CountdownTimerProvider publishes; readers treat null as no
     * provider above them and fall back to a timer of their own.
     */
    public static final StaticProvidableCompositionLocal LocalTimerOffset;
    /**
     * TimeZone.getTimeZone returns GMT rather than null for an unknown ID, so the not-null check
     * only guards the platform type.
     */
    public static final TimeZone madridTimeZone;
    /**
     * Its get() result is cast to SimpleDateFormat by formatDate and must not be null.
     */
    public static final DateFormatHolder dateFormat;

    static {
        DefaultValueLambda countdownDefault = new DefaultValueLambda(11);
        LocalCountdown = new StaticProvidableCompositionLocal(countdownDefault);
        DefaultValueLambda offsetDefault = new DefaultValueLambda(12);
        LocalTimerOffset = new StaticProvidableCompositionLocal(offsetDefault);
        TimeZone timeZone = TimeZone.getTimeZone("Europe/Madrid");
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        madridTimeZone = timeZone;
        dateFormat = new DateFormatHolder(2);
    }

    /**
     * The corner radius is a sixth of size and the text size is 0.34 of size divided by font
     * scale, so size 48 gives radius 8 and 16.32 units at font scale 1.
     */
    public static final void ChannelAvatar(Channel channel, float size, Modifier modifier, b1.u composer, int changed) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        String logo = channel.logo;
        composer.startRestartGroup(-28714570);
        int dirty;
        // When the caller's bits leave an argument's state unknown the composer is asked,
        // recording 4 or 2 for channel, 32 or 16 for size and 256 or 128 for modifier (changed or
        // same).
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The body is skipped only when all three arguments are reported unchanged (mask 0x93
        // equal to 146) and bit 0, the force flag, is clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            float cornerRadius = size / 6;
            Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            long placeholderColor = ColorKt.Color(4280691770L);
            androidx.compose.ui.graphics.Shape rectangle = ColorKt.RectangleShape;
            Modifier background = BackgroundKt.background(clipped, placeholderColor, rectangle);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(n1.c_2.o, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeNodeFactoryBlock factory = ComposeNodeSetters.constructor;
            // The Box's layout node is emitted by hand: created while inserting, reused otherwise,
            // then measure policy, locals, key hash and modifier are written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so recomposition does not rewrite an unchanged value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                LongHashing.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtils.set(composer, materialized, ComposeNodeSetters.setModifier);
            String initialsText = initials(channel.name);
            long textColor = ThemeColorsKt.getTheme().text;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Font size follows the avatar size regardless of the user's font scale.
            TextKt.Text(initialsText, null, textColor,
                    TextUnitKt.TextUnit(0.34F * size / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale(), 4294967296L),
                    fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 196608, 3072, 122834);
            // The two branches open replace groups with different keys so the composer can tell a
            // logo avatar from a plain one when channel.logo switches between null and non-null.
            if (logo != null) {
                composer.startReplaceGroup(2123949789);
                Function1 imageCallback = BitmapPixels.rememberFlow(logo, composer);
                androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                long logoBackground = ColorKt.Color(4280691770L);
                // Gets the per-logo MutableState from the shared cache, installing an empty one if
                // absent; putIfAbsent makes a concurrent caller that got there first supply the
                // state both use.
                ConcurrentHashMap cache = BitmapPixels.CACHE;
                Object state = cache.get(logo);
                if (state == null) {
                    state = ComposerUtils.mutableStateOf(null);
                    Object previous = cache.putIfAbsent(logo, state);
                    if (previous != null) {
                        state = previous;
                    }
                }
                // The image background becomes BitmapPixels.DEFAULT_COLOR only while the cached
                // state holds TRUE; null or FALSE keep the placeholder colour.
                AppHelpers.ShowImageWithError(logo,
                        ClipKt.clip(BackgroundKt.background(fillMaxSize,
                        Intrinsics.areEqual(((MutableState) state).getValue(), Boolean.TRUE) ? BitmapPixels.DEFAULT_COLOR : logoBackground, rectangle),
                        RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)), imageCallback, composer);
            } else {
                composer.startReplaceGroup(2117020390);
            }
            // Closes the replace group from either branch; the following end(true) closes the node
            // begun with startReusableNode.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original arguments so the composer can rerun this call
            // on its own when what it read changes.
            scope.updateScope(new ChannelComposablesRestart(channel, size, modifier, changed));
        }
    }

    /**
     * Every currentTime or currentTimeIn call inside content reads the one state published here
     * instead of building its own.
     */
    public static final void CountdownTimerProvider(androidx.compose.runtime.internal.ComposableLambda content, b1.u composer, int changed) {
        // (The body held in ChannelComposablesPendingMembers.java.txt, on the real runtime's names.)
        composer.startRestartGroup(2037714684);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TimeoutConfig config = (TimeoutConfig) composer.consume(LocalCountdown);
            boolean configChanged = composer.changed(config);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is rebuilt and reseeded from config.callback whenever the LocalCountdown
            // config changes, not only on first composition.
            if (configChanged || remembered == empty) {
                long now = ((Number) config.callback.invoke()).longValue();
                remembered = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(now);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableLongState currentTimeMs = (androidx.compose.runtime.MutableLongState) remembered;
            Long timeoutMillis = config.timeoutMillis;
            // With no timeoutMillis no ticker is remembered or launched.
            if (timeoutMillis != null) {
                composer.startReplaceGroup(490597764);
                boolean invalid = composer.changed(timeoutMillis) | composer.changed(currentTimeMs) | composer.changed(config);
                Object ticker = composer.rememberedValue();
                // The ticker is rebuilt when the timeout, the state object or the config changes,
                // and it is handed to launchedEffect with config as its key.
                if (invalid || ticker == empty) {
                    ticker = new PeriodicTicker(timeoutMillis, currentTimeMs, config, null);
                    composer.updateRememberedValue(ticker);
                }
                ComposerUtils.launchedEffect(composer, config, (Function2) ticker);
            } else {
                composer.startReplaceGroup(488093894);
            }
            composer.end(false);
            // The state object itself is provided, not its value, so this provider never reads it
            // and only the children that do are tied to its changes.
            ComposerUtils.provideLocals(LocalTimerOffset.provides(currentTimeMs), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // Restarts pass changed | 1 so the rerun is forced past the skip check.
                CountdownTimerProvider(content, b1.u.of(restartComposer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void SecondaryText(String text, Modifier modifier, b1.u composer, int changed, int defaulted) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-102327333);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Bit 2 of defaulted means modifier was omitted; 0x30 then marks it static so it is not
        // compared, and the body swaps in the empty Modifier.
        int modifierDefaulted = defaulted & 2;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Skipped only when text and modifier are both reported unchanged (mask 0x13 equal to 18)
        // and no force bit is set.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            modifier2 = modifierDefaulted != 0 ? ModifierCompanion.INSTANCE : modifier2;
            TextStyle style = ((t7.d2_2) composer.consume(t7.e2_2.a)).h;
            TextKt.Text(text, modifier2, ThemeColorsKt.getTheme().muted, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70, 0, 65496);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body was skipped modifier2 is still the caller's value, and a restart with
            // the default bit set swaps in the empty Modifier again.
            scope.updateScope(new ChannelComposablesRestart(text, modifier2, changed, defaulted));
        }
    }

    /** SecondaryText under the name the VOD catalogue header calls for its section titles (VodScreenContent). */
    public static final void SectionTitle(String text, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaulted) {
        SecondaryText(text, modifier, b1.u.of(composer), changed, defaulted);
    }

    public static final void SkinWrapper(Skin skin, androidx.compose.runtime.internal.ComposableLambda content, b1.u composer, int changed) {
        SkinWrapperUi.SkinWrapperUi(skin, content, composer, changed);
    }

    public static final String formatDate(long seconds) {
        Object format = dateFormat.get();
        Intrinsics.checkNotNull(format);
        // The argument is epoch seconds, multiplied to milliseconds: 90 becomes a Date of 90 000
        // ms; values above Long.MAX_VALUE / 1000 wrap on the multiply.
        String formatted = ((SimpleDateFormat) format).format(new Date(seconds * 1000));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String initials(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Splits on spaces, hyphens and dots and keeps only non-blank pieces, so "A - B" still
        // gives the two words "A" and "B".
        Iterable parts = StringsKt.split(name, new char[]{' ', '-', '.'});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                list.add(part);
            }
        }
        String strTake;
        boolean secondStartsWithDigit = false;
        // Only the second word's first character decides the digit case; a third or later word is
        // never looked at.
        if (list.size() >= 2) {
            CharSequence second = (CharSequence) list.get(1);
            Intrinsics.checkNotNullParameter(second, "<this>");
            if (second.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            secondStartsWithDigit = Character.isDigit(second.charAt(0));
        }
        if (!secondStartsWithDigit) {
            // Two or more words give the first letter of each ("Music Hits" to "MH", "Kids-Zone"
            // to "KZ"); fewer take up to three characters of the unsplit name ("Cinema" to "CIN",
            // "" stays "").
            strTake = list.size() >= 2 ? StringsKt.take(1, (String) list.get(0)) + StringsKt.take(1, (String) list.get(1)) : StringsKt.take(3, name);
        } else {
            // A numbered second word keeps two of its characters, e.g. "Channel 24" -> "C24".
            strTake = StringsKt.take(1, (String) list.get(0)) + StringsKt.take(2, (String) list.get(1));
        }
        String upperCase = strTake.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    public static final long currentTime(b1.u composer) {
        composer.startReplaceGroup(85452383);
        State timerOffset = (State) composer.consume(LocalTimerOffset);
        // Inside a provider the shared state is read directly, and reading getValue ties the
        // caller's recomposition to its changes.
        if (timerOffset != null) {
            long value = ((Number) timerOffset.getValue()).longValue();
            composer.end(false);
            return value;
        }
        TimeoutConfig config = (TimeoutConfig) composer.consume(LocalCountdown);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Without a provider a private state is seeded from config.callback once; unlike the
        // provider, a later config change does not reseed it.
        if (remembered == empty) {
            long now = ((Number) config.callback.invoke()).longValue();
            remembered = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(now);
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableLongState currentTimeMs = (androidx.compose.runtime.MutableLongState) remembered;
        Long timeoutMillis = config.timeoutMillis;
        if (timeoutMillis != null) {
            composer.startReplaceGroup(-1203438645);
            // The private ticker is rebuilt when the timeout or config changes and is launched
            // with config as its key.
            boolean invalid = composer.changed(timeoutMillis) | composer.changed(config);
            Object ticker = composer.rememberedValue();
            if (invalid || ticker == empty) {
                ticker = new PeriodicTicker(timeoutMillis, config, currentTimeMs, null);
                composer.updateRememberedValue(ticker);
            }
            ComposerUtils.launchedEffect(composer, config, (Function2) ticker);
        } else {
            composer.startReplaceGroup(-1206478877);
        }
        // This end closes the inner group chosen by timeoutMillis and the next one closes the
        // group opened at entry; the early return above closes only the outer group because it
        // never opened an inner one.
        composer.end(false);
        long value = currentTimeMs.getLongValue();
        composer.end(false);
        return value;
    }

    public static final long currentTimeIn(long unit, b1.u composer) {
        composer.startReplaceGroup(147328227);
        State timerOffset = (State) composer.consume(LocalTimerOffset);
        // Without a provider the result is currentTime divided by unit, e.g. 125 000 with unit 60
        // 000 gives 2; a unit of 0 throws ArithmeticException.
        if (timerOffset == null) {
            composer.startReplaceGroup(-401284640);
            long value = currentTime(composer) / unit;
            composer.end(false);
            composer.end(false);
            return value;
        }
        // An empty group with its own key keeps this branch's group layout distinct from the other
        // one.
        composer.startReplaceGroup(-151492680);
        composer.end(false);
        boolean changed = composer.changed(timerOffset);
        Object derived = composer.rememberedValue();
        // The derived state is remembered per provided state object; a reader of a derivedStateOf
        // result recomposes when that result changes, not on every change of its source.
        if (changed || derived == Composer.Companion.getEmpty()) {
            derived = ComposerUtils.derivedStateOf(new DerivedLambda(timerOffset, unit, 1));
            composer.updateRememberedValue(derived);
        }
        long value = ((Number) ((State) derived).getValue()).longValue();
        composer.end(false);
        return value;
    }

    /** ChannelAvatar under the name NowPlayingSurface and the IPTV cards call it by. */
    public static final void ChannelItem(Channel channel, float size, Modifier modifier, b1.u composer, int changed) {
        ChannelAvatar(channel, size, modifier, composer, changed);
    }

    /** currentTime under the name the IPTV channel cards call it by. */
    public static final long now(b1.u composer) {
        return currentTime(composer);
    }

    /** currentTimeIn under the name the IPTV guide and cards call it by. */
    public static final long ticker(long unit, b1.u composer) {
        return currentTimeIn(unit, composer);
    }
}
