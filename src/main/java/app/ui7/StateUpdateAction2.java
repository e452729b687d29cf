/*
 * Zero-argument callback that, for variant 0, writes a Skin into a MutableState. When
 * disableSurface is set, it instead clears that state and launches a coroutine that receives the
 * Skin and a PlayerHolder.
 */
package app.ui7;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineUtilsKt;
import app.di.PlayerHolder;
import androidx.compose.runtime.MutableState;
import app.ui6.Skin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final int variant;
    public final Object audioTrackSelected;
    public final Object changedSurface;
    public final boolean disableSurface;
    public final Object scope;
    public final Object videoSurfaceHolder;

    /**
     * Argument order differs from field order. First goes to scope, second to changedSurface,
     * third to audioTrackSelected and fourth to videoSurfaceHolder. Variant 0 casts these to
     * CoroutineScope, Skin, MutableState and PlayerHolder.
     */
    public StateUpdateAction2(int i, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.variant = i;
        this.disableSurface = flag;
        this.scope = first;
        this.changedSurface = second;
        this.audioTrackSelected = third;
        this.videoSurfaceHolder = fourth;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object holder = this.videoSurfaceHolder;
        Object state = this.audioTrackSelected;
        Object value = this.changedSurface;
        Object scopeValue = this.scope;
        switch (i) {
            case 0:
                // The state is set to null synchronously, before the launch, so readers see the
                // cleared value before the coroutine body runs.
                if (this.disableSurface) {
                    ((MutableState) state).setValue(null);
                    CoroutineUtilsKt.launch((CoroutineScope) scopeValue, null, new DispatchCoroutine((PlayerHolder) holder, (Skin) value, null, 0), 3);
                } else {
                    ((MutableState) state).setValue((Skin) value);
                }
                return Unit.INSTANCE;
            default:
                // The ToggleState variant waits in CountryPickerContentPending.java.txt (app.material.ToggleState missing).
                throw new UnsupportedOperationException("StateUpdateAction2: the ToggleState variant waits in CountryPickerContentPending.java.txt");
        }
    }
}
