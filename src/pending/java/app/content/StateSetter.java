package app.content;

import android.webkit.WebView;

import app.anchor.SelectionAnchor;

import app.focus.FocusState;

import app.input.InputEvent;

import app.selection.Selection;

import app.state.MutableState;

import app.text.StringUtils;

import app.textlayout.LayoutResult;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument setters for the state, selected by kind. Every kind returns Unit, and any kind
 * above 28 is treated as a focus change.
 */
public final class StateSetter implements Function1 {
    public final int kind;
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
                    Intrinsics.checkNotNullParameter(text, "it");
                    // The value is passed through take with a limit of 500 rather than stored as
                    // typed; the text field in ScreenContent kind 0 uses this.
                    mutableState.setValue(StringUtils.take(500, text));
                    break;
                }
            case 1:
                {
                    Selection selection = (Selection) arg0;
                    // When the selection handles have crossed, the end anchor is stored instead of
                    // the start.
                    SelectionAnchor anchor = selection.handlesCrossed ? selection.end : selection.start;
                    mutableState.setValue(anchor);
                    break;
                }
            case 2:
                {
                    List list = (List) arg0;
                    // A null state makes this kind a no-op.
                    if (mutableState != null) {
                        mutableState.setValue(list);
                    }
                    break;
                }
            case 3:
                {
                    InputEvent event = (InputEvent) arg0;
                    ((Function1) mutableState.getValue()).invoke(event);
                    break;
                }
            case 4:
                mutableState.setValue((LayoutResult) arg0);
                break;
            case 5:
                mutableState.setValue((LayoutResult) arg0);
                break;
            case 6:
                {
                    WebView webView = (WebView) arg0;
                    Intrinsics.checkNotNullParameter(webView, "it");
                    mutableState.setValue(webView);
                    break;
                }
            case 7:
                {
                    WebView webView = (WebView) arg0;
                    Intrinsics.checkNotNullParameter(webView, "it");
                    // Clears only if the stored view is this same instance, so releasing an older
                    // WebView leaves a newer one in place.
                    if ((WebView) mutableState.getValue() == webView) {
                        mutableState.setValue(null);
                    }
                    break;
                }
            case 8:
                mutableState.setValue((Pair) arg0);
                break;
            case 9:
                mutableState.setValue((LayoutResult) arg0);
                break;
            case 10:
                {
                    String text = (String) arg0;
                    // Kinds 10-28 reject null text with an exception before writing. All of them
                    // except 23 store the text as it is, empty strings included.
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
                {
                    // Stores hasFocus boxed as a Boolean. This branch also receives every kind
                    // from 29 up, so those kinds must be given a FocusState.
                    FocusState focusState = (FocusState) arg0;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    Boolean focused = focusState.hasFocus();
                    mutableState.setValue(focused);
                    break;
                }
        }
        return unit;
    }
}
