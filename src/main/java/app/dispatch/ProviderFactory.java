/*
 * Builds, on each invoke, one value picked by the selector fixed at construction. The cases cover
 * a lazy list state at position 0, mc.c_2 or mc.h0_2 values built around element serializers,
 * composition-local holders, the MediaType serializer, an empty-string state holder, a coroutine
 * scope, a configured OkHttp client, and the ChannelApi and RadioBrowserClient that take the HTTP
 * client and dispatchers held by AppContainer. Selector 11 fails instead of returning, and any
 * selector above 28 returns AppContainer.epgRepository.
 */
package app.dispatch;

import addons2.AddonCatalogEntrySerializer;
import addons2.AddonFilterSerializer;
import addons2.AddonFromSerializer;
import addons2.AddonRepoEntrySerializer;
import addons2.AddonSettingSerializer;
import app.core.ChannelGroupSerializer;
import app.core.ChannelSerializer;
import app.core.MediaType;
import app.core.SourceSerializer;
import app.core.SubtitleSerializer;
import app.json.UnknownJsonError;
import app.state.ComposerUtils;
import app.state.ErrorUtils;
import app.state.locals.LocalEmpty;
import app.state.locals.LocalHolder;
import app.state.locals.LocalPlaceholder;
import app.update.AppContainer;
import app.update.AppLazyHolders;
import app.update.ChannelApi;
import app.update.HubConfig;
import app.update.RadioBrowserClient;
import app.update.UserAgentInterceptor;
import android.content.Context;
import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import mc.d1_2;

// Creates one of several default values, chosen by selector
public final class ProviderFactory implements Function0 {
    /**
     * Set once in the constructor. Values 0 to 28 have their own case in invoke, and every other
     * value, negative ones included, takes the default branch.
     */
    public final int selector;

    public ProviderFactory(int selector) { this.selector = selector; }

    /** The size limit of the shared HTTP client's disk cache (the cache takes one). */
    static final long HTTP_CACHE_BYTES = 50L * 1024 * 1024;

    /**
     * Cases that use new build a fresh object on each call, so a caller that needs one shared
     * value must keep the result itself. Cases 12, 13 and the default hand back objects held in
     * static fields.
     */
    @Override
    public Object invoke() {
        Object holder; switch (selector) {
            case 0: holder = new androidx.compose.foundation.lazy.LazyListState(0, 0); break;
            case 1: holder = new mc.c_2(AddonFilterSerializer.INSTANCE); break;
            case 2: holder = new mc.c_2(d1_2.a); break;
            case 3: holder = new mc.c_2(d1_2.a); break;
            case 4: holder = new mc.c_2(d1_2.a); break;
            case 5: holder = new mc.c_2(AddonCatalogEntrySerializer.INSTANCE); break;
            case 6: holder = new mc.c_2(AddonSettingSerializer.INSTANCE); break;
            case 7: holder = new mc.c_2(AddonFromSerializer.INSTANCE); break;
            case 8: holder = new mc.c_2(AddonRepoEntrySerializer.INSTANCE); break;
            case 9: holder = new mc.c_2(d1_2.a); break;
            case 10: holder = new mc.c_2(d1_2.a); break;
            // Selector 11 has no value: it passes the message to ErrorUtils.fail and then throws
            // UnknownJsonError, so invoke never returns for it.
            case 11: ErrorUtils.fail("Unexpected call to default provider"); throw new UnknownJsonError();
            case 12: { androidx.compose.runtime.CompositionLocal key = LocalPlaceholder.INSTANCE; holder = LocalHolder.INSTANCE; break; }
            case 13: holder = LocalEmpty.INSTANCE; break;
            case 14: { app.core.MediaTypeCompanion companion = MediaType.Companion; holder = companion.serializer(); break; }
            case 15: holder = new mc.c_2(ChannelGroupSerializer.INSTANCE); break;
            case 16: holder = MediaType.Companion.serializer(); break;
            case 17: holder = new mc.c_2(SourceSerializer.INSTANCE); break;
            case 18: holder = new mc.c_2(d1_2.a); break;
            case 19: holder = new mc.c_2(ChannelSerializer.INSTANCE); break;
            case 20: holder = new mc.h0_2(d1_2.a); break;
            // Hands mc.v_2 the name string and every MediaType constant in declaration order.
            case 21: { MediaType[] values = MediaType.values(); Intrinsics.checkNotNullParameter(values, "values"); holder = new mc.v_2("tv.ixdelio.app.core.MediaKind", values); break; }
            case 22: holder = new mc.h0_2(d1_2.a); break;
            case 23: holder = new mc.c_2(SubtitleSerializer.INSTANCE); break;
            case 24: holder = ComposerUtils.createStateHolder(""); break;
            case 25: { kotlinx.coroutines.CompletableJob job = zb.a0_2.c(); kotlinx.coroutines.CoroutineDispatcher dispatcher = zb.k0_2.a; holder = zb.a0_2.b(job.plus(gc.d_2.m)); break; }
            // Builds the HTTP client with 10 s connect, 20 s read and 40 s write timeouts, retry
            // on connection failure and redirects followed. A disk cache is added only when
            // AppContainer.appContext is set. It lives in an "http" folder under the cache
            // directory and is limited to HTTP_CACHE_BYTES, which is 50 × 1024 × 1024 = 52,428,800
            // bytes. Without a context the client runs uncached. A null user agent from
            // AppLazyHolders.userAgent makes checkNotNullParameter throw before the builder is
            // created.
            case 26: { Object element = AppLazyHolders.cachedDefault; Context context = AppContainer.appContext; File file; if (context != null) { file = context.getCacheDir(); } else { file = null; } String a = (String) AppLazyHolders.userAgent.getValue(); Intrinsics.checkNotNullParameter(a, "userAgent"); okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder(); TimeUnit b = TimeUnit.SECONDS; Intrinsics.checkNotNullParameter(b, "unit"); builder.connectTimeout(10L, b); builder.readTimeout(20L, b); builder.writeTimeout(40L, b); builder.retryOnConnectionFailure(true); builder.followRedirects(true); if (file != null) { File parent = new File(file, "http"); okhttp3.Cache cache = new okhttp3.Cache(parent, HTTP_CACHE_BYTES); builder.cache(cache); } UserAgentInterceptor interceptor = new UserAgentInterceptor(0, a); builder.interceptors().add(interceptor); holder = new okhttp3.OkHttpClient(builder); break; }
            // Pairs the value of AppContainer.httpClient with AppContainer.dispatchers. Case 28
            // feeds the same pair to RadioBrowserClient.
            case 27: { AppContainer instance = AppContainer.INSTANCE; Object value = AppContainer.httpClient.getValue(); HubConfig dispatchers; dispatchers = AppContainer.dispatchers; ChannelApi channelApi = new ChannelApi((okhttp3.OkHttpClient) value, dispatchers); holder = channelApi; break; }
            case 28: { Object json = RadioBrowserClient.json; AppContainer instance = AppContainer.INSTANCE; okhttp3.OkHttpClient value = (okhttp3.OkHttpClient) AppContainer.httpClient.getValue(); HubConfig dispatchers = AppContainer.dispatchers; RadioBrowserClient client = new RadioBrowserClient(value, dispatchers); holder = client; break; }
            default: holder = AppContainer.epgRepository; break;
        }
        return holder;
    }
}
