/*
 * Handles a back press in one of two modes picked by kind, using three Compose states given at
 * construction. Kind 0 reads a custom-view pair, a WebView and a fallback action from them. Any
 * other kind reads them as boolean flags.
 */
package app.ui6;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.ui7.BellebexScreensKt;
import kotlin.Pair;
import kotlin.Unit;

public final class BackPressAction implements Function0 {

    public final int kind;

    public final MutableState sourceState;

    public final MutableState toggleState;

    public final MutableState targetState;

    public BackPressAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.sourceState = mutableState;
        this.toggleState = mutableState2;
        this.targetState = mutableState3;
    }

    @Override // nb.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) this.sourceState.getValue();
                WebView webView = (WebView) this.toggleState.getValue();
                // The order matters here. An open custom view is hidden first, then WebView
                // history is walked back, and only when neither applies does the fallback action
                // in targetState run.
                if (pair != null) {
                    ((WebChromeClient.CustomViewCallback) pair.getSecond()).onCustomViewHidden();
                } else if (webView == null || !webView.canGoBack()) {
                    ((Function0) this.targetState.getValue()).invoke();
                } else {
                    webView.goBack();
                }
                break;
            default:
                // When readBoolean(sourceState) returns true, the press does nothing. Otherwise a
                // true toggleState is cleared, and only if it was already false is targetState set
                // to true.
                if (!BellebexScreensKt.readBoolean(this.sourceState)) {
                    MutableState mutableState = this.toggleState;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        this.targetState.setValue(Boolean.TRUE);
                    }
                }
                break;
        }
        return unit;
    }
}
