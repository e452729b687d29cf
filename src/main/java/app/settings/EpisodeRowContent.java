/*
 * Draws one lazy-grid cell for kind 0: the skin at the given index becomes a TvScreens.SkinButton.
 * The button shows whether this is the selected skin and whether SkinCatalog.isAvailable allows
 * it, given the seen flag and the instant returned by the clock callback. The constructor stores
 * its Object arguments in an order that differs from the field order. obj goes to clock, obj2 to
 * selectedEpisode, obj3 to watchState, obj4 to seasonState, obj5 to focusRequester, obj6 to
 * seenState and obj7 to watchedFlag.
 */
package app.settings;


import java.time.Instant;
import java.util.List;
import java.util.Map;

import app.ui6.ActionTask;
import app.ui6.PlayerUiUtils;
import app.ui6.Skin;
import app.ui6.SkinCatalog;
import app.vod.TraktSyncManager;
import app.vod.TraktWatched;
import app.vod.VodEntry;
import app.vod.VodRef;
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
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    b1.u composer = b1.u.of(obj3);
                    int intValue2 = ((Number) obj4).intValue();
                    app.di.PlayerHolder controller = (app.di.PlayerHolder) this.seasonState;
                    // watchState must hold a CoroutineScope and selectedEpisode a Skin here, or
                    // these casts throw ClassCastException.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.watchState;
                    Skin selected = (Skin) this.selectedEpisode;
                    int flags;
                    // Incoming 0 with both checks false makes flags 2 | 16 = 18. Since 18 & 0x93
                    // is not 146, the cell is drawn.
                    if ((intValue2 & 6) == 0) {
                        flags = intValue2 | (composer.f(itemScope) ? 4 : 2);
                    } else {
                        flags = intValue2;
                    }
                    if ((intValue2 & 0x30) == 0) {
                        flags |= composer.d(intValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        Skin skin = (Skin) this.episodes.get(intValue);
                        composer.a0(-680634853);
                        Skin skin2 = SkinCatalog.DEFAULT_SKIN;
                        // seenState must hold a Boolean, and clock must be an nb.a_2 whose c()
                        // returns an Instant. The clock is read on every pass through this branch.
                        boolean available = SkinCatalog.isAvailable(skin, (Boolean) ((androidx.compose.runtime.MutableState) this.seenState).getValue(),
                                (Instant) ((nb.a_2) this.clock).c());
                        String id = skin.id;
                        boolean equals = id.equals(selected.id);
                        boolean changedInstance = composer.h(skin);
                        Object rememberedValue = composer.O();
                        // The ActionTask (kind 6) captures the skin and watchedFlag. It is rebuilt
                        // only when the skin check reports a change or nothing is stored yet.
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ActionTask(6, skin, (androidx.compose.runtime.MutableState) this.watchedFlag);
                            composer.l0(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                        boolean changed = composer.g(available) | composer.h(scope) | composer.h(controller) | composer.h(skin);
                        Object rememberedValue2 = composer.O();
                        // The ApiException value is the second action given to SkinButton. It
                        // depends on availability, scope, controller and skin, so a change in
                        // availability alone rebuilds it.
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ApiException(available, scope, controller, skin);
                            composer.l0(rememberedValue2);
                        }
                        // Only buttons whose id matches the selected skin's id carry the focus
                        // requester; the others use the plain modifier.
                        TvScreens.SkinButton(skin, equals, available, function0, (nb.a_2) rememberedValue2,
                                id.equals(selected.id) ? androidx.compose.ui.focus.a_2.b(modifier, (androidx.compose.ui.focus.FocusRequester) this.focusRequester) : modifier,
                                composer, 0);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                throw new UnsupportedOperationException("EpisodeRowContent default is not built yet");
        }
    }
}
