/*
 * Draws a twelve-hour TV guide, the detail view of one programme, and the list of attribution
 * credits shown with them. TvGuide is the entry point: it loads the channel catalogue for the
 * configured TV region and shows a loading, error or empty screen, the scrolling GuideGrid, or
 * ProgrammeDetail while a channel and programme pair is selected. TvGuide keeps the selection, a
 * retry counter and two per-region maps (schedules and credits) in remembered state and passes
 * them down, so the grid and the detail view read the same data. Each composable builds a dirty
 * bitmask of changed parameters, skips its body when nothing changed, and registers a restart
 * object so it can be recomposed alone. durationToWidth turns seconds into horizontal units and is
 * used for every time-based position in the grid.
 */
package app.ui7;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Density;

import app.di.PlayerHolder;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.carretera.IncrementAction;
import app.core.Attribution;
import app.core.Catalog;
import app.core.Channel;
import app.core.FailedState;
import app.core.LoadingState;
import app.core.MediaType;
import app.core.Programme;
import app.core.ReadyState;
import app.core.Settings2;
import app.core.UiState;
import app.dispatch.SwitchLambda;
import app.schedule.EpgScheduleSource;
import app.schedule.ScheduleSource;
import app.ui3.ButtonLabel;
import app.ui6.LambdaDispatch;
import app.ui6.ThemeColorsKt;
import app.update.EpgCache;
import app.update.SettingsRepository;
import app.update.StationCatalog;

import tv.ixdelio.app.R;

/**
 * All members shown here are static: three layout constants, the guide composables and the
 * seconds-to-width helper they share.
 */
public abstract class TvGuideComposablesKt {
    /**
     * Horizontal units per minute of airtime, read by durationToWidth: a half-hour slot is 30 * 4
     * = 120 units wide and the twelve-hour window is 720 * 4 = 2880.
     */
    public static final float pixelsPerMinute;
    public static final float cellHeight;
    /**
     * Leading width placed before the scrolling time labels in GuideGrid's header row.
     */
    public static final float sectionGap;

    static {
        pixelsPerMinute = 4;
        cellHeight = 64;
        sectionGap = 84;
    }

    /**
     * Draws one text row per Attribution in credits inside a column with 12-unit spacing. When the
     * list is empty it emits no nodes at all and returns early, though it still registers its
     * restart. Bit 2 of defaults marks the modifier as omitted; in that case a default modifier is
     * used instead.
     */
    public static final void CreditsList(List credits, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1174750556);
        // Each parameter owns a three-bit slot in dirty: for credits, 4 means the instance changed
        // since the last composition and 2 means it is the same one.
        int dirty = changed | (composer.changedInstance(credits) ? 4 : 2);
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        // An omitted modifier is treated as static by setting both bits of its slot (0x30), so it
        // is never compared.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope;
        ChannelRowContent restart;
        // The body is skipped only when dirty & 0x13 equals 18, meaning both slots report "same"
        // (2 | 16) and bit 0 is clear. For example, dirty = 0x12 skips, while dirty = 0x14
        // (credits changed) runs the body.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier companion = n1.o_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // Returning early still has to close the restart group and hand the scope a restart
            // object, or the group stack would be left unbalanced and the list could not be
            // recomposed later.
            if (credits.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ChannelRowContent(credits, resolvedModifier, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The URI handler is read once for the whole list and is then captured by each row's
            // click action.
            androidx.compose.ui.platform.UriHandler uriHandler = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            // The resolved modifier is tagged "guide-credits", so the tag goes on the column
            // whether the caller passed a modifier or not.
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(resolvedModifier, "guide-credits");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.d1_2.a(x.h_2.g(12), n1.c_2.t, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = n1.a_2.c(composer, taggedModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            // A layout node is created on first composition and reused on later passes. Its
            // measure policy, composition locals, compound key and modifier are then written in
            // this fixed order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 setCompositeKey = m2.j_2.g;
            // The compound key is rewritten only when inserting or when the remembered key differs
            // from the current hash, so an unchanged key costs nothing on recomposition.
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            // A replace group surrounds the loop so that a change in the number of credits
            // replaces the rows as a block.
            composer.startReplaceGroup(-95554639);
            for (Attribution credit : (List<Attribution>) credits) {
                String text = credit.text;
                androidx.compose.ui.text.TextStyle style = x2.TextStyles.copy(((androidx.compose.material3.Typography) composer.consume(x0.u8_2.a)).getLabelSmall(), 0L, 0L, null, null, 0L, 0L, null, null,
                        16773119);
                long textColor = ThemeColorsKt.getTheme().textColor;
                // The click action is rebuilt only when the handler instance or this credit
                // changes. Otherwise the remembered one is reused, so the rows are not given a new
                // lambda on every pass.
                boolean invalid = composer.changedInstance(uriHandler) | composer.changed(credit);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == b1.n_2.a) {
                    onClick = new a0.s_2(20, uriHandler, credit);
                    composer.updateRememberedValue(onClick);
                }
                x0.i8_2.b(text,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(15, null, companion,
                        (kotlin.jvm.functions.Function0) onClick, false), 0.0F, 14, 1), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        style, composer, 0, 24960, 110584);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps the original changed and defaults values, not dirty, so a
        // restart compares the parameters afresh.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ChannelRowContent(credits, resolvedModifier, changed, defaults, 1);
        scope.updateScope(restart);
    }

    /**
     * Lays out the guide as a column: a header row with a horizontally scrolled strip of half-hour
     * time labels and a "now" marker, then the channel rows built by GuideRowsContent, then every
     * credit in credits. The window starts at the current half hour and spans twelve hours. One
     * ScrollState is shared by the header strip, the rows content and ScrollToNowEffect.
     */
    public static final void GuideGrid(ScheduleSource source, List channels, Map schedules, Map credits,
            nb.e_2 onSelect, kotlin.jvm.functions.Function1 onPlay, Modifier modifier, Composer composer, int changed) {
        ob.j_2.g(source, "source");
        ob.j_2.g(schedules, "schedules");
        ob.j_2.g(credits, "credits");
        ob.j_2.g(onSelect, "onSelect");
        ob.j_2.g(onPlay, "onPlay");
        ob.j_2.g(modifier, "modifier");
        composer.startRestartGroup(-508313508);
        int dirty;
        // For source, bit 8 of changed selects identity comparison (changedInstance) rather than
        // equality (changed). The same test is repeated when contentInvalid is computed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(channels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(schedules) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(credits) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the "same" bit of all seven slots; 599186 (0x92492) is the
        // value when every parameter reports "same", and only then is the body skipped.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The current time in seconds comes from nowSeconds on the MobileEnv provided through
            // AppTheme.colors, so the grid uses whatever clock that environment supplies.
            long now = ((Number) ((MobileEnv) composer.consume(AppTheme.colors)).nowSeconds.invoke()).longValue();
            // The grid start is recomputed once per half-hour slot.
            boolean slotChanged = composer.changed(now / 1800);
            Object rememberedStart = composer.rememberedValue();
            Object empty = b1.n_2.a;
            // The start is rounded down to a multiple of 1800. For example, now = 6400 gives 6400
            // / 1800 = 3 and a start of 5400. Recomposing at 6500 keeps 5400; recomposing at 7200
            // moves the start to 7200.
            if (slotChanged || rememberedStart == empty) {
                rememberedStart = now / 1800 * 1800;
                composer.updateRememberedValue(rememberedStart);
            }
            long start = ((Number) rememberedStart).longValue();
            // 43200 seconds is twelve hours, which the 24 half-hour labels below cover exactly.
            long end = start + 43200L;
            // With the fixed twelve-hour span this is always 43200 / 60 * 4 = 2880 units.
            float totalWidth = durationToWidth(end - start);
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Long effectKey = start;
            // The effect object is rebuilt when the scroll state, density, current time or window
            // start changes. Because it is passed with start as its key, it runs again when the
            // window moves to a new slot.
            boolean effectInvalid = composer.changed(scrollState) | composer.changed(density) | composer.changed(now) | composer.changed(start);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == empty) {
                effect = new ScrollToNowEffect(density, scrollState, now, start, null);
                composer.updateRememberedValue(effect);
            }
            b1.b_2.f(composer, effectKey, (kotlin.jvm.functions.Function2) effect);
            Modifier guideModifier = androidx.compose.ui.platform.a_2.a(modifier.then(androidx.compose.foundation.layout.d_2.c),
                    "guide");
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = n1.a_2.c(composer, guideModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            // Fills the width at a height of 32. The time-label strip sits inside it after the
            // sectionGap spacing.
            Modifier companion = n1.o_2.b;
            Modifier headerModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 32);
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = x.d1_2.a(x.h_2.a, n1.c_2.t, composer, 0);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = n1.a_2.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, headerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), headerHash)) {
                a2.h0_2.A(headerHash, composer, headerHash, setCompositeKey);
            }
            b1.b_2.B(composer, headerMaterialized, setModifier);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, sectionGap));
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if ((weightSign > 0 ? 1 : 0) == 0) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the strip take the rest of the header row. horizontalScroll
            // binds it to scrollState, the same state given to GuideRowsContent.
            Modifier timelineModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(new LayoutWeightElement(1.0F, true), scrollState, true, null, false);
            androidx.compose.ui.Alignment boxAlignment = n1.c_2.k;
            androidx.compose.ui.layout.MeasurePolicy timelinePolicy = x.l_2.d(boxAlignment, false);
            int timelineHash = composer.getCompoundKeyHash();
            CompositionLocalMap timelineLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier timelineMaterialized = n1.a_2.c(composer, timelineModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, timelinePolicy, setMeasurePolicy);
            b1.b_2.B(composer, timelineLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), timelineHash)) {
                a2.h0_2.A(timelineHash, composer, timelineHash, setCompositeKey);
            }
            b1.b_2.B(composer, timelineMaterialized, setModifier);
            // The labels box is totalWidth wide, which gives the scroll its full extent even
            // though the visible row is narrower.
            Modifier labelsModifier = androidx.compose.foundation.layout.d_2.p(companion, totalWidth)
                    .then(androidx.compose.foundation.layout.d_2.b);
            androidx.compose.ui.layout.MeasurePolicy labelsPolicy = x.l_2.d(boxAlignment, false);
            int labelsHash = composer.getCompoundKeyHash();
            CompositionLocalMap labelsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelsMaterialized = n1.a_2.c(composer, labelsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, labelsPolicy, setMeasurePolicy);
            b1.b_2.B(composer, labelsLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), labelsHash)) {
                a2.h0_2.A(labelsHash, composer, labelsHash, setCompositeKey);
            }
            b1.b_2.B(composer, labelsMaterialized, setModifier);
            composer.startReplaceGroup(1793131573);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.b_2.a;
            // One time label per half-hour slot over twelve hours.
            for (int slot = 0; slot < 24; slot++) {
                // Slot 3 with start = 5400 starts at 3 * 1800 + 5400 = 10800 seconds.
                long slotStart = slot * 1800L + start;
                String label = ChannelUiHelpers.formatTime(slotStart);
                androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material3.Typography) composer.consume(x0.u8_2.a)).getLabelMedium();
                long labelColor = ThemeColorsKt.getTheme().textColor;
                // Each label is offset by its distance from start plus 6: slot 0 sits at 6 and
                // slot 1 at 120 + 6 = 126.
                x0.i8_2.b(label,
                        boxScope.align(androidx.compose.foundation.layout.a_2.k(companion,
                        durationToWidth(slotStart - start) + 6, 0.0F, 2), n1.c_2.n),
                        labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            }
            composer.endReplaceGroup();
            // The "now" marker is placed at the elapsed time minus 4. For example, now - start =
            // 1000 gives 1000 / 60 * 4 ≈ 66.7 and an offset of about 62.7.
            x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.l(boxScope.align(
                    androidx.compose.foundation.layout.a_2.k(companion, durationToWidth(now - start) - 4, 0.0F, 2),
                    n1.c_2.q), 8), ThemeColorsKt.fallbackColor, e0.f_2.a()), composer, 0);
            // These three calls close, in order, the labels box, the scrolled strip and the header
            // row. The outer column stays open for the rows and credits.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if ((weightSign > 0 ? 1 : 0) == 0) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The rows content is rebuilt when any input it captures changes. The callbacks are
            // tested through their dirty slots (16384 for onSelect, 131072 for onPlay), and source
            // uses the same equality-or-identity rule as above.
            boolean contentInvalid = (dirty & 0xe000) == 16384 | (composer.changedInstance(channels) | composer.changedInstance(schedules)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(source)) | composer.changedInstance(credits)
                    | (dirty & 0x70000) == 131072 | composer.changed(scrollState) | composer.changed(totalWidth) | composer.changed(start)
                    | composer.changed(end) | composer.changed(density) | composer.changed(now));
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                GuideRowsContent rows = new GuideRowsContent(channels, schedules, source, credits, onPlay, scrollState,
                        totalWidth, now, start, end, density, onSelect);
                composer.updateRememberedValue(rows);
                content = rows;
            }
            // The rows content gets weight 1, so it fills the height between the header and the
            // credits list.
            qb.a_2.e(element, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 0, 510);
            // Every credit in the map is listed under the grid. changed = 48 sets the modifier
            // slot (0x30), so CreditsList treats that modifier as static and does not compare it.
            CreditsList(za.l_2.g0((Iterable) credits.values()),
                    androidx.compose.foundation.layout.a_2.n(companion, 12, 6), composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // GuideGridRestart receives the original changed value so that a restart recomputes all
        // slots.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideGridRestart(source, channels, schedules, credits, onSelect, onPlay, modifier, changed));
        }
    }

    /**
     * Chooses what the guide shows. A selected channel and programme pair opens ProgrammeDetail
     * with back handling. Otherwise the screen follows the catalogue flow: loading, error with a
     * retry, empty when no channel has guide data, or GuideGrid over the channels that have an epg
     * id.
     */
    public static final void TvGuide(PlaybackViewModel state, Modifier modifier, Composer composer, int changed) {
        ob.j_2.g(state, "state");
        composer.startRestartGroup(-242193507);
        // Two slots: state gives 4 or 2 and modifier gives 32 or 16, and the mask 0x13 below
        // checks both.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        ScopeUpdateScope scope;
        TvGuideRestart restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PlayerHolder dependencies = state.host;
            SettingsRepository settingsRepository = dependencies.settings;
            EpgCache epgCache = dependencies.epgCache;
            // Player settings are observed as state, so a change of tvRegion recomposes this
            // function and feeds the keyed remembers below.
            State settings = b1.b_2.l(settingsRepository.getPlayerSettings(), composer);
            Object rememberedCounter = composer.rememberedValue();
            Object empty = b1.n_2.a;
            // The retry counter starts at 0 and lives for as long as this call site stays in the
            // composition.
            if (rememberedCounter == empty) {
                rememberedCounter = new b1.l1_2(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            b1.l1_2 retryCount = (b1.l1_2) rememberedCounter;
            String region = ((Settings2) settings.getValue()).tvRegion;
            int retries = retryCount.g();
            // The catalogue flow is rebuilt whenever the region or the retry count changes.
            // Incrementing the counter from the error screen therefore starts a fresh load.
            boolean flowInvalid = composer.changed(region) | composer.changed(retries);
            Object rememberedFlow = composer.rememberedValue();
            if (flowInvalid || rememberedFlow == empty) {
                rememberedFlow = dependencies.catalogs.guideFlow(MediaType.TV,
                        ((Settings2) settings.getValue()).tvRegion);
                composer.updateRememberedValue(rememberedFlow);
            }
            kotlinx.coroutines.flow.Flow guideFlow = (kotlinx.coroutines.flow.Flow) rememberedFlow;
            LoadingState loading = LoadingState.INSTANCE;
            // uiState holds LoadingState.INSTANCE until the flow delivers another value.
            State uiState = b1.b_2.k(guideFlow, loading, null, composer, 48, 2);
            Object rememberedSelection = composer.rememberedValue();
            // The selection holds a kotlin.Pair of Channel and Programme, or null when no detail
            // view is open. It is created once and written by the callbacks built from it.
            if (rememberedSelection == empty) {
                rememberedSelection = b1.b_2.u(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selected = (MutableState) rememberedSelection;
            // Both the schedules map and the credits map are replaced with empty ones when the
            // region changes, so entries from the previous region are not kept.
            boolean schedulesInvalid = composer.changed(((Settings2) settings.getValue()).tvRegion);
            Object rememberedSchedules = composer.rememberedValue();
            if (schedulesInvalid || rememberedSchedules == empty) {
                rememberedSchedules = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(rememberedSchedules);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap schedules = (androidx.compose.runtime.snapshots.SnapshotStateMap) rememberedSchedules;
            boolean creditsInvalid = composer.changed(((Settings2) settings.getValue()).tvRegion);
            Object rememberedCredits = composer.rememberedValue();
            if (creditsInvalid || rememberedCredits == empty) {
                rememberedCredits = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(rememberedCredits);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap credits = (androidx.compose.runtime.snapshots.SnapshotStateMap) rememberedCredits;
            kotlin.Pair selection = (kotlin.Pair) selected.getValue();
            // While a programme is selected only the detail view is drawn. The code returns right
            // after it, so neither the grid nor the loading and error screens are composed.
            if (selection != null) {
                composer.startReplaceGroup(358959318);
                Channel channel = (Channel) selection.getFirst();
                Programme programme = (Programme) selection.getSecond();
                String epg = channel.epg;
                // A channel without an epg id gets no credit, and a missing key leaves credit
                // null.
                Attribution credit = epg != null ? (Attribution) credits.get(epg) : null;
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    rememberedBack = new SelectionLambda(selected, 15);
                    composer.updateRememberedValue(rememberedBack);
                }
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedBack;
                // The watch action is rebuilt when the UI state, the state parameter (slot value
                // 4) or the channel instance changes.
                boolean watchInvalid = composer.changed(uiState) | (dirty & 0xe) == 4 | composer.changedInstance(channel);
                Object rememberedWatch = composer.rememberedValue();
                if (watchInvalid || rememberedWatch == empty) {
                    WatchAction watch = new WatchAction(state, channel, selected, uiState, 0);
                    composer.updateRememberedValue(watch);
                    rememberedWatch = watch;
                }
                // Shifting dirty left by 9 moves the modifier's slot (0x70) into ProgrammeDetail's
                // fifth slot (0xe000). The 0x180 marks onBack as static, since that lambda is
                // created only once.
                ProgrammeDetail(channel, programme, onBack, (kotlin.jvm.functions.Function0) rememberedWatch, modifier, credit, composer,
                        dirty << 9 & 0xe000 | 0x180);
                Object rememberedBackHandler = composer.rememberedValue();
                if (rememberedBackHandler == empty) {
                    rememberedBackHandler = new SelectionLambda(selected, 16);
                    composer.updateRememberedValue(rememberedBackHandler);
                }
                androidx.activity.compose.BackHandlerKt.BackHandler(false, (kotlin.jvm.functions.Function0) rememberedBackHandler, composer, 48, 1);
                composer.endReplaceGroup();
                // The restart group is closed before this early return so that the group stack
                // stays balanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TvGuideRestart(state, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // This empty group under the sibling key keeps the group structure aligned with the
            // detail branch above.
            composer.startReplaceGroup(358959317);
            composer.endReplaceGroup();
            UiState current = (UiState) uiState.getValue();
            if (ob.j_2.c(current, loading)) {
                composer.startReplaceGroup(-819685388);
                // The modifier's slot is passed down as dirty >> 3 & 0xe.
                BellebexScreensKt.LoadingScreen(0, dirty >> 3 & 0xe, composer, modifier);
                composer.endReplaceGroup();
            } else if (current instanceof FailedState) {
                composer.startReplaceGroup(-819683630);
                Throwable error = ((FailedState) current).error;
                Object rememberedRetry = composer.rememberedValue();
                if (rememberedRetry == empty) {
                    // The retry action is created once around retryCount. Through the flow key
                    // above, any change in the count reloads the catalogue.
                    rememberedRetry = new IncrementAction(retryCount, 4);
                    composer.updateRememberedValue(rememberedRetry);
                }
                BellebexScreensKt.ErrorScreen(dirty & 0x70 | 0x180, composer, error, modifier, (kotlin.jvm.functions.Function0) rememberedRetry);
                composer.endReplaceGroup();
            } else {
                // Any UiState other than loading, failed or ready throws.
                if (!(current instanceof ReadyState)) {
                    throw x0.r0.b(-819686330, composer, false);
                }
                composer.startReplaceGroup(359710913);
                ArrayList channels = ((Catalog) ((ReadyState) current).value).collectTracks();
                ArrayList guideChannels = new ArrayList<>();
                int size = channels.size();
                int index = 0;
                // Only channels with guide data are shown.
                while (index < size) {
                    Object item = channels.get(index);
                    index++;
                    if (((Channel) item).epg != null) {
                        guideChannels.add(item);
                    }
                }
                // The empty screen appears only when the catalogue has channels but none of them
                // carries an epg id, or when it has none at all.
                if (guideChannels.isEmpty()) {
                    composer.startReplaceGroup(359801836);
                    BellebexScreensKt.EmptyScreen(dirty & 0x70, 4, composer,
                            androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_guide_empty, composer), modifier,
                            null);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(359905686);
                    // The schedule source is rebuilt only when the EpgCache instance changes, so
                    // the grid gets the same source across recompositions.
                    boolean sourceInvalid = composer.changed(epgCache);
                    Object rememberedSource = composer.rememberedValue();
                    if (sourceInvalid || rememberedSource == empty) {
                        rememberedSource = new EpgScheduleSource(epgCache);
                        composer.updateRememberedValue(rememberedSource);
                    }
                    EpgScheduleSource scheduleSource = (EpgScheduleSource) rememberedSource;
                    // The select callback wraps only the selection state, which never changes, so
                    // it is created once. This is why GuideGrid is told that onSelect is static.
                    Object rememberedSelect = composer.rememberedValue();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new GuideSelection(selected);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    nb.e_2 onSelect = (nb.e_2) rememberedSelect;
                    // The play action is rebuilt when the state parameter or the filtered channel
                    // list changes. The list is a new ArrayList on each pass through this branch.
                    boolean playInvalid = (dirty & 0xe) == 4 | composer.changedInstance(guideChannels);
                    Object rememberedPlay = composer.rememberedValue();
                    if (playInvalid || rememberedPlay == empty) {
                        rememberedPlay = new a0.v_2(24, state, guideChannels);
                        composer.updateRememberedValue(rememberedPlay);
                    }
                    // Shifting left by 15 moves the modifier's slot (0x70) into GuideGrid's
                    // seventh slot (0x380000). 0x6000 marks onSelect as static.
                    GuideGrid(scheduleSource, guideChannels, schedules, credits, onSelect, (kotlin.jvm.functions.Function1) rememberedPlay,
                            modifier, composer, dirty << 15 & 0x380000 | 0x6000);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TvGuideRestart(state, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Draws one programme as a clickable rounded card holding its title and time range. The
     * selected card gets a fixed colour for its background and title. onPositioned is reached
     * through a remembered callback on the inner column.
     */
    public static final void ProgrammeCard(Programme programme, boolean selected, kotlin.jvm.functions.Function0 onPositioned,
            Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1874497410);
        // Five slots at 4, 32, 256, 2048 and 16384 for changed and 2, 16, 128, 1024 and 8192 for
        // the same value. These values are ORed into changed without checking what the caller
        // already knew.
        int dirty = changed | (composer.changed(programme) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onPositioned) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 9362 (0x2492) is the value when all five parameters report "same" and bit 0 is clear;
        // only then is the body skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The same 8 is used for the card's corner clipping and for its padding.
            float padding = 8;
            // The modifier chain runs in this order: clip the caller's modifier, paint the
            // background, make it clickable with onClick, then add padding. The padding therefore
            // lies inside the clickable, coloured area.
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(15, null,
                    androidx.compose.foundation.a_2.b(androidx.compose.ui.draw.ClipKt.clip(modifier, e0.f_2.b(padding)),
                    selected ? u1.h0_2.d(4280035925L) : ThemeColorsKt.getTheme().surfaceColor, u1.h0_2.a), onClick,
                    false), padding, 6);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = x.h_2.d;
            androidx.compose.ui.Alignment.Horizontal startAlignment = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(arrangement, startAlignment, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = n1.a_2.c(composer, cardModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            // The position callback is rebuilt only when the onPositioned slot reads 256, meaning
            // that instance changed.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == b1.n_2.a) {
                rememberedCallback = new CallbackLambda(onPositioned, 2);
                composer.updateRememberedValue(rememberedCallback);
            }
            kotlin.jvm.functions.Function1 positionCallback = (kotlin.jvm.functions.Function1) rememberedCallback;
            Modifier innerModifier = androidx.compose.foundation.layout.a_2.i(n1.o_2.b, positionCallback);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = x.p_2.a(x.h_2.c, startAlignment, composer, 0);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = n1.a_2.c(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, innerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, innerLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), innerHash)) {
                a2.h0_2.A(innerHash, composer, innerHash, setCompositeKey);
            }
            b1.b_2.B(composer, innerMaterialized, setModifier);
            String title = programme.title;
            androidx.compose.runtime.CompositionLocal typographyKey = x0.u8_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getLabelLarge();
            long titleColor;
            // The two colour branches use different group keys, so switching between selected and
            // unselected replaces that group.
            if (selected) {
                composer.startReplaceGroup(-1439346665);
                composer.endReplaceGroup();
                titleColor = u1.r_2.c;
            } else {
                composer.startReplaceGroup(-1439345477);
                titleColor = app.material.SchemeColors.onSurface(composer.consume(x0.u0.a));
                composer.endReplaceGroup();
            }
            x0.i8_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0,
                    24960, 110586);
            // The second line is the programme's time range from ChannelUiHelpers.rangeLabel.
            String range = ChannelUiHelpers.rangeLabel(programme);
            androidx.compose.ui.text.TextStyle rangeStyle = ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getLabelSmall();
            x0.i8_2.b(range, null, ThemeColorsKt.getTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    rangeStyle, composer, 0, 24576, 114682);
            // These calls close the inner column and then the card column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda5(programme, selected, onPositioned, modifier, onClick, changed));
        }
    }

    /**
     * Shows one programme: a header row with the back action, the channel item and the channel
     * name, then a scrolling body with the title, the time range, and, while it is airing, a live
     * badge and a progress bar. Genre, summary and credit are added when present, and there is a
     * watch button tagged "watch".
     */
    public static final void ProgrammeDetail(Channel channel, Programme programme, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onWatch,
            Modifier modifier, Attribution credit, Composer composer, int changed) {
        ob.j_2.g(channel, "channel");
        ob.j_2.g(programme, "programme");
        ob.j_2.g(onBack, "onBack");
        ob.j_2.g(onWatch, "onWatch");
        composer.startRestartGroup(-2138730353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(programme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onWatch) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The sixth slot (credit) is checked last. 74898 (0x12492) in the skip test below is the
        // value when all six report "same".
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changed(credit) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            // now is read once per composition, so the live badge and the progress bar update only
            // when this function recomposes.
            long now = ((Number) ((MobileEnv) composer.consume(AppTheme.colors)).nowSeconds.invoke()).longValue();
            Modifier detailModifier = androidx.compose.ui.platform.a_2.a(
                    modifier.then(androidx.compose.foundation.layout.d_2.c), "programme-detail");
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.h_2.c;
            androidx.compose.ui.Alignment.Horizontal startAlignment = n1.c_2.w;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = x.p_2.a(topArrangement, startAlignment, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = n1.a_2.c(composer, detailModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            Modifier companion = n1.o_2.b;
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            float smallPadding = 4;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, smallPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = n1.c_2.u;
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = n1.a_2.c(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, headerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), headerHash)) {
                a2.h0_2.A(headerHash, composer, headerHash, setCompositeKey);
            }
            b1.b_2.B(composer, headerMaterialized, setModifier);
            // flags >> 6 & 0xe moves onBack's slot (bits 7-8) to the first slot of the button
            // call.
            x0.n_2.f(onBack, null, false, null, null, BellebexScreensKt.NowPlayingTitleLambda, composer,
                    flags >> 6 & 0xe | 0x180000, 62);
            // The channel's slot bits are passed through with 0x30 set on the size argument, so
            // ChannelItem treats the size as static.
            ChannelUiHelpers.ChannelItem(channel, 32, null, b1.u.of(composer), flags & 0xe | 0x30);
            float gap = 10;
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, gap));
            String channelName = channel.name;
            androidx.compose.runtime.CompositionLocal typographyKey = x0.u8_2.a;
            x0.i8_2.b(channelName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 0, 0, 131070);
            // This closes the header row; the body column that follows is a sibling inside the
            // outer column.
            composer.endNode();
            // The body is a full-width column that scrolls vertically and is padded 20 on each
            // side.
            Modifier scrollModifier = a.a_2.E(androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F, 720, 1), a.a_2.C(composer), true,
                    true);
            float horizontalPadding = 20;
            Modifier bodyModifier = androidx.compose.foundation.layout.a_2.o(scrollModifier, horizontalPadding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy bodyPolicy = x.p_2.a(topArrangement, startAlignment, composer, 0);
            int bodyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = n1.a_2.c(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            b1.b_2.B(composer, bodyPolicy, setMeasurePolicy);
            b1.b_2.B(composer, bodyLocalMap, setLocalMap);
            if (composer.getInserting() || !ob.j_2.c(composer.rememberedValue(), bodyHash)) {
                a2.h0_2.A(bodyHash, composer, bodyHash, setCompositeKey);
            }
            b1.b_2.B(composer, bodyMaterialized, setModifier);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 12));
            // The badge and its spacer are shown only while now is inside the programme's range.
            // The empty branch still opens a group so that the group structure matches.
            if (ChannelUiHelpers.containsTime(programme, now)) {
                composer.startReplaceGroup(-1971663707);
                PlayerUi.LiveBadge(null, composer, 0);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, gap));
            } else {
                composer.startReplaceGroup(-1984775777);
            }
            composer.endReplaceGroup();
            x0.i8_2.b(programme.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getHeadlineSmall(), composer, 0, 0, 131070);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 6));
            String range = ChannelUiHelpers.rangeLabel(programme);
            androidx.compose.ui.text.TextStyle rangeStyle = ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getTitleSmall();
            x0.i8_2.b(range, null, ThemeColorsKt.getTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    rangeStyle, composer, 0, 0, 131066);
            // The same airing test is repeated here for the progress bar, with the same now, so
            // the badge and the bar appear together.
            boolean airing = ChannelUiHelpers.containsTime(programme, now);
            Object empty = b1.n_2.a;
            if (airing) {
                composer.startReplaceGroup(-1971296047);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, gap));
                // A slot value of 32 means the programme changed. That, or a new now, rebuilds the
                // progress reader.
                boolean programmeChanged = (flags & 0x70) == 32;
                boolean progressInvalid = composer.changed(now) | programmeChanged;
                Object rememberedProgress = composer.rememberedValue();
                if (progressInvalid || rememberedProgress == empty) {
                    rememberedProgress = new ValueReader(programme, now, 1);
                    composer.updateRememberedValue(rememberedProgress);
                }
                kotlin.jvm.functions.Function0 progress = (kotlin.jvm.functions.Function0) rememberedProgress;
                Modifier barModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(companion, 1.0F), smallPadding);
                long barColor = app.material.SchemeColors.primary(composer.consume(x0.u0.a));
                long trackColor = ThemeColorsKt.getTheme().progressColor;
                float indicatorGap = 0;
                // This lambda takes no inputs that change, so it is created once and reused.
                Object rememberedStop = composer.rememberedValue();
                if (rememberedStop == empty) {
                    rememberedStop = new LambdaDispatch(14);
                    composer.updateRememberedValue(rememberedStop);
                }
                x0.w4_2.b(progress, barModifier, barColor, trackColor, 1, indicatorGap, (kotlin.jvm.functions.Function1) rememberedStop,
                        composer, 1769520, 0);
            } else {
                composer.startReplaceGroup(-1984775777);
            }
            composer.endReplaceGroup();
            String genre = programme.genre;
            // A genre that is null or for which wb.m_2.u0 holds is treated as absent, and then
            // neither the spacer nor the chip is drawn.
            if (genre == null || wb.m_2.u0(genre)) {
                genre = null;
            }
            if (genre == null) {
                composer.startReplaceGroup(-1970759779);
            } else {
                composer.startReplaceGroup(-1970759778);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 14));
                Object rememberedChipClick = composer.rememberedValue();
                if (rememberedChipClick == empty) {
                    rememberedChipClick = new m0.DefaultsLambda(18);
                    composer.updateRememberedValue(rememberedChipClick);
                }
                x0.p0_2.b((kotlin.jvm.functions.Function0) rememberedChipClick, j1.g_2.e(1062616068, new ButtonLabel(genre, 9), composer),
                        null, false, null, null, null, null, null, composer, 54, 2044);
            }
            composer.endReplaceGroup();
            String summary = programme.summary;
            // The summary follows the same rule as the genre: if it is null or wb.m_2.u0 holds, it
            // is skipped along with its spacer.
            if (summary == null || wb.m_2.u0(summary)) {
                summary = null;
            }
            if (summary == null) {
                composer.startReplaceGroup(-1970572105);
            } else {
                composer.startReplaceGroup(-1970572104);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 14));
                x0.i8_2.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((androidx.compose.material3.Typography) composer.consume(typographyKey)).getBodyLarge(), composer, 0, 0, 131070);
            }
            composer.endReplaceGroup();
            float sectionSpacing = 24;
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionSpacing));
            // flags >> 9 & 0xe moves onWatch's slot (bits 10-11) to the button's first slot.
            x0.n_2.b(onWatch, androidx.compose.ui.platform.a_2.a(companion, "watch"), false, null, null, null, null,
                    null, BellebexScreensKt.handleUpperW, composer, flags >> 9 & 0xe | 0x30000030, 508);
            if (credit == null) {
                composer.startReplaceGroup(-1970125581);
            } else {
                composer.startReplaceGroup(-1970125580);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, horizontalPadding));
                // A single credit is listed with defaults = 2, so CreditsList uses its own default
                // modifier.
                CreditsList(android.support.v4.media.session.b_2.J(credit), null, composer, 0, 2);
            }
            composer.endReplaceGroup();
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionSpacing));
            // These calls close the scrolling body and then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda4(channel, programme, onBack, onWatch, modifier, credit, changed));
        }
    }

    /**
     * Converts a duration in seconds to horizontal units at pixelsPerMinute per minute. For
     * example, 1800 gives 30 * 4 = 120 and 43200 gives 2880. A negative duration gives a negative
     * width.
     */
    public static final float durationToWidth(long durationSec) {
        return durationSec / 60.0F * pixelsPerMinute;
    }
}
