/*
 * WebViewClient that passes renderer crashes to a callback and lets the WebView load only http and
 * https URLs itself.
 */
package app.ui6;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import ob.Intrinsics;

public final class SafeWebViewClient extends WebViewClient {

    public final Function0 onRenderGone;

    public SafeWebViewClient(Function0 renderGoneHandler) {
        this.onRenderGone = renderGoneHandler;
    }

    @Override // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // Returning true reports the crash as handled. The crashed WebView cannot be reused, so
        // onRenderGone is where it has to be dropped or rebuilt.
        this.onRenderGone.invoke();
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // http and https return false so the WebView loads them itself. Any other scheme, such as
        // mailto:, returns true and is not loaded.
        return (Intrinsics.areEqual(request.getUrl().getScheme(), "https") || Intrinsics.areEqual(request.getUrl().getScheme(), "http")) ? false : true;
    }
}
