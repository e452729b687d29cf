package app.ui6;

import android.webkit.WebView;
import app.settings.ChannelViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


/**
 * kind picks the target type: 0 is a WebView, 1 is a ChannelViewModel (the other kind was library
 * code, kept at the end of this file). Only ON_START and ON_STOP act; other events are ignored.
 */
public final class LifecycleBinder implements LifecycleEventObserver {

    public final int kind;

    public final Object target;

    public LifecycleBinder(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.target;
                switch (event) {
                    case ON_START:
                        // The WebView may be null. It is resumed on START and paused on STOP.
                        if (webView != null) {
                            webView.onResume();
                            break;
                        }
                        break;
                    case ON_STOP:
                        if (webView != null) {
                            webView.onPause();
                            break;
                        }
                        break;
                }
                break;
            case 1:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                switch (event) {
                    case ON_START:
                        channelViewModel.setItemsPaused(false);
                        break;
                    case ON_STOP:
                        channelViewModel.setItemsPaused(true);
                        break;
                }
                break;
            default:
                throw new IllegalStateException("library branch " + this.kind);
        }
    }
}

// Library code that R8 merged into LifecycleBinder.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            default:
                // active is true from START until STOP. Other events leave it unchanged.
                ActiveFlag activeFlag = (ActiveFlag) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    activeFlag.active = true;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        activeFlag.active = false;
                        break;
                    }
                }
                break;
*/
/* imports used only by the library branches:
import q7.ActiveFlag;
*/
