/*
 * Sends focus entering a region to a requester looked up by key in a shared HashMap. Kind 0 is a
 * focusProperties block that installs a kind 1 instance over the same registry and key as onEnter;
 * kind 1 runs on each entry and asks that requester for focus.
 */
package app.settings;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import s1.FocusEnterExitScope;
import s1.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import ya.ResultKt;
import ya.Unit;

public final class FocusRequesterRegistry implements Function1 {
    public final int kind;
    public final HashMap registry;
    public final String key;

    public FocusRequesterRegistry(HashMap registry, String key, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    FocusProperties focusProperties = (FocusProperties) obj;
                    Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                    focusProperties.setOnEnter(new FocusRequesterRegistry(this.registry, this.key, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((FocusEnterExitScope) obj, "<this>");
                    // The lookup happens at each focus entry rather than when the properties are
                    // set, so a requester added later is still found; a missing key does nothing.
                    FocusRequester requester = (FocusRequester) this.registry.get(this.key);
                    if (requester != null) {
                        // Any throwable from requestFocus is caught and its failure value
                        // discarded, so a failed request never leaves this callback.
                        try {
                            FocusRequester.requestFocus(requester);
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
