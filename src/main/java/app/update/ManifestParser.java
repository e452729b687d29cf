package app.update;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import okhttp3.HttpUrl;
import ya.a_2;

public final class ManifestParser
{
    /**
     * Returns the release only if the body parses, its url parses and passes trusted, and
     * versionCode is greater than i. Otherwise it returns null. Parse failures are caught and
     * never thrown to the caller.
     */
    public Release parseNewerManifest(int i, String s, Function1 function1)
    {
        Intrinsics.checkNotNullParameter(s, "body");
        Intrinsics.checkNotNullParameter(function1, "trusted");
        Object obj;
        try
        {
            obj = (Release)AppLazyHolders.cachedDefault.decodeFromString((KSerializer)Release.Companion.serializer(), s);
        }
        catch (Throwable throwable)
        {
            obj = a_2.b(throwable);
        }
        boolean flag = obj instanceof Result.Failure;
        Release older = null;
        Release release = (Release)(flag ? null : obj);
        if (release != null)
        {
            Object parsed;
            try
            {
                String url = release.url;
                Intrinsics.checkNotNullParameter(url, "<this>");
                parsed = HttpUrl.get(url);
            }
            catch (Throwable throwable1)
            {
                parsed = a_2.b(throwable1);
            }
            HttpUrl httpurl = (HttpUrl)(parsed instanceof Result.Failure ? null : parsed);
            if (httpurl != null && (Boolean)function1.invoke(httpurl))
            {
                // An equal versionCode also returns null, so the build already running is never
                // offered again.
                return release.versionCode > i ? release : older;
            }
        }
        return null;
    }

    /**
     * The trust check of the app's own update manifest (SelfUpdateCoroutine passes it as the parser's
     * "trusted" argument): only https links to the vendor's own host or its subdomains. The suffix
     * check keeps the leading dot, so only true subdomains match.
     */
    public static boolean fromIxdelio(HttpUrl url)
    {
        Intrinsics.checkNotNullParameter(url, "p0");
        String host = url.host();
        return url.isHttps() && (Intrinsics.areEqual(host, System.getProperty("ixdelio.vendor", "vendor.example")) || host.endsWith("." + System.getProperty("ixdelio.vendor", "vendor.example")));
    }
}
