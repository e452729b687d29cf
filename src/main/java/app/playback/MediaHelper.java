/*
 * Decides whether a base URL shares its web origin with a hub URL, and pulls an error message from
 * a JSON response body. matchesOrigin trims the base URL to its last slash, parses it, and
 * compares the scheme-host-port strings that originOf builds for it and for the hub. extractDetail
 * returns the text of a top-level "detail" value, or null when it is absent or parsing fails.
 */
package app.playback;

import app.update.AppLazyHolders;

import intrinsics.Intrinsics;

import kotlin.Result.Failure;
import result.ResultKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import okhttp3.HttpUrl;

import text.StringUtils;
import text.StringsKt;

/**
 * The app members of an R8-merged class (the library members stay out, in MediaHelperLibrary): the
 * retry configuration object the player controller holds, and the origin checks of the web hub.
 */
public class MediaHelper
{
	public final int mode;
	
	public MediaHelper(int _mode)
	{
		mode = _mode;
	}
	
	public static boolean matchesOrigin(String baseUrl, HttpUrl hub) {
		Intrinsics.checkNotNullParameter(hub, "hub");
		if (baseUrl != null) {
			String prefix = StringUtils.substringBeforeLast(baseUrl, '/');
			if (prefix != null) {
				String base = prefix.concat("/");
				Intrinsics.checkNotNullParameter(base, "<this>");
				HttpUrl baseHttpUrl = null;
				
				try {
					// HttpUrl.get throws on malformed input, leaving baseHttpUrl null so the
					// method returns false.
					baseHttpUrl = HttpUrl.get(base);
				} catch (IllegalArgumentException e) // not a valid URL
				{
				}
				
				if (baseHttpUrl != null) {
					return Intrinsics.areEqual(originOf(baseHttpUrl), originOf(hub));
				}
			}
		}
		
		return false;
	}
	
	public static final String extractDetail(byte[] body) {
		Object result;
		
		try {
			JsonElement element = AppLazyHolders.cachedDefault.parseToJsonElement(StringsKt.decodeToString(body));
			JsonObject obj = element instanceof JsonObject ? (JsonObject) element : null;
			JsonElement detail = obj != null ? (JsonElement) obj.get("detail") : null;
			JsonPrimitive primitive = detail instanceof JsonPrimitive ? (JsonPrimitive) detail : null;
			result = primitive != null ? primitive.getContent() : null;
		} catch (Throwable x3) {
			result = ResultKt.createFailure(x3);
		}
		
		// A caught parse failure yields null rather than an exception.
		return (String) (!(result instanceof Failure) ? result : null);
	}
	
	public static String originOf(HttpUrl url) {
		Intrinsics.checkNotNullParameter(url, "url");
		String scheme = url.scheme();
		Intrinsics.checkNotNullParameter(scheme, "scheme");
		int defaultPort = scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1;
		String host = url.host();
		int port = url.port();
		String portSuffix = port != defaultPort ? ":" + port : "";
		return scheme + "://" + host + portSuffix;
	}
}
