/*
 * Implements one nb.c_2 callback that does one of two jobs, chosen by kind. Kind 1 receives a
 * Context and builds a configured WebView: it blocks file and content access, registers the
 * CarreteraBridge message listener when the feature check passes, attaches the page and chrome
 * clients, loads the URL and stores the view in a MutableState. Kind 2 receives a LazyListScope
 * and adds one lazy row per list item, each drawn by ChannelRowContent2. Both constructors fill
 * the same ten fields, so a() must read them with the layout of the kind that set them.
 */
package app.state;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;


import androidx.webkit.WebViewCompat;

import app.bridge.WebMessageCallback;
import app.carretera.CarreteraGate;
import app.playback.MediaHelper;
import okhttp3.HttpUrl;
import app.carretera.HubWebViewClient;
import app.carretera.MessageBuilder;
import app.carretera.WebChromeDelegate;
import app.carretera.WebMessagePoster;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import java.util.Map;
import app.settings.ChannelRowContent2;
import app.settings.ChannelViewModel;
import app.settings.KeyEventHandler;
import app.settings.ValueMapper;
import app.ui6.ListGetAction;

/**
 * One callback type whose behavior is picked by kind (1, or anything else for the list case). Its
 * kind 0, a copy of the Compose Recomposer's frame callback, stays out with the library copies
 * (library-copy/ComposeLambda.java); the real runtime runs that part.
 * Each constructor stores its arguments in the shared fields, and the meaning of each field
 * depends on kind, so a field name does not describe its value in every case.
 */
public final class ComposeLambda implements nb.c_2 {
    /**
     * Holds 1 or 2, as set by the constructors; a() treats every value other than 1 as the list
     * case.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object queue;
    public final Object retryQueue;
    public final Object third;
    public final Object sink;
    public final Object fourth;
    public final Object seen;

    /**
     * Kind 1 layout: owner is the creation-failure callback, first the apk URL, second the
     * builder, third the poster, fourth the gate, queue and retryQueue the two page callbacks,
     * sink the URL to load and seen the state that receives the WebView.
     */
    public ComposeLambda(nb.a_2 onCreateFailed, HttpUrl apkFile, MessageBuilder messageBuilder, WebMessagePoster webMessagePoster, CarreteraGate webChromeState, nb.a_2 firstPageCallback, nb.a_2 secondPageCallback, String url, MutableState webViewState) {
        this.kind = 1;
        this.owner = onCreateFailed;
        this.first = apkFile;
        this.second = messageBuilder;
        this.third = webMessagePoster;
        this.fourth = webChromeState;
        this.queue = firstPageCallback;
        this.retryQueue = secondPageCallback;
        this.sink = url;
        this.seen = webViewState;
    }

    /**
     * Kind 1 with the callbacks as plain functions, as the Carretera screen passes them.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 onCreateFailed, HttpUrl apkFile, MessageBuilder messageBuilder, WebMessagePoster webMessagePoster, CarreteraGate webChromeState, kotlin.jvm.functions.Function0 firstPageCallback, kotlin.jvm.functions.Function0 secondPageCallback, String url, MutableState webViewState) {
        // Casts a method reference to each Function0's invoke to the callback type, then
        // delegates, so both kind 1 paths share one field layout.
        this((nb.a_2) onCreateFailed::invoke, apkFile, messageBuilder, webMessagePoster, webChromeState, (nb.a_2) firstPageCallback::invoke,
                (nb.a_2) secondPageCallback::invoke, url, webViewState);
    }

    /**
     * Kind 2 layout: queue holds the item list, owner the map, first and fourth the two texts,
     * second the focus requester, third the view model, and retryQueue, sink and seen the three
     * states.
     */
    public ComposeLambda(List items, Map itemMap, String primaryText, androidx.compose.ui.focus.FocusRequester refresher, ChannelViewModel channelViewModel, String secondaryText, MutableState firstState, MutableState secondState, State composeState) {
        this.kind = 2;
        this.queue = items;
        this.owner = itemMap;
        this.first = primaryText;
        this.second = refresher;
        this.third = channelViewModel;
        this.fourth = secondaryText;
        this.retryQueue = firstState;
        this.sink = secondState;
        this.seen = composeState;
    }

    @Override
    public final Object a(Object obj) {
        // Only the list case returns this; the WebView case returns a View instead.
        Object unit = ya.x_2.a;
        switch (this.kind) {
            case 1: {
                final nb.a_2 onCreateFailed = (nb.a_2) this.owner;
                final HttpUrl apkFile = (HttpUrl) this.first;
                final MessageBuilder messageBuilder = (MessageBuilder) this.second;
                final WebMessagePoster webMessagePoster = (WebMessagePoster) this.third;
                final CarreteraGate webChromeState = (CarreteraGate) this.fourth;
                final nb.a_2 firstPageCallback = (nb.a_2) this.queue;
                final nb.a_2 secondPageCallback = (nb.a_2) this.retryQueue;
                final String url = (String) this.sink;
                final MutableState webViewState = (MutableState) this.seen;
                Context context = (Context) obj;
                ob.j_2.g(context, "context");
                WebView webView;
                try {
                    // If building the WebView throws, the failure callback runs and a blank View
                    // is returned, so the factory still yields a view and none of the setup below
                    // runs.
                    webView = new WebView(context);
                } catch (RuntimeException unused) {
                    onCreateFailed.c();
                    return new View(context);
                }
                // -1 is MATCH_PARENT for both width and height.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setBackgroundColor(Color.rgb(11, 11, 12));
                // This static call applies to every WebView in the process, not only to this one.
                WebView.setWebContentsDebuggingEnabled(false);
                final WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setGeolocationEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                // 1 is MIXED_CONTENT_NEVER_ALLOW, so HTTP subresources on an HTTPS page are
                // blocked.
                settings.setMixedContentMode(1);
                settings.setSupportMultipleWindows(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                // Keeps the default agent string and appends the app token after a space.
                settings.setUserAgentString(settings.getUserAgentString() + " SampleApp/0.1.1153-a1f3c6c");
                Object listenerSupported;
                try {
                    listenerSupported = za.x_2.E("WEB_MESSAGE_LISTENER");
                } catch (Throwable error) {
                    listenerSupported = ya.a_2.b(error);
                }
                // a failed feature check counts as unsupported
                if (((Boolean) (listenerSupported instanceof kotlin.Result.Failure ? Boolean.FALSE : listenerSupported)).booleanValue()) {
                    try {
                        // Registers the bridge object only for origins derived from apkFile; a
                        // registration failure is caught, so the page still loads, just without
                        // the listener.
                        WebViewCompat.addWebMessageListener(webView, "CarreteraBridge", za.x_2.O(MediaHelper.originOf(apkFile)), new WebMessageCallback(apkFile, webMessagePoster, messageBuilder, 4));
                    } catch (Throwable error) {
                        ya.a_2.b(error);
                    }
                }
                webView.setWebViewClient(new HubWebViewClient(apkFile, webMessagePoster, firstPageCallback, secondPageCallback));
                webView.setWebChromeClient(new WebChromeDelegate(0, webChromeState));
                webView.loadUrl(url);
                // The state is set only after configuration and loadUrl, so anything reading
                // webViewState gets a fully set-up view.
                webViewState.setValue(webView);
                return webView;
            }
            default: {
                List items = (List) this.queue;
                Map itemMap = (Map) this.owner;
                String primaryText = (String) this.first;
                androidx.compose.ui.focus.FocusRequester refresher = (androidx.compose.ui.focus.FocusRequester) this.second;
                ChannelViewModel channelViewModel = (ChannelViewModel) this.third;
                String secondaryText = (String) this.fourth;
                MutableState firstState = (MutableState) this.retryQueue;
                MutableState secondState = (MutableState) this.sink;
                State composeState = (State) this.seen;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ob.j_2.g(lazyListScope, "$this$LazyColumn");
                ValueMapper valueMapper = new ValueMapper(0, (byte) 0);
                // The row count is read once here; later changes to the list reach the lazy column
                // only when this callback runs again.
                int size = items.size();
                // These become the key and content-type functions of LazyListScope.items, both
                // built over the same items list.
                KeyEventHandler keyEventHandler = new KeyEventHandler(13, valueMapper, items);
                ListGetAction listGetAction = new ListGetAction(27, items);
                ChannelRowContent2 channelRowContent2 = new ChannelRowContent2(items, itemMap, primaryText, refresher, channelViewModel, items, secondaryText, firstState, secondState, composeState);
                Object content = new j1.f_2(2039820996, channelRowContent2, true);
                // Registers size rows; the wrapped row content is cast to Function4, the shape
                // items expects for per-index content.
                lazyListScope.items(size, keyEventHandler, listGetAction, (kotlin.jvm.functions.Function4) content);
                return unit;
            }
        }
    }
}
