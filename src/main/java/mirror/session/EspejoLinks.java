/*
 * Turns a mirror pairing link into a PageState that holds the hub URL, the decoded key bytes and
 * the pairing code, or returns null as soon as any check fails. The checks run in a fixed order:
 * the prefix check, then splitting the link into code, key and query, then the pattern checks and
 * key decoding, and finally choosing and validating the hub. When the query names no hub,
 * defaultHub is used.
 */
package mirror.session;

import app.model.PageState;
import app.premium.Base64Url;
import app.text.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import okhttp3.HttpUrl;

public abstract class EspejoLinks {

    public static final kotlin.text.Regex pairingCodePattern = new kotlin.text.Regex("^[A-HJ-NP-Z2-9]{5}$");

    /**
     * 43 unpadded base64url characters carry 258 bits, which is room for 32 bytes, the length
     * parseLink then requires of the decoded key.
     */
    public static final kotlin.text.Regex keyPattern = new kotlin.text.Regex("^[A-Za-z0-9_-]{43}$");

    // parses "<scheme>CODE.key?hub=<url>"; the key must decode to 32 bytes and a hub
    // outside the allowed hosts (or not https) is only accepted when debugBuild is set
    public static final PageState parseLink(String link, HttpUrl defaultHub, Set allowedHosts, boolean debugBuild) {
        HttpUrl httpUrl;
        if (!wb.t_2.e0(link, "exampletv://espejo/", false)) {
            return null;
        }
        String removePrefix = StringUtils.removePrefix(link, "exampletv://espejo/");
        String substringBefore = StringUtils.substringBefore(removePrefix, '?');
        String substringAfter = StringUtils.substringAfter('?', removePrefix, "");
        String upperCase = StringUtils.substringBefore(substringBefore, '.').toUpperCase(Locale.ROOT);
        String substringAfter2 = StringUtils.substringAfter('.', substringBefore, "");
        if (!pairingCodePattern.matches(upperCase) || !keyPattern.matches(substringAfter2)) {
            return null;
        }
        byte[] decode = Base64Url.decode(substringAfter2);
        // The link is rejected when decoding returns null or gives any length other than 32 bytes.
        if (decode != null && decode.length != 32) {
            decode = null;
        }
        if (decode == null) {
            return null;
        }
        // The loop stops at the first query parameter that passes the hub= check, so any later hub
        // parameter is ignored.
        Iterator it = StringUtils.split(substringAfter, new char[]{'&'}).iterator();
        Object hubParam;
        while (true) {
            if (!it.hasNext()) {
                hubParam = null;
                break;
            }
            hubParam = it.next();
            if (wb.t_2.e0((String) hubParam, "hub=", false)) {
                break;
            }
        }
        String str = (String) hubParam;
        // With no hub parameter, defaultHub is returned as given, without the https, host or
        // origin steps that a supplied hub goes through.
        String removePrefix2 = str != null ? StringUtils.removePrefix(str, "hub=") : null;
        HttpUrl httpUrl2 = defaultHub;
        if (removePrefix2 != null) {
            String decode2;
            try {
                decode2 = URLDecoder.decode(removePrefix2, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            try {
                httpUrl = HttpUrl.get(decode2);
            } catch (IllegalArgumentException unused) {
                httpUrl = null;
            }
            // In a debug build any hub that parses is accepted. Otherwise it must be https and its
            // host must be in allowedHosts, and a bad hub rejects the whole link rather than
            // falling back to defaultHub.
            if (httpUrl == null || (!debugBuild && (!httpUrl.isHttps() || !allowedHosts.contains(httpUrl.host())))) {
                return null;
            }
            // Only the origin is kept: the path, query and fragment of the hub URL are dropped.
            HttpUrl.Builder newBuilder = httpUrl.newBuilder();
            newBuilder.encodedPath("/");
            newBuilder.query(null);
            newBuilder.fragment(null);
            httpUrl2 = newBuilder.build();
        }
        return new PageState(14, httpUrl2, decode, upperCase);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
