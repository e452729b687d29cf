/*
 * Runs one of four handlers chosen by kind. Kind 1 registers a focus requester for a disposable
 * effect, and the other three inspect native key events and return TRUE when they consume one.
 * Event types come from e2.c_2.j0. Handler 2 and the default keep state between events in
 * MutableState objects passed to the constructor.
 */
package app.state;

import android.view.KeyEvent;

import java.util.Map;

import app.browse.CatalogViewModel;
import app.settings.MapEntryRemover;
import app.settings.SwipeAnimator;
import app.vod.TraktSyncManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * Dispatches on kind (1 to 3, and the VOD back keys for any other). The meaning of holder, state and flag
 * changes with kind. Its kind 0, a copy of a coroutines waiter, stays out with the library copies
 * (library-copy/KeyHandler.java).
 */
public final class KeyHandler implements nb.c_2 {
    /**
     * Final, so one instance always runs the same branch. Every value other than 1, 2 and 3 runs
     * the back-key branch.
     */
    public final int kind;
    public final Object holder;
    public final Object state;
    public final Object flag;

    public KeyHandler(Object holder, Object state, Object flag, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object a(Object obj) {
        Object result;
        switch (this.kind) {
            case 1: {
                // Puts the requester into the map under the string key each time the effect
                // starts. The returned MapEntryRemover carries the same map, key and requester as
                // the effect's result.
                ob.j_2.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                ((Map) this.holder).put((String) this.state, (androidx.compose.ui.focus.FocusRequester) this.flag);
                result = new MapEntryRemover((Map) this.holder, (String) this.state, (androidx.compose.ui.focus.FocusRequester) this.flag, 0);
                return result;
            }
            case 2: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                MutableState handledState = (MutableState) this.flag;
                ob.j_2.g(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                // While handledState is false, keys i and v are consumed on every event type, but
                // only a type-1 event sets it and runs dismissAction. Once it is set, these keys
                // fall to the checks below and return FALSE unless they also match e or f.
                if ((e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.i) || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.v))
                        && !((Boolean) handledState.getValue()).booleanValue()) {
                    if (e2.c_2.j0(keyEvent) == 1) {
                        handledState.setValue(Boolean.TRUE);
                        n2.o2 dismissAction = (n2.o2) this.holder;
                        if (dismissAction != null) {
                            ((n2.t1_2) dismissAction).b();
                        }
                    }
                    result = Boolean.TRUE;
                    return result;
                }
                boolean matches = e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.e);
                // A type-2 e or f calls f on the state object with 5 for e and 6 for f.
                if (e2.c_2.j0(keyEvent) == 2 && (matches || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.f))) {
                    ((s1.l_2) ((s1.j_2) this.state)).f(matches ? 5 : 6);
                    result = Boolean.TRUE;
                    return result;
                }
                result = Boolean.FALSE;
                return result;
            }
            case 3: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                r.h1_2 focusable = (r.h1_2) this.holder;
                ob.j_2.g(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                // Type 1 with i, v or N only sets flag to TRUE, and this branch never reads flag
                // back.
                if (e2.c_2.j0(keyEvent) == 1 && (e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.i) || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.v) || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.N))) {
                    ((MutableState) this.flag).setValue(Boolean.TRUE);
                    result = Boolean.TRUE;
                    return result;
                }
                boolean matches = e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.f);
                if (e2.c_2.j0(keyEvent) == 2 && (matches || e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.e))) {
                    // Key f proceeds only if focusable.d() holds, and key e only if focusable.b()
                    // holds; otherwise the event stays unconsumed. Example: f with d() false
                    // returns FALSE even when b() is true.
                    if (!(matches && focusable.d()) && (matches || !focusable.b())) {
                        result = Boolean.FALSE;
                        return result;
                    }
                    // The SwipeAnimator is launched on the scope passed as state, with matches
                    // telling it whether the key was f.
                    zb.a0_2.u((kotlinx.coroutines.CoroutineScope) this.state, null, new SwipeAnimator(0, null, focusable, matches), 3);
                    result = Boolean.TRUE;
                    return result;
                }
                result = Boolean.FALSE;
                return result;
            }
            default: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                MutableState visibleState = (MutableState) this.state;
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.holder;
                MutableState pressedState = (MutableState) this.flag;
                ob.j_2.g(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (!e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.b) && !e2.a_2.a(ud.b_2.d(keyEvent.getKeyCode()), e2.a_2.w)) {
                    result = Boolean.FALSE;
                    return result;
                }
                // When neither pending UI nor the visible flag is set, the key is not consumed.
                // Otherwise every b or w event is consumed: type 2 arms pressedState, and type 1
                // acts only if it was armed, then disarms it.
                if (catalogViewModel.hasPendingUi() || ((Boolean) visibleState.getValue()).booleanValue()) {
                    if (e2.c_2.j0(keyEvent) == 2) {
                        pressedState.setValue(Boolean.TRUE);
                    }
                    if (e2.c_2.j0(keyEvent) == 1) {
                        // A type-1 event after an armed press first hides the visible element,
                        // cancelling the session's jobs if a session exists. goBack runs only when
                        // nothing was visible. Example: visible true and pressed true hides the
                        // element and does not go back.
                        if (((Boolean) pressedState.getValue()).booleanValue() && ((Boolean) visibleState.getValue()).booleanValue()) {
                            TraktSyncManager traktSyncManager = catalogViewModel.playbackSession;
                            if (traktSyncManager != null) {
                                traktSyncManager.cancelJobs();
                            }
                            visibleState.setValue(Boolean.FALSE);
                        } else if (((Boolean) pressedState.getValue()).booleanValue()) {
                            catalogViewModel.goBack();
                        }
                        pressedState.setValue(Boolean.FALSE);
                    }
                    result = Boolean.TRUE;
                    return result;
                }
                result = Boolean.FALSE;
                return result;
            }
        }
    }
}
