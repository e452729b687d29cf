package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import app.browse.VodDetailModel;
import app.browse.VodEpisode;
import app.ui6.ActionTask;
import app.ui6.PlayerUiUtils;
import app.ui6.Skin;
import app.ui6.SkinCatalog;
import app.vod.TraktSyncManager;
import app.vod.TraktWatched;
import app.vod.VodEntry;
import app.vod.VodRef;
import app.vod.VodSeries;
import tv.ixdelio.app.R;

/**
 * Serves two row shapes picked by kind: 0 draws a skin button and any other value draws an episode
 * row. The Object fields hold different types per kind, so each cast below is only valid in its
 * own branch. For example, seasonState is a app.di.PlayerHolder for kind 0 and a VodDetailModel otherwise.
 */
public final class EpisodeRowContent implements nb.g_2 {
    public final int kind;
    public final List episodes;
    public final Object selectedEpisode;
    public final Object watchState;
    public final Object seasonState;
    public final Object clock;
    public final Object seenState;
    public final Object watchedFlag;
    public final Object focusRequester;

    /**
     * The argument order differs from the field order. The first Object goes to clock, the second
     * to selectedEpisode and the fifth to focusRequester, and kind comes last.
     */
    public EpisodeRowContent(List list, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.episodes = list;
        this.clock = obj;
        this.selectedEpisode = obj2;
        this.watchState = obj3;
        this.seasonState = obj4;
        this.focusRequester = obj5;
        this.seenState = obj6;
        this.watchedFlag = obj7;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = ya.x_2.a;
        androidx.compose.ui.Modifier modifier = n1.o_2.b;
        Object empty = b1.n_2.a;
        switch (this.kind) {
            case 0:
                {
                    a0.u itemScope = (a0.u) obj;
                    int intValue = ((Number) obj2).intValue();
                    b1.u composer = b1.u.of(obj3);
                    int intValue2 = ((Number) obj4).intValue();
                    app.di.PlayerHolder controller = (app.di.PlayerHolder) this.seasonState;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.watchState;
                    Skin selected = (Skin) this.selectedEpisode;
                    int flags;
                    // When neither 0x2 nor 0x4 is set in the incoming mask, one of them is added
                    // from composer.f(itemScope): 4 when it returns true, 2 when false. An
                    // incoming 0 with a true result gives 4.
                    if ((intValue2 & 6) == 0) {
                        flags = intValue2 | (composer.f(itemScope) ? 4 : 2);
                    } else {
                        flags = intValue2;
                    }
                    // The 0x10/0x20 pair is filled the same way from the index: 32 or 16.
                    if ((intValue2 & 0x30) == 0) {
                        flags |= composer.d(intValue) ? 32 : 16;
                    }
                    // 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01. The second argument is false only
                    // when exactly 0x92 (146) remains. For example, 0x92 gives false and 0x93
                    // gives true.
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // In this branch the list holds Skin values. An index outside the list
                        // throws.
                        Skin skin = (Skin) this.episodes.get(intValue);
                        composer.a0(-680634853);
                        Skin skin2 = SkinCatalog.DEFAULT_SKIN;
                        // Availability is recomputed on every pass from seenState's Boolean and
                        // the Instant returned by clock.
                        boolean available = SkinCatalog.isAvailable(skin, (Boolean) ((androidx.compose.runtime.MutableState) this.seenState).getValue(),
                                (Instant) ((nb.a_2) this.clock).c());
                        String id = skin.id;
                        boolean equals = id.equals(selected.id);
                        boolean changedInstance = composer.h(skin);
                        Object rememberedValue = composer.O();
                        // The task is rebuilt only when the skin changes or the slot holds the
                        // empty marker. A different watchedFlag alone does not rebuild it.
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ActionTask(6, skin, (androidx.compose.runtime.MutableState) this.watchedFlag);
                            composer.l0(rememberedValue);
                        }
                        nb.a_2 function0 = (nb.a_2) rememberedValue;
                        // Non-short-circuit | makes all four checks run on every pass, so the
                        // number of composer calls never depends on an earlier result.
                        boolean changed = composer.g(available) | composer.h(scope) | composer.h(controller) | composer.h(skin);
                        Object rememberedValue2 = composer.O();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ApiException(available, scope, controller, skin);
                            composer.l0(rememberedValue2);
                        }
                        // Only the selected skin, the one whose id equals selected.id, gets the
                        // focus requester attached. The other buttons get the plain modifier.
                        TvScreens.SkinButton(skin, equals, available, function0, (nb.a_2) rememberedValue2,
                                id.equals(selected.id) ? androidx.compose.ui.focus.a_2.b(modifier, (androidx.compose.ui.focus.FocusRequester) this.focusRequester) : modifier,
                                composer, 0);
                        // Closes the group opened with a0(-680634853). The two calls must stay
                        // paired.
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int intValue3 = ((Number) obj2).intValue();
                    b1.u composer2 = b1.u.of(obj3);
                    int intValue4 = ((Number) obj4).intValue();
                    VodDetailModel detailModel = (VodDetailModel) this.seasonState;
                    TraktSyncManager traktSyncManager = (TraktSyncManager) this.clock;
                    VodSeries series = (VodSeries) this.focusRequester;
                    int flags;
                    if ((intValue4 & 6) == 0) {
                        flags = intValue4 | (composer2.f(lazyItemScope) ? 4 : 2);
                    } else {
                        flags = intValue4;
                    }
                    if ((intValue4 & 0x30) == 0) {
                        flags |= composer2.d(intValue3) ? 32 : 16;
                    }
                    if (composer2.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // In this branch the list holds VodEpisode values.
                        VodEpisode vodEpisode = (VodEpisode) this.episodes.get(intValue3);
                        composer2.a0(-1724354830);
                        Map entries = (Map) ((androidx.compose.runtime.State) this.watchState).getValue();
                        VodRef vodRef = vodEpisode.ref;
                        VodRef vodTitle = vodEpisode.ref;
                        int season = vodEpisode.season;
                        int episode = vodEpisode.episode;
                        // Local progress is keyed by ref.cacheKey(). A missing key leaves
                        // episodeEntry null, which counts as unseen with no resume point.
                        VodEntry episodeEntry = (VodEntry) entries.get(vodRef.cacheKey());
                        TraktWatched watched;
                        boolean watchedOnTrakt;
                        // The Trakt state counts only when a manager exists and selectedEpisode
                        // holds a non-null TraktWatched. The assignment inside the condition
                        // happens only after the manager check passes.
                        if (traktSyncManager != null && (watched = (TraktWatched) this.selectedEpisode) != null
                                && traktSyncManager.isWatched(watched, vodTitle)) {
                            watchedOnTrakt = true;
                        } else {
                            watchedOnTrakt = false;
                        }
                        // Seen when finished locally or marked as watched on Trakt
                        boolean seen;
                        if ((episodeEntry == null || !episodeEntry.done) && !watchedOnTrakt) {
                            seen = false;
                        } else {
                            seen = true;
                        }
                        String stringResource = androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_episode,
                                new Object[]{episode}, composer2);
                        String str;
                        // The seen label takes precedence over a resume position.
                        if (seen) {
                            composer2.a0(-1718183679);
                            str = " \u00b7 " + androidx.datastore.preferences.protobuf.l1_2.J(R.string.vod_seen, composer2);
                            composer2.p(false);
                        } else {
                            long pos;
                            // Positions under 30 show no suffix. The position is multiplied by
                            // 1000 before formatting, so pos 95 passes 95000.
                            if (episodeEntry != null && (pos = episodeEntry.pos) >= 30L) {
                                composer2.a0(-1718180255);
                                str = " \u00b7 " + androidx.datastore.preferences.protobuf.l1_2.K(R.string.vod_left_at,
                                        new Object[]{PlayerUiUtils.formatDuration(1000 * pos)}, composer2);
                                composer2.p(false);
                            } else {
                                // The empty-suffix branch still opens and closes a group, so every
                                // branch pairs a0 with p(false).
                                composer2.a0(-1723873434);
                                composer2.p(false);
                                str = "";
                            }
                        }
                        String concat = a2.h0_2.q(stringResource, str);
                        androidx.compose.ui.graphics.vector.ImageVector checkCircleIcon;
                        if (seen) {
                            checkCircleIcon = za.x_2.t();
                        } else {
                            checkCircleIcon = zc.k_2.v();
                        }
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.r(modifier, 0.0F, 1100, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = x.d1_2.a(x.h_2.g(12), n1.c_2.u, composer2, 54);
                        int hashCode = Long.hashCode(composer2.T);
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer2.l();
                        androidx.compose.ui.Modifier materialize = n1.a_2.c(composer2, rowModifier);
                        m2.k_2.d.getClass();
                        m2.i_2 constructor = m2.j_2.b;
                        composer2.e0();
                        // The row node is opened here. Its policy, local map, key hash and
                        // materialized modifier are then applied in this order before the
                        // children. It is closed by p(true) near the end.
                        if (composer2.S) {
                            composer2.k(constructor);
                        } else {
                            composer2.o0();
                        }
                        b1.b_2.B(composer2, rowPolicy, m2.j_2.f);
                        b1.b_2.B(composer2, currentCompositionLocalMap, m2.j_2.e);
                        m2.h_2 setCompositeKeyHash = m2.j_2.g;
                        // The key hash is reapplied only when S is set or the stored value differs
                        // from hashCode.
                        if (composer2.S || !ob.j_2.c(composer2.O(), hashCode)) {
                            a2.h0_2.A(hashCode, composer2, hashCode, setCompositeKeyHash);
                        }
                        b1.b_2.B(composer2, materialize, m2.j_2.d);
                        // The row click uses SeekRangeAction kind 1 and the save button uses kind
                        // 0. Both rebuild on the same three inputs.
                        boolean changed = composer2.f(detailModel) | composer2.f(series) | composer2.f(vodEpisode);
                        Object rememberedValue3 = composer2.O();
                        if (changed || rememberedValue3 == empty) {
                            rememberedValue3 = new SeekRangeAction(detailModel, series, vodEpisode, 1);
                            composer2.l0(rememberedValue3);
                        }
                        nb.a_2 function02 = (nb.a_2) rememberedValue3;
                        // Only the episode equal to what za.l_2.l0 yields for the seenState list
                        // is wrapped in the keyed focus item. Its key pairs the series id with the
                        // season number.
                        if (vodEpisode.equals(za.l_2.l0((List) this.seenState))) {
                            composer2.a0(-1906362374);
                            String seriesId = series.id;
                            Integer seasonNumber = season;
                            TvScreens.KeyedFocusItem(new kotlin.Pair(seriesId, seasonNumber), (ItemFocusState) this.watchedFlag,
                                    j1.g_2.e(1006904888, new LabelContent(checkCircleIcon, concat, function02), composer2),
                                    composer2, 384, 0);
                            composer2.p(false);
                        } else {
                            composer2.a0(-1906358322);
                            // The weight is fixed at 1.0, so the zero check never fails and the
                            // Float.MAX_VALUE clamp never applies.
                            float f = 1.0F;
                            if (!(f > 0.0)) {
                                y.a_2.a("invalid weight; must be greater than zero");
                            }
                            TvScreens.TvActionButton(0, 0, checkCircleIcon, composer2, concat,
                                    new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), function02);
                            composer2.p(false);
                        }
                        // The Trakt toggle appears only when a manager exists. Both branches open
                        // a group that p(false) after the if closes.
                        if (traktSyncManager != null) {
                            composer2.a0(1032542354);
                            androidx.compose.ui.graphics.vector.ImageVector traktIcon = za.x_2.t();
                            String traktLabel = androidx.datastore.preferences.protobuf.l1_2.J(watchedOnTrakt
                                    ? R.string.vod_trakt_unmark : R.string.vod_trakt_mark, composer2);
                            // watchedOnTrakt is part of the check, so the action always captures
                            // the current watched state it will toggle.
                            boolean traktChanged = composer2.h(traktSyncManager) | composer2.f(vodEpisode) | composer2.g(watchedOnTrakt);
                            Object rememberedValue4 = composer2.O();
                            if (traktChanged || rememberedValue4 == empty) {
                                rememberedValue4 = new ToggleStateAction(traktSyncManager, vodEpisode, watchedOnTrakt);
                                composer2.l0(rememberedValue4);
                            }
                            TvScreens.OfflineVodButton(traktIcon, traktLabel, (nb.a_2) rememberedValue4, watchedOnTrakt,
                                    a2.h0_2.i(season, episode, "tv-vod-trakt-episode:", "x"), composer2, 0, 0);
                        } else {
                            composer2.a0(981392230);
                        }
                        composer2.p(false);
                        boolean saveChanged = composer2.f(detailModel) | composer2.f(series) | composer2.f(vodEpisode);
                        Object rememberedValue5 = composer2.O();
                        if (saveChanged || rememberedValue5 == empty) {
                            rememberedValue5 = new SeekRangeAction(detailModel, series, vodEpisode, 0);
                            composer2.l0(rememberedValue5);
                        }
                        TvScreens.VodSaveButton(detailModel, vodTitle, true, (nb.a_2) rememberedValue5, composer2, 384, 0);
                        // p(true) closes the row node opened above. p(false) then closes the
                        // a0(-1724354830) group.
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.U();
                    }
                    return unit;
                }
        }
    }
}
