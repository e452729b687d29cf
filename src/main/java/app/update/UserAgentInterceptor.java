package app.update;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The shared HTTP client's interceptor (AppContainer's client, built in ProviderFactory kind 26):
 * every request goes out with the app's user-agent text (AppLazyHolders.userAgent). Kind 0 is the
 * only one the app builds.
 */
public final class UserAgentInterceptor implements Interceptor {
    public final int kind;
    public final String userAgent;

    public UserAgentInterceptor(int kind, String userAgent) {
        this.kind = kind;
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build());
    }
}
