/*
 * Restores focus to a remembered entry of a PageCache when focus enters a container. Kind 0 is the
 * focusProperties block: it installs a kind 1 instance, sharing the same cache, as the onEnter
 * handler. Kind 1 looks up selectedKey in the cache's entries and requests focus on that entry.
 */
package app.settings;

import focus.FocusPropertiesScope;
import androidx.compose.ui.focus.FocusState;
import focus.Refresher;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import stdlib.ResultKt;
import stdlib.Unit;

public final class FocusRestorer implements Function1 {
    public final int kind;
    public final PageCache pageCache;

    public FocusRestorer(PageCache pageCache, int i) {
        this.kind = i;
        this.pageCache = pageCache;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusPropertiesScope focusPropertiesScope = (FocusPropertiesScope) obj;
                Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
                focusPropertiesScope.setOnEnter(new FocusRestorer(this.pageCache, 1));
                return Unit.INSTANCE;
            default:
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "<this>");
                // moves focus to the remembered entry unless the requested direction is 7
                if (focusState.requestedDirection != 7) {
                    PageCache pageCache = this.pageCache;
                    String selectedKey = pageCache.selectedKey;
                    // Nothing happens when no key is selected or when the key has no entry in
                    // entries.
                    if (selectedKey != null) {
                        Refresher refresher = (Refresher) pageCache.entries.get(selectedKey);
                        if (refresher != null) {
                            try {
                                Refresher.requestFocus(refresher);
                            } catch (Throwable e) {
                                // Failures from the focus request are caught and wrapped, so the
                                // enter handler never throws; the wrapped value is dropped.
                                ResultKt.createFailure(e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
