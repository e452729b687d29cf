/*
 * Holds the state behind a web page's location request: the pending request (origin plus WebView
 * callback) and an allowed flag that decides whether the permission sheet shows. respond answers
 * and clears that request, and resets allowed to false.
 */
package app.carretera;

import okhttp3.HttpUrl;

import app.state.ComposerUtils;
import androidx.compose.runtime.MutableState;

import app.update.AppServiceFactory;

public final class CarreteraGate {
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public final HttpUrl hub;
    public final AppServiceFactory locationHelper;
    public final MutableState allowed;
    public final MutableState pendingRequest;

    public CarreteraGate(HttpUrl hub, AppServiceFactory locationHelper) {
        this.hub = hub;
        this.locationHelper = locationHelper;
        this.pendingRequest = ComposerUtils.mutableStateOf(null);
        this.allowed = ComposerUtils.mutableStateOf(Boolean.FALSE);
    }

    // Answers the pending geolocation request, if any, and hides the prompt.
    public final void respond(boolean granted) {
        MutableState mutableValue = this.pendingRequest;
        GeoPermissionRequest geoPermissionRequest = (GeoPermissionRequest) mutableValue.getValue();
        if (geoPermissionRequest == null) {
            return;
        }
        // Clearing the pending request before invoking the callback makes a second respond return
        // early, so each request is answered at most once.
        mutableValue.setValue(null);
        this.allowed.setValue(Boolean.FALSE);
        // Passing false as the last argument tells the WebView not to retain this decision for the
        // origin.
        geoPermissionRequest.callback.invoke(geoPermissionRequest.origin, granted, false);
    }
}
