/*
 * Key-event callback that runs onKey when the event's key is in a group picked by kind. A matching
 * key returns true whatever keyDownCount says, but onKey runs only when keyDownCount returns 1.
 * Keys outside the group return false. TvIcons.keyFromCode turns the native key code into the form
 * KeyCodes.matches compares against.
 */
package app.ui6;

import android.view.KeyEvent;

import e2.CombinedClickableItem;
import e2.KeyCodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import app.ui.TvIcons;

public final class KeyEventHandler implements Function1 {

    public final int kind;

    public final Function0 onKey;

    public KeyEventHandler(Function0 function0, int kind) {
        this.kind = kind;
        this.onKey = function0;
    }

    @Override // nb.Function1
    public final Object invoke(Object obj) {
        boolean zMatches;
        switch (this.kind) {
            // Kind 0 reacts to KEY_PRIMARY only.
            case 0:
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (KeyCodes.matches(TvIcons.keyFromCode(event.getKeyCode()), KeyCodes.KEY_PRIMARY)) {
                    // The event counts as matched even when keyDownCount is not 1; only the onKey
                    // call is skipped.
                    if (CombinedClickableItem.keyDownCount(event) == 1) {
                        this.onKey.invoke();
                    }
                    zMatches = true;
                    break;
                }
                zMatches = false;
                break;
            // Kinds 1 and 4 behave the same and react to KEY_SECONDARY only.
            case 1:
            case 4:
                KeyEvent event2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event2, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (KeyCodes.matches(TvIcons.keyFromCode(event2.getKeyCode()), KeyCodes.KEY_SECONDARY)) {
                    if (CombinedClickableItem.keyDownCount(event2) == 1) {
                        this.onKey.invoke();
                    }
                    zMatches = true;
                    break;
                }
                zMatches = false;
                break;
            // Kind 3 accepts KEY_PRIMARY or KEY_TERTIARY.
            case 3:
                KeyEvent event3 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event3, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (KeyCodes.matches(TvIcons.keyFromCode(event3.getKeyCode()), KeyCodes.KEY_PRIMARY) || KeyCodes.matches(TvIcons.keyFromCode(event3.getKeyCode()), KeyCodes.KEY_TERTIARY)) {
                    if (CombinedClickableItem.keyDownCount(event3) == 1) {
                        this.onKey.invoke();
                    }
                    zMatches = true;
                    break;
                }
                zMatches = false;
                break;
            // Kind 2 and any unlisted kind accept all three keys, so an unexpected kind widens
            // rather than narrows what triggers onKey.
            case 2:
            default:
                KeyEvent event4 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(event4, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (KeyCodes.matches(TvIcons.keyFromCode(event4.getKeyCode()), KeyCodes.KEY_PRIMARY) || KeyCodes.matches(TvIcons.keyFromCode(event4.getKeyCode()), KeyCodes.KEY_TERTIARY) || KeyCodes.matches(TvIcons.keyFromCode(event4.getKeyCode()), KeyCodes.KEY_SECONDARY)) {
                    if (CombinedClickableItem.keyDownCount(event4) == 1) {
                        this.onKey.invoke();
                    }
                    zMatches = true;
                    break;
                }
                zMatches = false;
                break;
        }
        return Boolean.valueOf(zMatches);
    }
}
