package app.ui6;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the official page's web view: pages load inside it through {@link SafeWebViewClient} (a lost renderer
 * reports onRenderGone), a full-screen video is handed out as (view, callback) through onCustomView and taken
 * back with null, and a page that closes its window asks for a reload through onCloseRequest.
 */
public final class WebPageFactory implements Function1<Context, WebView> {
    private final Function0 onRenderGone;
    private final Function1 onCustomView;
    private final Function0 onCloseRequest;
    private final String url;
    private final Function1 onCreated;
    private final MutableState holder;

    public WebPageFactory(Function0 onRenderGone, Function1 onCustomView, Function0 onCloseRequest, String url,
            Function1 onCreated, MutableState holder) {
        this.onRenderGone = onRenderGone;
        this.onCustomView = onCustomView;
        this.onCloseRequest = onCloseRequest;
        this.url = url;
        this.onCreated = onCreated;
        this.holder = holder;
    }

    @Override
    public WebView invoke(Context context) {
        WebView view = new WebView(context);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        view.setWebViewClient(new SafeWebViewClient(onRenderGone));
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View custom, CustomViewCallback callback) {
                onCustomView.invoke(new Pair(custom, callback));
            }

            @Override
            public void onHideCustomView() {
                onCustomView.invoke(null);
            }

            @Override
            public void onCloseWindow(WebView window) {
                onCloseRequest.invoke();
            }
        });
        onCreated.invoke(view);
        holder.setValue(view);
        view.loadUrl(url);
        return view;
    }
}
