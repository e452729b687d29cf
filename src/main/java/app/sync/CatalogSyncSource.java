package app.sync;

import addons2.AddonFetcher;
import app.core.Channel;
import app.core.SourceLoader;
import app.vod.CatalogRepository;
import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;

/**
 * The source loader behind the VOD download layer (AppContainer.getWatchlistRepository), the one the
 * add-on worker names registry.AddonRegistry: a channel of an add-on IPTV list (source kind "addon")
 * asks its installed add-on for the streams, through [fetcher] with the add-on's settings from the
 * VOD repository ([settingsStore]), see AddonChannels.kt; every other channel is handed to the
 * resolver it was built with (Bellebex links through the account, the rest through the hub resolver).
 */
public final class CatalogSyncSource implements SourceLoader {
    public final SourceLoader resolver;
    public final AddonFetcher fetcher;
    public final CatalogRepository settingsStore;

    public CatalogSyncSource(SourceLoader resolver, CatalogRepository catalogs, OkHttpClient http) {
        this.resolver = resolver;
        this.fetcher = new AddonFetcher(http);
        this.settingsStore = catalogs;
    }

    @Override
    public Object load(Channel channel, int index, Continuation continuation) {
        return AddonChannelsKt.loadChannel(this, channel, index, continuation);
    }
}
