package app.ui6;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the official page (kind 0, the only one used): leaves a full-screen video first, then steps back in the
 * page's history, and only then closes the page with the latest onClose.
 */
public final class CloseHandler implements Function0<Unit> {
    private final MutableState customView;
    private final MutableState webView;
    private final State onClose;

    public CloseHandler(MutableState customView, MutableState webView, State onClose, int kind) {
        this.customView = customView;
        this.webView = webView;
        this.onClose = onClose;
    }

    @Override
    public Unit invoke() {
        Pair shown = (Pair) customView.getValue();
        if (shown != null) {
            ((WebChromeClient.CustomViewCallback) shown.getSecond()).onCustomViewHidden();
            customView.setValue(null);
            return Unit.INSTANCE;
        }
        WebView view = (WebView) webView.getValue();
        if (view != null && view.canGoBack()) {
            view.goBack();
            return Unit.INSTANCE;
        }
        ((Function0) onClose.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
