/*
 * Provides the playback seek bar composable and a volume-step helper. seekBar reads position and
 * duration from the player and draws elapsed time, a slider and total time in a row. It keeps a
 * remembered drag fraction that replaces the live position while the user drags. The callbacks
 * built from that state are cached against their inputs. adjustVolume steps the music stream
 * volume, except that at maximum volume, or when lowering with boost active, it changes a stored
 * boost level instead.
 */
package app.ui7;

import android.content.Context;
import android.media.AudioManager;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.core.Settings2;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.MultiLambda;
import app.dispatch2.LongHashing;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.SelfUpdateCoroutine;
import app.ui6.VodPosition;
import app.ui6.PlayerUiUtils;
import app.ui6.ThemeColorsKt;
import app.update.AppContainer;
import app.update.SettingsRepository;
import arrange.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import checks.Preconditions;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import coroutines.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import helpers.StringBuilderHelper;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.Typography;
import material.LocalContentKey;
import androidx.compose.material3.ColorScheme;
import material.PaletteLocals;
import material.SeekSlider;
import material.SeekSliderColors;
import material.SeekSliderDefaults;
import material.Text;
import androidx.media3.common.Player;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.ComposeNodeFactory;
import node.ComposeNodeFactoryBlock;
import node.ComposeNodeSetter;
import node.ComposeNodeSetters;
import app.di.PlayerHolder;
import runtime.Intrinsics;

public abstract class PlayerControls {
    /**
     * $changed carries the caller's per-parameter change bits, and $default has one bit for each
     * parameter that should take its default: 4 for allowSeek, 0x10 for compact and 0x20 for
     * onSeekChange.
     */
    public static final void seekBar(Player player, Function0 onMove, boolean allowSeek, Modifier modifier, boolean compact, Function1 onSeekChange, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        composer.startRestartGroup(-2087928850);
        // Each parameter gets its own bit slot in $dirty, set to a changed or unchanged value
        // against the last composition; slots already filled in $changed are kept as given.
        int $dirty = (composer.changedInstance(player) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onMove) ? 32 : 16;
        }
        int allowSeekDefault = $default & 4;
        int $dirty1;
        if (allowSeekDefault != 0) {
            // A parameter left at its default gets a fixed slot value instead of a comparison,
            // since its value cannot differ between compositions.
            $dirty1 = $dirty | 0x180;
        } else {
            $dirty1 = $dirty | (composer.changed(allowSeek) ? 256 : 128);
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= composer.changed(modifier) ? 2048 : 1024;
        }
        int compactDefault = $default & 0x10;
        if (compactDefault != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty1 |= composer.changed(compact) ? 16384 : 8192;
        }
        int onSeekChangeDefault = $default & 0x20;
        int $dirty12;
        Function1 function1 = onSeekChange;
        if (onSeekChangeDefault != 0) {
            $dirty12 = $dirty1 | 0x30000;
        } else {
            $dirty12 = $dirty1 | (composer.changedInstance(onSeekChange) ? 131072 : 65536);
        }
        // The body is skipped when the dirty bits show no change and skipping is allowed; the
        // previous output then stays in place.
        if (composer.shouldExecute(($dirty12 & 0x12493) != 74898, $dirty12 & 1)) {
            // Defaults are applied only inside the running branch: allowSeek and compact fall back
            // to false, and onSeekChange to null.
            if (allowSeekDefault != 0) {
                allowSeek = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (onSeekChangeDefault != 0) {
                function1 = null;
            }
            VodPosition progress = PlayerUiUtils.rememberPlayerTime(player, b1.u.of(composer), $dirty12 & 0xe);
            Object it = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The drag-fraction holder is created once with null, meaning no drag is in progress,
            // and is reused on every later composition.
            if (it == empty) {
                it = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(it);
            }
            MutableState mutableFloat = (MutableState) it;
            // A fraction held while dragging takes the place of the playback position.
            Float value2 = (Float) mutableFloat.getValue();
            float value;
            if (value2 != null) {
                value = value2;
            } else {
                long durationMs = progress.durationMs;
                // Without a drag, the fraction is position over duration clamped to 0..1, so 30000
                // of 120000 ms gives 0.25; a zero or negative duration gives 0 instead of dividing
                // by it.
                if (durationMs <= 0L) {
                    value = 0.0f;
                } else {
                    value = kotlin.ranges.RangesKt.coerceIn((float) progress.positionMs / durationMs, 0.0f, 1.0f);
                }
            }
            Object it3 = composer.rememberedValue();
            // The same interaction source goes to the slider and to its thumb content, so both see
            // the same press and drag events.
            MutableInteractionSource posLabelScope = (MutableInteractionSource) (it3 == empty ? StringBuilderHelper.createInteractionSource(composer) : it3);
            SeekSliderDefaults defaults = SeekSliderDefaults.INSTANCE;
            long labelColor = Colors.white;
            long sliderActive = ThemeColorsKt.themeColors().accent;
            long sliderInactive = Colors.withAlpha(0.3f, labelColor);
            long transparent = Colors.transparent;
            SeekSliderColors colors = SeekSliderDefaults.defaultColors((ColorScheme) composer.consume(PaletteLocals.local));
            // Each color slot takes the chosen color unless it equals 16L, in which case the
            // default scheme's value is used: white thumb, accent active track, 30% white inactive
            // track and transparent ticks and disabled parts.
            long thumb = labelColor != 16L ? labelColor : colors.thumb;
            long activeTrack = sliderActive == 16L ? colors.activeTrack : sliderActive;
            long activeTick = transparent != 16L ? transparent : colors.activeTick;
            long inactiveTrack = sliderInactive != 16L ? sliderInactive : colors.inactiveTrack;
            long inactiveTick = transparent != 16L ? transparent : colors.inactiveTick;
            long disabledThumb = transparent != 16L ? transparent : colors.disabledThumb;
            long disabledActiveTrack = transparent != 16L ? transparent : colors.disabledActiveTrack;
            long disabledActiveTick = transparent != 16L ? transparent : colors.disabledActiveTick;
            long disabledInactiveTrack = transparent != 16L ? transparent : colors.disabledInactiveTrack;
            long disabledInactiveTick = transparent != 16L ? transparent : colors.disabledInactiveTick;
            SeekSliderColors seekColors = new SeekSliderColors(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);
            TextStyle timeStyle;
            // Compact mode uses the title-small style for the times, otherwise label-medium; the
            // two branches use separate replace-group keys.
            if (compact) {
                composer.startReplaceGroup(-749877191);
                timeStyle = ((Typography) composer.consume(LocalContentKey.local)).getTitleSmall();
            } else {
                composer.startReplaceGroup(-749875847);
                timeStyle = ((Typography) composer.consume(LocalContentKey.local)).getLabelMedium();
            }
            composer.endReplaceGroup();
            // The row builds on the caller's modifier, uses 0 instead of 16 as its spacing value
            // in compact mode, and carries the "vod-seek" tag.
            Modifier rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), compact ? (float) 0 : 16, 0.0f, 2), "vod-seek");
            androidx.compose.ui.Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(10), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeFactory.Companion.getClass();
            ComposeNodeFactoryBlock factory = ComposeNodeSetters.constructor;
            // Creates the row node on first insertion or reuses it afterwards, then applies the
            // measure policy, locals, key hash and modifier, as the footer layouts do.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.applySetter(composer, policy, ComposeNodeSetters.setMeasurePolicy);
            ComposerUtils.applySetter(composer, locals, ComposeNodeSetters.setLocals);
            ComposeNodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                LongHashing.applyKeyHash(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerUtils.applySetter(composer, materialized, ComposeNodeSetters.setModifier);
            long duration = progress.durationMs;
            // Elapsed time is duration times the shown fraction, so during a drag it follows the
            // thumb: 0.5 of 600000 ms formats 300000 ms.
            String str = PlayerUiUtils.formatDuration((long) (duration * value));
            boolean unchanged = false;
            Text.render(str, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 0, 131066);
            // An unknown or zero duration disables the slider, so there is no position to seek to.
            boolean sliderEnabled = duration > 0L;
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier sliderModifier = androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.0f, true), "vod-seek-slider");
            Modifier sliderBounds = ModifierCompanion.instance;
            // The size modifier gets 56 in compact mode and 32 when seeking is allowed; compact
            // wins when both are set, and neither adds nothing.
            if (compact) {
                sliderBounds = androidx.compose.foundation.layout.d_2.f(sliderBounds, 56);
            } else if (allowSeek) {
                sliderBounds = androidx.compose.foundation.layout.d_2.f(sliderBounds, 32);
            }
            Modifier sliderMod = sliderModifier.then(sliderBounds);
            int seekChangeBits = $dirty12 & 0x70000;
            // The fraction callback is rebuilt when onMove or onSeekChange came in marked changed,
            // or when progress changed; it captures both callbacks, progress and the drag holder.
            boolean changedFraction = ($dirty12 & 0x70) == 32 | seekChangeBits == 131072 | composer.changed(progress);
            Object it5 = composer.rememberedValue();
            if (changedFraction || it5 == empty) {
                MultiLambda newValue = new MultiLambda(onMove, function1, progress, mutableFloat, 8);
                composer.updateRememberedValue(newValue);
                it5 = newValue;
            }
            Function1 onFraction = (Function1) it5;
            boolean changedFinish = composer.changed(progress) | composer.changedInstance(player) | (seekChangeBits == 131072 ? true : unchanged);
            Object it6 = composer.rememberedValue();
            // The finish action is built from onSeekChange, the drag holder, progress and the
            // player, and is cached until one of them changes.
            if (changedFinish || it6 == empty) {
                it6 = new SeekFinishedAction(function1, mutableFloat, progress, player);
                composer.updateRememberedValue(it6);
            }
            // The thumb content is a remembered composable lambda that receives compact mode, the
            // shared interaction source, the colors and progress.
            SeekSlider.show(value, onFraction, sliderMod, sliderEnabled, (Function0) it6, seekColors, posLabelScope,
                    ComposableLambdaKt.rememberComposableLambda(-1206880626, true, new SeekBarContent(compact, posLabelScope, seekColors, progress), composer, 0), null, null, composer, 102236160);
            // Total time is formatted from the raw duration, so it does not move while dragging.
            Text.render(PlayerUiUtils.formatDuration(duration), null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 384, 0, 131066);
            // Closes the row node opened by startReusableNode above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when this call can be redrawn alone; the restart block
        // replays seekBar with the resolved argument values and the original flags.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new SeekBarRestart(player, onMove, allowSeek, modifier, compact, function1, $changed, $default));
        }
    }

    /**
     * A positive direction raises and a negative one lowers; a direction of 0 lowers the system
     * volume by one step, because only positive values count as up.
     */
    public static void adjustVolume(Context context, PlayerHolder holder, int direction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        // Without an AudioManager service the call returns with no change.
        if (audioManager == null) {
            return;
        }
        // The current boost level is read from the player settings held by the holder's
        // repository.
        Settings2 settings = (Settings2) ((SettingsRepository) holder.settings).getPlayerSettings().getValue();
        int volumeBoost = settings.volumeBoost;
        // Stream 3 is AudioManager.STREAM_MUSIC; atMaxVolume is 1 once the current level reaches
        // the stream maximum.
        int atMaxVolume = audioManager.getStreamVolume(3) >= audioManager.getStreamMaxVolume(3) ? 1 : 0;
        // At full system volume, raising goes into the boost level (at most 2); lowering removes boost first.
        int targetBoost;
        if (direction > 0 && atMaxVolume != 0) {
            targetBoost = volumeBoost + 1;
            if (targetBoost > 2) {
                targetBoost = 2;
            }
        } else if (direction < 0 && volumeBoost > 0) {
            // For example, boost 2 and direction -1 give 1, which is saved without touching the
            // system volume; with boost 0, lowering falls through to the stream.
            targetBoost = volumeBoost - 1;
        } else {
            targetBoost = volumeBoost;
        }
        // When the boost level changes, it is saved and the system volume is left as it is for
        // this step.
        if (targetBoost != volumeBoost) {
            AppContainer container = AppContainer.instance;
            PlayerUiSupport.saveVolumeBoost(holder, targetBoost);
            return;
        }
        // Otherwise the stream moves one step up or down; flag 1 is AudioManager.FLAG_SHOW_UI, so
        // the system volume panel is shown.
        audioManager.adjustStreamVolume(3, direction > 0 ? 1 : -1, 1);
    }
}
