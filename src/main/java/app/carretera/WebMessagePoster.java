package app.carretera;

import androidx.webkit.JavaScriptReplyProxy;

/**
 * Holds the reply proxy of the hub page that last spoke to the bridge (app.bridge.WebMessageCallback
 * sets it on each message); HubWebViewClient drops it when a new page load starts.
 */
public final class WebMessagePoster {
    public JavaScriptReplyProxy port;
}
