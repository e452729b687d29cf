package app.callbacks;

import android.webkit.WebView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 6 (the only one used): onRelease of the official page's web view. Tells the owner the view is gone, then
 * stops and destroys it.
 */
public final class ToggleLambda implements Function1<Object, Unit> {
    private final Function1 onReleased;

    public ToggleLambda(Function1 onReleased, int kind) {
        this.onReleased = onReleased;
    }

    @Override
    public Unit invoke(Object view) {
        WebView webView = (WebView) view;
        onReleased.invoke(webView);
        webView.stopLoading();
        webView.destroy();
        return Unit.INSTANCE;
    }
}
