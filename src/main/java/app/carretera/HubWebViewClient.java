package app.carretera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import app.playback.MediaHelper;

import okhttp3.HttpUrl;

/**
 * Cliente de la vista web del hub: al iniciarse una carga se suelta el puerto de la página,
 * cualquier fallo en el frame principal llama a [errorHandler] y la caída del proceso de
 * renderizado llama a [renderGoneHandler]. Solo la raíz del hub se carga en la vista; los
 * enlaces http(s) se abren fuera y el resto se bloquea.
 */
public final class HubWebViewClient extends WebViewClient {
    public final WebMessagePoster pageState;
    public final nb.a_2 errorHandler;
    public final nb.a_2 renderGoneHandler;
    public final HttpUrl hub;

    public HubWebViewClient(
        HttpUrl hub,
        WebMessagePoster pageState,
        nb.a_2 errorHandler,
        nb.a_2 renderGoneHandler
    ) {
        this.hub = hub;
        this.pageState = pageState;
        this.errorHandler = errorHandler;
        this.renderGoneHandler = renderGoneHandler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // A new load invalidates the previous page's port, so it is dropped here and nothing keeps
        // posting to the page being replaced.
        pageState.port = null;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures reach the handler. A failed image, script or iframe leaves the
        // page as it is.
        if (request.isForMainFrame()) {
            errorHandler.c();
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        renderGoneHandler.c();
        // Returning true tells the WebView the crash was handled. With false, the app process
        // would be killed too.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        HttpUrl hub = this.hub;
        HttpUrl parsed = null;
        // An unparseable URL leaves parsed as null and is never loaded in the view.
        try {
            parsed = HttpUrl.get(url);
        } catch (IllegalArgumentException unused) {
        }
        // Solo la raíz del propio hub se queda en la vista.
        if (parsed != null && Objects.equals(MediaHelper.originOf(parsed), MediaHelper.originOf(hub)) && parsed.encodedPath().equals("/")) {
            return false;
        }
        Context context = view.getContext();
        Uri uri = request.getUrl();
        // Los enlaces web se abren en el navegador; cualquier otro esquema se bloquea.
        if (Objects.equals(uri.getScheme(), "https") || Objects.equals(uri.getScheme(), "http")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                // FLAG_ACTIVITY_NEW_TASK, required because the view's context need not be an
                // Activity.
                intent.addFlags(268435456);
                // With no app able to handle the link, it is silently dropped.
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused2) {
            }
        }
        // Every URL other than the hub root is consumed, so the view never navigates away from it.
        return true;
    }
}
