package app.settings;

import app.core.Settings2;
import app.di.PlayerHolder;
import app.ui6.Skin;
import kotlinx.coroutines.CoroutineScope;

/**
 * The click of a skin button on the skins page (EpisodeRowContent kind 0), under the name EpisodeRowContent
 * gives it: an available skin becomes the stored skin (Settings2.skin, copy mask bit 32).
 */
public final class ApiException implements nb.a_2<Object> {
    public final boolean available;
    public final CoroutineScope scope;
    public final PlayerHolder holder;
    public final Skin skin;

    public ApiException(boolean available, CoroutineScope scope, PlayerHolder holder, Skin skin) {
        this.available = available;
        this.scope = scope;
        this.holder = holder;
        this.skin = skin;
    }

    @Override
    public Object c() {
        if (available) {
            TvScreens.launchInScope(scope, holder, s -> Settings2.copy$default((Settings2) s, null, null, false, null, null, skin.id,
                    false, false, false, 0, false, null, null, 16351));
        }
        return kotlin.Unit.INSTANCE;
    }
}
