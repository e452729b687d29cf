/*
 * Focus helper with two roles chosen by variant. Variant 0 receives a focus-properties scope and
 * registers through its a a variant-1 copy of itself, sharing the same requester map, fallback
 * requester and focused-item state. Variant 1 receives a focus event object, and unless its a
 * field equals 7, requests focus on the requester mapped to the focused channel's id, or on the
 * fallback when there is none.
 */
package app.settings;

import app.core.Channel;
import java.util.Map;

public final /* synthetic */ class FocusPropertiesHandler implements nb.c_2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Map requesters;
    public final /* synthetic */ androidx.compose.ui.focus.FocusRequester fallbackRequester;
    public final /* synthetic */ androidx.compose.runtime.MutableState focusedItem;

    public /* synthetic */ FocusPropertiesHandler(Map map, androidx.compose.ui.focus.FocusRequester refresher, androidx.compose.runtime.MutableState mutableState, int i10) {
        this.variant = i10;
        this.requesters = map;
        this.fallbackRequester = refresher;
        this.focusedItem = mutableState;
    }

    @Override // nb.c_2
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                s1.m_2 focusPropertiesScope = (s1.m_2) obj;
                ob.j_2.g(focusPropertiesScope, "$this$focusProperties");
                focusPropertiesScope.a(new FocusPropertiesHandler(this.requesters, this.fallbackRequester, this.focusedItem, 1));
                return ya.x_2.a;
            default:
                s1.a_2 focusEvent = (s1.a_2) obj;
                ob.j_2.g(focusEvent, "<this>");
                if (focusEvent.a != 7) {
                    // The focused-item state holds a Pair whose first element is a Channel. A null
                    // pair or a null id leaves the fallback selected.
                    kotlin.Pair pair = (kotlin.Pair) this.focusedItem.getValue();
                    Channel channel = pair != null ? (Channel) pair.getFirst() : null;
                    androidx.compose.ui.focus.FocusRequester refresher = this.fallbackRequester;
                    String str;
                    if (channel != null && (str = channel.id) != null) {
                        // An id with no entry in the map also falls back.
                        androidx.compose.ui.focus.FocusRequester refresher2 = (androidx.compose.ui.focus.FocusRequester) this.requesters.get(str);
                        if (refresher2 != null) {
                            refresher = refresher2;
                        }
                    }
                    // Any Throwable from the focus request is caught and passed to ya.a_2.b
                    // instead of leaving the handler.
                    try {
                        s1.s_2.b(refresher);
                    } catch (Throwable th) {
                        ya.a_2.b(th);
                    }
                }
                return ya.x_2.a;
        }
    }
}
