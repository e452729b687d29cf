package app.ui7;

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
 * Compose screens for the TV guide: the channel grid with a twelve-hour timeline, the programme
 * card and detail, and the credits list.
 */
public abstract class TvGuideComposablesKt {
    /**
     * Horizontal scale shared by the timeline labels, the now marker and the rows: one minute maps
     * to 4 width units, so a half-hour slot is 120 and the twelve-hour window is 2880.
     */
    public static final float pixelsPerMinute;
    public static final float cellHeight;
    public static final float sectionGap;

    static {
        pixelsPerMinute = 4;
        cellHeight = 64;
        // Leading gap in the header row before the timeline starts.
        sectionGap = 84;
    }

    /**
     * Lists each attribution as a clickable line; nothing is emitted for an empty list.
     */
    public static final void CreditsList(List credits, n1.r_2 modifier, b1.u composer, int changed, int defaults) {
        composer.c0(-1174750556);
        int dirty = changed | (composer.h(credits) ? 4 : 2);
        int modifierDefault = defaults & 2;
        n1.r_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        b1.b2_2 scope;
        ChannelRowContent restart;
        // The body runs unless both slots report their argument unchanged (the 18 pattern) and bit
        // 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            n1.o_2 companion = n1.o_2.b;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // An empty list emits no layout at all but still registers the restart lambda, so the
            // list is recomposed when credits later arrive.
            if (credits.isEmpty()) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ChannelRowContent(credits, resolvedModifier, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            n2.w0_2 uriHandler = (n2.w0_2) composer.j(n2.s1_2.r);
            n1.r_2 taggedModifier = androidx.compose.ui.platform.a_2.a(resolvedModifier, "guide-credits");
            x.e1_2 columnPolicy = x.d1_2.a(x.h_2.g(12), n1.c_2.t, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            b1.v1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, taggedModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, columnPolicy, m2.j_2.f);
            b1.b_2.B(composer, localMap, m2.j_2.e);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            b1.b_2.B(composer, materialized, m2.j_2.d);
            composer.a0(-95554639);
            // Each credit is its own clickable text; its click handler is recreated only when
            // uriHandler or that credit changes.
            for (Attribution credit : (List<Attribution>) credits) {
                String text = credit.text;
                x2.m0_2 style = x2.m0_2.a(((x0.t8_2) composer.j(x0.u8_2.a)).o, 0L, 0L, null, null, 0L, 0L, null, null,
                        16773119);
                long textColor = ThemeColorsKt.getTheme().textColor;
                boolean invalid = composer.h(uriHandler) | composer.f(credit);
                Object onClick = composer.O();
                if (invalid || onClick == b1.n_2.a) {
                    onClick = new a0.s_2(20, uriHandler, credit);
                    composer.l0(onClick);
                }
                x0.i8_2.b(text,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.e(15, null, companion,
                        (nb.a_2) onClick, false), 0.0F, 14, 1), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        style, composer, 0, 24960, 110584);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // The restart lambda re-invokes this function with the original changed and defaults
        // values, not the resolved modifier defaults.
        restart = new ChannelRowContent(credits, resolvedModifier, changed, defaults, 1);
        scope.d = restart;
    }

    /**
     * Lays out the time header and the scrolling programme rows for twelve hours from a
     * half-hour-aligned start, with credits listed underneath.
     */
    public static final void GuideGrid(ScheduleSource source, List channels, Map schedules, Map credits,
            nb.e_2 onSelect, nb.c_2 onPlay, n1.r_2 modifier, b1.u composer, int changed) {
        ob.j_2.g(source, "source");
        ob.j_2.g(schedules, "schedules");
        ob.j_2.g(credits, "credits");
        ob.j_2.g(onSelect, "onSelect");
        ob.j_2.g(onPlay, "onPlay");
        ob.j_2.g(modifier, "modifier");
        composer.c0(-508313508);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides which comparison is used for source; the other parameters
            // each get their own three-bit slot.
            dirty = (((changed & 8) == 0 ? composer.f(source) : composer.h(source)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(channels) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(schedules) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(credits) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPlay) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        // The mask checks every parameter slot at once; the body is skipped only when all of them
        // were reported unchanged.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            long now = ((Number) ((MobileEnv) composer.j(AppTheme.colors)).nowSeconds.c()).longValue();
            // The grid start is recomputed once per half-hour slot.
            boolean slotChanged = composer.e(now / 1800);
            Object rememberedStart = composer.O();
            b1.a1_2 empty = b1.n_2.a;
            if (slotChanged || rememberedStart == empty) {
                // The derived start is stored so later recompositions within the same slot reuse
                // it instead of recomputing from the ticking clock.
                rememberedStart = za.x_2.B(now);
                composer.l0(rememberedStart);
            }
            long start = ((Number) rememberedStart).longValue();
            // The window always covers twelve hours (43200 s) from the remembered start, so
            // totalWidth is 720 minutes × 4 = 2880 regardless of how many programmes exist.
            long end = start + 43200L;
            float totalWidth = durationToWidth(end - start);
            r.h1_2 scrollState = a.a_2.C(composer);
            j3.c_2 density = (j3.c_2) composer.j(n2.s1_2.h);
            // Keyed by the remembered grid start, which only moves when now crosses into another
            // half-hour slot.
            Long effectKey = start;
            // The effect instance is replaced when now changes, while effectKey carries only
            // start, so a new effect object alone does not imply a new scroll target.
            boolean effectInvalid = composer.f(scrollState) | composer.f(density) | composer.e(now) | composer.e(start);
            Object effect = composer.O();
            if (effectInvalid || effect == empty) {
                effect = new ScrollToNowEffect(density, scrollState, now, start, null);
                composer.l0(effect);
            }
            b1.b_2.f(composer, effectKey, (nb.e_2) effect);
            n1.r_2 guideModifier = androidx.compose.ui.platform.a_2.a(modifier.h(androidx.compose.foundation.layout.d_2.c),
                    "guide");
            x.q_2 columnPolicy = x.p_2.a(x.h_2.c, n1.c_2.w, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.v1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, guideModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 headerModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 32);
            x.e1_2 headerPolicy = x.d1_2.a(x.h_2.a, n1.c_2.t, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            b1.v1_2 headerLocalMap = composer.l();
            n1.r_2 headerMaterialized = n1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, headerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), headerHash)) {
                a2.h0_2.A(headerHash, composer, headerHash, setCompositeKey);
            }
            b1.b_2.B(composer, headerMaterialized, setModifier);
            // The header row opens with sectionGap (84) before the timeline; changing it without
            // matching the row content shifts the labels away from their programmes.
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, sectionGap));
            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if ((weightSign > 0 ? 1 : 0) == 0) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The timeline scrolls with the same scrollState that is handed to GuideRowsContent,
            // which keeps the time labels and the programme rows horizontally aligned while
            // scrolling.
            n1.r_2 timelineModifier = a.a_2.x(new LayoutWeightElement(1.0F, true), scrollState, 14);
            n1.j_2 boxAlignment = n1.c_2.k;
            k2.q0_2 timelinePolicy = x.l_2.d(boxAlignment, false);
            int timelineHash = Long.hashCode(composer.T);
            b1.v1_2 timelineLocalMap = composer.l();
            n1.r_2 timelineMaterialized = n1.a_2.c(composer, timelineModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, timelinePolicy, setMeasurePolicy);
            b1.b_2.B(composer, timelineLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), timelineHash)) {
                a2.h0_2.A(timelineHash, composer, timelineHash, setCompositeKey);
            }
            b1.b_2.B(composer, timelineMaterialized, setModifier);
            n1.r_2 labelsModifier = androidx.compose.foundation.layout.d_2.p(companion, totalWidth)
                    .h(androidx.compose.foundation.layout.d_2.b);
            k2.q0_2 labelsPolicy = x.l_2.d(boxAlignment, false);
            int labelsHash = Long.hashCode(composer.T);
            b1.v1_2 labelsLocalMap = composer.l();
            n1.r_2 labelsMaterialized = n1.a_2.c(composer, labelsModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, labelsPolicy, setMeasurePolicy);
            b1.b_2.B(composer, labelsLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), labelsHash)) {
                a2.h0_2.A(labelsHash, composer, labelsHash, setCompositeKey);
            }
            b1.b_2.B(composer, labelsMaterialized, setModifier);
            composer.a0(1793131573);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // One time label per half-hour slot over twelve hours.
            for (int slot = 0; slot < 24; slot++) {
                long slotStart = slot * 1800L + start;
                String label = ChannelUiHelpers.formatTime(slotStart);
                x2.m0_2 labelStyle = ((x0.t8_2) composer.j(x0.u8_2.a)).n;
                long labelColor = ThemeColorsKt.getTheme().textColor;
                x0.i8_2.b(label,
                        boxScope.a(androidx.compose.foundation.layout.a_2.k(companion,
                        durationToWidth(slotStart - start) + 6, 0.0F, 2), n1.c_2.n),
                        labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            }
            composer.p(false);
            // The now marker is 8 wide and shifted left by 4 so it is centred on the current time,
            // e.g. now 45 minutes after start gives 180 − 4 = 176, spanning 176 to 184.
            x.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.l(boxScope.a(
                    androidx.compose.foundation.layout.a_2.k(companion, durationToWidth(now - start) - 4, 0.0F, 2),
                    n1.c_2.q), 8), ThemeColorsKt.fallbackColor, e0.f_2.a()), composer, 0);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            if ((weightSign > 0 ? 1 : 0) == 0) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The row content is rebuilt when any input it captures changes, including now, so a
            // new instance is made on every clock tick that reaches this composition.
            boolean contentInvalid = (dirty & 0xe000) == 16384 | (composer.h(channels) | composer.h(schedules)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(source)) | composer.h(credits)
                    | (dirty & 0x70000) == 131072 | composer.f(scrollState) | composer.c(totalWidth) | composer.e(start)
                    | composer.e(end) | composer.f(density) | composer.e(now));
            Object content = composer.O();
            if (contentInvalid || content == empty) {
                GuideRowsContent rows = new GuideRowsContent(channels, schedules, source, credits, onPlay, scrollState,
                        totalWidth, now, start, end, density, onSelect);
                composer.l0(rows);
                content = rows;
            }
            qb.a_2.e(element, null, null, null, null, null, false, null, (nb.c_2) content, composer, 0, 510);
            // All credits in the map are flattened into one list and shown once below the grid; 48
            // marks the modifier argument as known so CreditsList does not compare it.
            CreditsList(za.l_2.g0((Iterable) credits.values()),
                    androidx.compose.foundation.layout.a_2.n(companion, 12, 6), composer, 48, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        b1.b2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new GuideGridRestart(source, channels, schedules, credits, onSelect, onPlay, modifier, changed);
        }
    }

    /**
     * Chooses between the programme detail, loading, error, empty and grid views from the current
     * selection and the guide flow's UiState.
     */
    public static final void TvGuide(TvGuideState state, n1.r_2 modifier, b1.u composer, int changed) {
        ob.j_2.g(state, "state");
        composer.c0(-242193507);
        int dirty = (composer.f(state) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        b1.b2_2 scope;
        TvGuideRestart restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            c5.h_2 dependencies = state.dependencies;
            SettingsRepository settingsRepository = (SettingsRepository) dependencies.c;
            EpgCache epgCache = (EpgCache) dependencies.b;
            // Settings are observed as state, so a region change recomposes and invalidates the
            // values keyed on region below.
            b1.c3_2 settings = b1.b_2.l(settingsRepository.settings, composer);
            Object rememberedCounter = composer.O();
            b1.a1_2 empty = b1.n_2.a;
            if (rememberedCounter == empty) {
                rememberedCounter = new b1.l1_2(0);
                composer.l0(rememberedCounter);
            }
            // Retry counter kept across recompositions; bumping it changes retries and forces a
            // fresh guide flow.
            b1.l1_2 retryCount = (b1.l1_2) rememberedCounter;
            String region = ((Settings2) settings.getValue()).region;
            int retries = retryCount.g();
            boolean flowInvalid = composer.f(region) | composer.d(retries);
            Object rememberedFlow = composer.O();
            // The guide flow is recreated only when region or the retry count changes; otherwise
            // the same flow keeps being collected.
            if (flowInvalid || rememberedFlow == empty) {
                rememberedFlow = ((StationCatalog) dependencies.a).guideFlow(MediaType.TV,
                        ((Settings2) settings.getValue()).region);
                composer.l0(rememberedFlow);
            }
            cc.f_2 guideFlow = (cc.f_2) rememberedFlow;
            LoadingState loading = LoadingState.INSTANCE;
            // Until the flow emits, the screen shows LoadingState.
            b1.c3_2 uiState = b1.b_2.k(guideFlow, loading, null, composer, 48, 2);
            Object rememberedSelection = composer.O();
            if (rememberedSelection == empty) {
                rememberedSelection = b1.b_2.u(null);
                composer.l0(rememberedSelection);
            }
            b1.f1_2 selected = (b1.f1_2) rememberedSelection;
            boolean schedulesInvalid = composer.f(((Settings2) settings.getValue()).region);
            Object rememberedSchedules = composer.O();
            // Schedules and credits are fresh maps per region, so data loaded for one region is
            // never shown under another.
            if (schedulesInvalid || rememberedSchedules == empty) {
                rememberedSchedules = new l1.t_2();
                composer.l0(rememberedSchedules);
            }
            l1.t_2 schedules = (l1.t_2) rememberedSchedules;
            boolean creditsInvalid = composer.f(((Settings2) settings.getValue()).region);
            Object rememberedCredits = composer.O();
            if (creditsInvalid || rememberedCredits == empty) {
                rememberedCredits = new l1.t_2();
                composer.l0(rememberedCredits);
            }
            l1.t_2 credits = (l1.t_2) rememberedCredits;
            ya.h_2 selection = (ya.h_2) selected.getValue();
            // A non-null selection replaces the whole guide with the programme detail; the rest of
            // the body is not composed in that case.
            if (selection != null) {
                composer.a0(358959318);
                Channel channel = (Channel) selection.k;
                Programme programme = (Programme) selection.l;
                String epg = channel.epg;
                // Credits are looked up by the channel's epg key; a channel without one shows no
                // credit.
                Attribution credit = epg != null ? (Attribution) credits.get(epg) : null;
                Object rememberedBack = composer.O();
                if (rememberedBack == empty) {
                    rememberedBack = new SelectionLambda(selected, 15);
                    composer.l0(rememberedBack);
                }
                nb.a_2 onBack = (nb.a_2) rememberedBack;
                // The watch action is rebuilt when the state argument, uiState or the selected
                // channel changes.
                boolean watchInvalid = composer.f(uiState) | (dirty & 0xe) == 4 | composer.h(channel);
                Object rememberedWatch = composer.O();
                if (watchInvalid || rememberedWatch == empty) {
                    WatchAction watch = new WatchAction(state, channel, selected, uiState, 0);
                    composer.l0(watch);
                    rememberedWatch = watch;
                }
                ProgrammeDetail(channel, programme, onBack, (nb.a_2) rememberedWatch, modifier, credit, composer,
                        dirty << 9 & 0xe000 | 0x180);
                Object rememberedBackHandler = composer.O();
                if (rememberedBackHandler == empty) {
                    rememberedBackHandler = new SelectionLambda(selected, 16);
                    composer.l0(rememberedBackHandler);
                }
                // The back handler clears the selection, returning to the grid.
                r9.k_2.a(false, (nb.a_2) rememberedBackHandler, composer, 48, 1);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new TvGuideRestart(state, modifier, changed, 0);
                    scope.d = restart;
                    // Early exit after registering the restart lambda; the closing of the outer
                    // group has already happened at this point.
                    return;
                }
                return;
            }
            composer.a0(358959317);
            composer.p(false);
            UiState current = (UiState) uiState.getValue();
            // Loading shows its own screen; the modifier slot is shifted down by 3 into the
            // callee's first slot.
            if (ob.j_2.c(current, loading)) {
                composer.a0(-819685388);
                BellebexScreensKt.LoadingScreen(0, dirty >> 3 & 0xe, composer, modifier);
                composer.p(false);
            } else if (current instanceof FailedState) {
                composer.a0(-819683630);
                Throwable error = ((FailedState) current).error;
                Object rememberedRetry = composer.O();
                if (rememberedRetry == empty) {
                    // Retrying increments the counter, which in turn recreates the guide flow.
                    rememberedRetry = new IncrementAction(retryCount, 4);
                    composer.l0(rememberedRetry);
                }
                BellebexScreensKt.ErrorScreen(dirty & 0x70 | 0x180, composer, error, modifier, (nb.a_2) rememberedRetry);
                composer.p(false);
            } else {
                if (!(current instanceof ReadyState)) {
                    // Any UiState other than loading, failed or ready aborts composition.
                    throw x0.r0.b(-819686330, composer, false);
                }
                composer.a0(359710913);
                ArrayList channels = ((Catalog) ((ReadyState) current).data).channels();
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
                // If no channel carries guide data, an empty-guide message is shown instead of the
                // grid.
                if (guideChannels.isEmpty()) {
                    composer.a0(359801836);
                    BellebexScreensKt.EmptyScreen(dirty & 0x70, 4, composer,
                            androidx.datastore.preferences.protobuf.l1_2.J(R.string.m_guide_empty, composer), modifier,
                            null);
                    composer.p(false);
                } else {
                    composer.a0(359905686);
                    // One schedule source per EpgCache instance, replaced only when the cache
                    // changes.
                    boolean sourceInvalid = composer.f(epgCache);
                    Object rememberedSource = composer.O();
                    if (sourceInvalid || rememberedSource == empty) {
                        rememberedSource = new EpgScheduleSource(epgCache);
                        composer.l0(rememberedSource);
                    }
                    EpgScheduleSource scheduleSource = (EpgScheduleSource) rememberedSource;
                    Object rememberedSelect = composer.O();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new SwitchLambda(selected, 10);
                        composer.l0(rememberedSelect);
                    }
                    nb.e_2 onSelect = (nb.e_2) rememberedSelect;
                    // The play callback captures the filtered channel list, so it is rebuilt when
                    // that list changes.
                    boolean playInvalid = (dirty & 0xe) == 4 | composer.h(guideChannels);
                    Object rememberedPlay = composer.O();
                    if (playInvalid || rememberedPlay == empty) {
                        rememberedPlay = new a0.v_2(24, state, guideChannels);
                        composer.l0(rememberedPlay);
                    }
                    GuideGrid(scheduleSource, guideChannels, schedules, credits, onSelect, (nb.c_2) rememberedPlay,
                            modifier, composer, dirty << 15 & 0x380000 | 0x6000);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new TvGuideRestart(state, modifier, changed, 1);
        scope.d = restart;
    }

    /**
     * A card for one programme: title and time range, highlighted background and title colour
     * while selected.
     */
    public static final void ProgrammeCard(Programme programme, boolean selected, nb.a_2 onPositioned,
            n1.r_2 modifier, nb.a_2 onClick, b1.u composer, int changed) {
        composer.c0(-1874497410);
        int dirty = changed | (composer.f(programme) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onPositioned) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float padding = 8;
            n1.r_2 cardModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(15, null,
                    androidx.compose.foundation.a_2.b(r9.k_2.j(modifier, e0.f_2.b(padding)),
                    selected ? u1.h0_2.d(4280035925L) : ThemeColorsKt.getTheme().surfaceColor, u1.h0_2.a), onClick,
                    false), padding, 6);
            x.d_2 arrangement = x.h_2.d;
            n1.h_2 startAlignment = n1.c_2.w;
            x.q_2 columnPolicy = x.p_2.a(arrangement, startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            b1.v1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, cardModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            // The position callback wrapper is rebuilt only when onPositioned itself changes, not
            // when other arguments do.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object rememberedCallback = composer.O();
            if (callbackChanged || rememberedCallback == b1.n_2.a) {
                rememberedCallback = new CallbackLambda(onPositioned, 2);
                composer.l0(rememberedCallback);
            }
            nb.c_2 positionCallback = (nb.c_2) rememberedCallback;
            n1.r_2 innerModifier = androidx.compose.foundation.layout.a_2.i(n1.o_2.b, positionCallback);
            x.q_2 innerPolicy = x.p_2.a(x.h_2.c, startAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            b1.v1_2 innerLocalMap = composer.l();
            n1.r_2 innerMaterialized = n1.a_2.c(composer, innerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, innerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, innerLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), innerHash)) {
                a2.h0_2.A(innerHash, composer, innerHash, setCompositeKey);
            }
            b1.b_2.B(composer, innerMaterialized, setModifier);
            String title = programme.title;
            b1.d3_2 typographyKey = x0.u8_2.a;
            x2.m0_2 titleStyle = ((x0.t8_2) composer.j(typographyKey)).m;
            long titleColor;
            // A selected card uses a fixed title colour against its highlight; otherwise the title
            // follows the theme.
            if (selected) {
                composer.a0(-1439346665);
                composer.p(false);
                titleColor = u1.r_2.c;
            } else {
                composer.a0(-1439345477);
                titleColor = ((x0.t0) composer.j(x0.u0.a)).q;
                composer.p(false);
            }
            x0.i8_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0,
                    24960, 110586);
            String range = ChannelUiHelpers.rangeLabel(programme);
            x2.m0_2 rangeStyle = ((x0.t8_2) composer.j(typographyKey)).o;
            x0.i8_2.b(range, null, ThemeColorsKt.getTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    rangeStyle, composer, 0, 24576, 114682);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        b1.b2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentLambda5(programme, selected, onPositioned, modifier, onClick, changed);
        }
    }

    /**
     * Full detail for one programme: header with back action and channel, live badge and progress
     * while airing, optional genre and summary, watch button and optional credit.
     */
    public static final void ProgrammeDetail(Channel channel, Programme programme, nb.a_2 onBack, nb.a_2 onWatch,
            n1.r_2 modifier, Attribution credit, b1.u composer, int changed) {
        ob.j_2.g(channel, "channel");
        ob.j_2.g(programme, "programme");
        ob.j_2.g(onBack, "onBack");
        ob.j_2.g(onWatch, "onWatch");
        composer.c0(-2138730353);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(programme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onWatch) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // The sixth parameter, credit, gets its slot here; flags replaces dirty from this point
        // on.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.f(credit) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
            // now is read once so the live badge and the progress bar agree on whether the
            // programme is airing.
            long now = ((Number) ((MobileEnv) composer.j(AppTheme.colors)).nowSeconds.c()).longValue();
            n1.r_2 detailModifier = androidx.compose.ui.platform.a_2.a(
                    modifier.h(androidx.compose.foundation.layout.d_2.c), "programme-detail");
            x.c_2 topArrangement = x.h_2.c;
            n1.h_2 startAlignment = n1.c_2.w;
            x.q_2 columnPolicy = x.p_2.a(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.v1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, detailModifier);
            m2.k_2.d.getClass();
            m2.i_2 constructor = m2.j_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            m2.h_2 setMeasurePolicy = m2.j_2.f;
            b1.b_2.B(composer, columnPolicy, setMeasurePolicy);
            m2.h_2 setLocalMap = m2.j_2.e;
            b1.b_2.B(composer, localMap, setLocalMap);
            m2.h_2 setCompositeKey = m2.j_2.g;
            if (composer.S || !ob.j_2.c(composer.O(), hashCode)) {
                a2.h0_2.A(hashCode, composer, hashCode, setCompositeKey);
            }
            m2.h_2 setModifier = m2.j_2.d;
            b1.b_2.B(composer, materialized, setModifier);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            float smallPadding = 4;
            n1.r_2 headerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, smallPadding);
            n1.i_2 centerVertically = n1.c_2.u;
            x.e1_2 headerPolicy = x.d1_2.a(x.h_2.a, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            b1.v1_2 headerLocalMap = composer.l();
            n1.r_2 headerMaterialized = n1.a_2.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, headerPolicy, setMeasurePolicy);
            b1.b_2.B(composer, headerLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), headerHash)) {
                a2.h0_2.A(headerHash, composer, headerHash, setCompositeKey);
            }
            b1.b_2.B(composer, headerMaterialized, setModifier);
            x0.n_2.f(onBack, null, false, null, null, BellebexScreensKt.NowPlayingTitleLambda, composer,
                    flags >> 6 & 0xe | 0x180000, 62);
            ChannelUiHelpers.ChannelItem(channel, 32, null, composer, flags & 0xe | 0x30);
            float gap = 10;
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.p(companion, gap));
            String channelName = channel.name;
            b1.d3_2 typographyKey = x0.u8_2.a;
            x0.i8_2.b(channelName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((x0.t8_2) composer.j(typographyKey)).h, composer, 0, 0, 131070);
            composer.p(true);
            n1.r_2 scrollModifier = a.a_2.E(androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0F), 0.0F, 720, 1), a.a_2.C(composer), true,
                    true);
            float horizontalPadding = 20;
            n1.r_2 bodyModifier = androidx.compose.foundation.layout.a_2.o(scrollModifier, horizontalPadding, 0.0F, 2);
            x.q_2 bodyPolicy = x.p_2.a(topArrangement, startAlignment, composer, 0);
            int bodyHash = Long.hashCode(composer.T);
            b1.v1_2 bodyLocalMap = composer.l();
            n1.r_2 bodyMaterialized = n1.a_2.c(composer, bodyModifier);
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            b1.b_2.B(composer, bodyPolicy, setMeasurePolicy);
            b1.b_2.B(composer, bodyLocalMap, setLocalMap);
            if (composer.S || !ob.j_2.c(composer.O(), bodyHash)) {
                a2.h0_2.A(bodyHash, composer, bodyHash, setCompositeKey);
            }
            b1.b_2.B(composer, bodyMaterialized, setModifier);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 12));
            // The live badge appears only while now falls inside the programme's time range.
            if (ChannelUiHelpers.containsTime(programme, now)) {
                composer.a0(-1971663707);
                PlayerUi.LiveBadge(null, composer, 0);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, gap));
            } else {
                composer.a0(-1984775777);
            }
            composer.p(false);
            x0.i8_2.b(programme.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((x0.t8_2) composer.j(typographyKey)).f, composer, 0, 0, 131070);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 6));
            String range = ChannelUiHelpers.rangeLabel(programme);
            x2.m0_2 rangeStyle = ((x0.t8_2) composer.j(typographyKey)).i;
            x0.i8_2.b(range, null, ThemeColorsKt.getTheme().textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    rangeStyle, composer, 0, 0, 131066);
            boolean airing = ChannelUiHelpers.containsTime(programme, now);
            b1.a1_2 empty = b1.n_2.a;
            if (airing) {
                composer.a0(-1971296047);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, gap));
                boolean programmeChanged = (flags & 0x70) == 32;
                // The progress reader captures now and the programme, so it is rebuilt when either
                // changes.
                boolean progressInvalid = composer.e(now) | programmeChanged;
                Object rememberedProgress = composer.O();
                if (progressInvalid || rememberedProgress == empty) {
                    rememberedProgress = new ValueReader(programme, now, 1);
                    composer.l0(rememberedProgress);
                }
                nb.a_2 progress = (nb.a_2) rememberedProgress;
                n1.r_2 barModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.d(companion, 1.0F), smallPadding);
                long barColor = ((x0.t0) composer.j(x0.u0.a)).a;
                long trackColor = ThemeColorsKt.getTheme().progressColor;
                float indicatorGap = 0;
                Object rememberedStop = composer.O();
                if (rememberedStop == empty) {
                    rememberedStop = new LambdaDispatch(14);
                    composer.l0(rememberedStop);
                }
                x0.w4_2.b(progress, barModifier, barColor, trackColor, 1, indicatorGap, (nb.c_2) rememberedStop,
                        composer, 1769520, 0);
            } else {
                composer.a0(-1984775777);
            }
            composer.p(false);
            String genre = programme.genre;
            // A null genre, or one that wb.m_2.u0 accepts, is treated as missing, so neither the
            // chip nor its spacer is drawn.
            if (genre == null || wb.m_2.u0(genre)) {
                genre = null;
            }
            if (genre == null) {
                composer.a0(-1970759779);
            } else {
                composer.a0(-1970759778);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 14));
                Object rememberedChipClick = composer.O();
                if (rememberedChipClick == empty) {
                    rememberedChipClick = new m0.g_2(18);
                    composer.l0(rememberedChipClick);
                }
                x0.p0_2.b((nb.a_2) rememberedChipClick, j1.g_2.e(1062616068, new ButtonLabel(genre, 9), composer),
                        null, false, null, null, null, null, null, composer, 54, 2044);
            }
            composer.p(false);
            String summary = programme.summary;
            // The same rule applies to the summary: a missing one leaves no text and no spacer.
            if (summary == null || wb.m_2.u0(summary)) {
                summary = null;
            }
            if (summary == null) {
                composer.a0(-1970572105);
            } else {
                composer.a0(-1970572104);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, 14));
                x0.i8_2.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((x0.t8_2) composer.j(typographyKey)).j, composer, 0, 0, 131070);
            }
            composer.p(false);
            float sectionSpacing = 24;
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionSpacing));
            x0.n_2.b(onWatch, androidx.compose.ui.platform.a_2.a(companion, "watch"), false, null, null, null, null,
                    null, BellebexScreensKt.handleUpperW, composer, flags >> 9 & 0xe | 0x30000030, 508);
            // A credit exists only when the channel has an epg key with an entry in the credits
            // map; it is shown as a one-item list.
            if (credit == null) {
                composer.a0(-1970125581);
            } else {
                composer.a0(-1970125580);
                x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, horizontalPadding));
                CreditsList(android.support.v4.media.session.b_2.J(credit), null, composer, 0, 2);
            }
            composer.p(false);
            x.b_2.d(composer, androidx.compose.foundation.layout.d_2.f(companion, sectionSpacing));
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        b1.b2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda4(channel, programme, onBack, onWatch, modifier, credit, changed);
        }
    }

    /**
     * Converts seconds to width at pixelsPerMinute, e.g. 1800 s → 30 min → 120, and 43200 s →
     * 2880. Negative durations give negative widths, which happens if now precedes start.
     */
    public static final float durationToWidth(long durationSec) {
        return durationSec / 60.0F * pixelsPerMinute;
    }
}
