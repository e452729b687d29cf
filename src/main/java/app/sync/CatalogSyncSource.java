package app.sync;

import app.core.Channel;
import app.core.SourceLoader;
import app.vod.CatalogRepository;
import kotlin.coroutines.Continuation;
import okhttp3.OkHttpClient;

/**
 * The source loader behind the VOD download layer (AppContainer.getWatchlistRepository): catalog and
 * add-on titles carry ordinary stream sources (hls, dash, mpegts, file) or Bellebex links ("alleno"),
 * so every channel is handed to the resolver it was built with (Bellebex links through the account,
 * the rest through the hub resolver). The VOD repository and the HTTP client are the ones that
 * built the catalogs; no source kind of the catalogs needs them at load time.
 */
public final class CatalogSyncSource implements SourceLoader {
    public final SourceLoader resolver;

    public CatalogSyncSource(SourceLoader resolver, CatalogRepository catalogs, OkHttpClient http) {
        this.resolver = resolver;
    }

    @Override
    public Object load(Channel channel, int index, Continuation continuation) {
        return resolver.load(channel, index, continuation);
    }
}
