package app.carretera;

import android.webkit.WebView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * Follows the screen's lifecycle for the hub page: when the screen leaves the foreground the web view is paused and
 * the page's speech and keep-awake are stopped (onStop, the screen's reload/stop action); when it comes back the web
 * view resumes. The poster is the page's bridge port holder.
 */
public final class LifecycleVisibilityObserver implements LifecycleEventObserver {
    public final WebView webView;
    public final WebMessagePoster poster;
    public final Function0 onStop;

    public LifecycleVisibilityObserver(WebView webView, WebMessagePoster poster, Function0 onStop) {
        this.webView = webView;
        this.poster = poster;
        this.onStop = onStop;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (webView != null) webView.onPause();
            onStop.invoke();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (webView != null) webView.onResume();
        }
    }
}
