/*
 * Pairs the origin that asked for location with the WebView callback that must receive the answer.
 */
package app.carretera;

import android.webkit.GeolocationPermissions;

public final class GeoPermissionRequest {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoPermissionRequest(String origin, GeolocationPermissions.Callback callback) {
        this.origin = origin;
        this.callback = callback;
    }
}
