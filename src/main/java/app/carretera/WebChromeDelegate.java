/*
 * Routes WebView chrome callbacks by classId, falling back to the WebChromeClient defaults for any
 * callback a mode does not handle. In mode 0, geolocation prompts from the hub origin are granted
 * at once when locationHelper returns true; otherwise they are parked in pendingRequest, with
 * allowed set to true until the prompt is hidden, and other origins are refused. In mode 1,
 * full-screen custom views go to the target as a Pair of view and callback, with null on hide, and
 * permission requests grant only protected media to https origins.
 */
package app.carretera;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.compose.runtime.MutableState;

import java.util.Objects;

import app.playback.MediaHelper;

/**
 * Cliente de Chrome con dos modos según [classId]: 0 gestiona los permisos de geolocalización
 * del hub mediante [CarreteraGate]; 1 pasa la vista a pantalla completa al callback de
 * [target] y solo concede el contenido protegido (DRM) a orígenes https.
 */
public final class WebChromeDelegate extends WebChromeClient {
    /**
     * Selects the behaviour: 0 or 1 as described, while any other value gets only the default
     * behaviour.
     */
    public final int classId;
    /**
     * A CarreteraGate in mode 0 and an nb.c_2 in mode 1; the casts throw ClassCastException if the
     * pairing is wrong.
     */
    public final Object target;

    public WebChromeDelegate(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        switch (this.classId) {
            case 0:
                CarreteraGate state = (CarreteraGate) this.target;
                // Hiding the prompt drops the parked request without answering its callback and
                // resets allowed to false.
                state.pendingRequest.setValue(null);
                state.allowed.setValue(Boolean.FALSE);
                break;
            default:
                super.onGeolocationPermissionsHidePrompt();
                break;
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        switch (this.classId) {
            case 0:
                CarreteraGate state = (CarreteraGate) this.target;
                MutableState mutableState = state.pendingRequest;
                // A null origin, or one that does not match the hub, is refused further down
                // without being remembered.
                if (origin != null && MediaHelper.matchesOrigin(origin, state.hub)) {
                    kotlin.jvm.functions.Function0 granted = state.locationHelper;
                    if (((Boolean) granted.invoke()).booleanValue()) {
                        // The third argument false means WebView does not retain this grant.
                        callback.invoke(origin, true, false);
                    } else {
                        // Una petición anterior aún abierta se rechaza antes de mostrar la nueva.
                        GeoPermissionRequest pendingPermission = (GeoPermissionRequest) mutableState.getValue();
                        if (pendingPermission != null) {
                            pendingPermission.callback.invoke(pendingPermission.origin, false, false);
                        }
                        // Only one request is parked at a time; the new one replaces the previous,
                        // which was refused just above.
                        mutableState.setValue(new GeoPermissionRequest(origin, callback));
                        state.allowed.setValue(Boolean.TRUE);
                    }
                } else {
                    callback.invoke(origin, false, false);
                }
                break;
            default:
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                break;
        }
    }

    @Override
    public void onHideCustomView() {
        switch (this.classId) {
            case 1:
                ((nb.c_2) this.target).a(null);
                break;
            default:
                super.onHideCustomView();
                break;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        switch (this.classId) {
            case 0:
            default:
                super.onPermissionRequest(request);
                break;
            case 1:
                String[] resources = request.getResources();
                Objects.requireNonNull(resources);
                // When protected media is among the requested resources, only that resource is
                // granted, and only to an https origin; requests without it are denied whole.
                if (za.k_2.K(resources, "android.webkit.resource.PROTECTED_MEDIA_ID")) {
                    if (Objects.equals(request.getOrigin().getScheme(), "https")) {
                        request.grant(new String[]{"android.webkit.resource.PROTECTED_MEDIA_ID"});
                        break;
                    } else {
                        request.deny();
                        break;
                    }
                } else {
                    request.deny();
                    break;
                }
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (this.classId) {
            case 1:
                ((nb.c_2) this.target).a(new kotlin.Pair(view, customViewCallback));
                break;
            default:
                super.onShowCustomView(view, customViewCallback);
                break;
        }
    }
}
