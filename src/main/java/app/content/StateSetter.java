/*
 * Turns the value passed to a one-argument callback into a write on a shared MutableState, with
 * kind, fixed at construction, choosing how the value is checked or changed first. Most kinds
 * store a non-null String unchanged. Others limit text length, turn empty text into null, store a
 * List or Pair, or store a WebView and later clear it only if it is the one still held.
 * ScreenContent creates kind 0 with its state and hands it to a text field as the change callback.
 * invoke returns Unit whenever it does not throw.
 */
package app.content;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;






import app.text.StringUtils;


import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 1, 3, 4, 5 and 9 and any kind outside 0 to 28 throw IllegalStateException on invoke,
 * whatever the argument.
 */
public final class StateSetter implements Function1 {
    public final int kind;
    /**
     * Kind 2 skips the write when this is null; the other kinds call it directly and need it set.
     */
    public final MutableState state;

    public StateSetter(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object arg0) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                {
                    String text = (String) arg0;
                    // checkNotNullParameter throws on a null argument before the state is touched,
                    // so the String kinds never store null from a null input.
                    Intrinsics.checkNotNullParameter(text, "it");
                    // The stored value is what StringUtils.take returns for the limit 500, not the
                    // raw text, which is what the ScreenContent field shows back.
                    mutableState.setValue(StringUtils.take(500, text));
                    break;
                }
            case 1:
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
            case 2:
                {
                    List list = (List) arg0;
                    // A null state drops the list; a null list passes the cast and is stored as
                    // given.
                    if (mutableState != null) {
                        mutableState.setValue(list);
                    }
                    break;
                }
            case 3:
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
            case 4:
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
            case 5:
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
            case 6:
                {
                    WebView webView = (WebView) arg0;
                    Intrinsics.checkNotNullParameter(webView, "it");
                    // Paired with kind 7: this kind records the view, and kind 7 clears it only if
                    // that same view is still held.
                    mutableState.setValue(webView);
                    break;
                }
            case 7:
                {
                    WebView webView = (WebView) arg0;
                    Intrinsics.checkNotNullParameter(webView, "it");
                    // This is an identity test: with view A held, calling with view B leaves A in
                    // place, and only calling with A sets null, so releasing an older view cannot
                    // clear a newer one stored by kind 6.
                    if ((WebView) mutableState.getValue() == webView) {
                        mutableState.setValue(null);
                    }
                    break;
                }
            case 8:
                // There is no null check here: the cast accepts null, so a null argument is stored
                // as it is.
                mutableState.setValue((Pair) arg0);
                break;
            case 9:
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
            // Kinds 10 to 22 and 24 to 28 all store the non-null text unchanged; they differ only
            // in which state each caller binds.
            case 10:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 11:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 12:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 13:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 14:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 15:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 16:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 17:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 18:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 19:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 20:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 21:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 22:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 23:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // An empty entry clears the value
                    String newValue = text.length() == 0 ? null : text;
                    // For example, "" stores null while " " (one space) is kept, because only
                    // length 0 is tested.
                    mutableState.setValue(newValue);
                    break;
                }
            case 24:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 25:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 26:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 27:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            case 28:
                {
                    String text = (String) arg0;
                    Intrinsics.checkNotNullParameter(text, "it");
                    mutableState.setValue(text);
                    break;
                }
            default:
                // Reached for negative kinds and kinds above 28, and throws with the kind in the
                // message.
                throw new IllegalStateException("kind " + this.kind + " waits in StateSetterPendingCases.java.txt");
        }
        // Every handled kind falls through to here, so the callback yields Unit after any
        // successful write.
        return unit;
    }
}
