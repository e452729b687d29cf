/*
 * Coroutine body that adjusts the requested orientation of the captured Activity and updates two
 * Boolean states. invoke builds a fresh copy through h, bound to the given continuation, and runs
 * that copy's body o once with Unit. The body reads visibleState, may request an orientation and
 * set lockedState, and then copies hidden into visibleState.
 */
package app.ui7;

import android.app.Activity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OrientationLockEffect extends eb.i_2 implements Function2<Object, Object, Object> {
    
    public OrientationLockEffect(boolean $hidden, boolean $categoryMode, boolean $categorySwipeEnabled, boolean $trailer, Activity $activity, MutableState $visibleState, MutableState $lockedState, Continuation $visible) {
        super(2, $visible);
        hidden = $hidden;
        allowRotation = $categoryMode;
        forceLandscape = $categorySwipeEnabled;
        dismissed = $trailer;
        activity = $activity;
        visibleState = $visibleState;
        lockedState = $lockedState;
    }
    
    public final boolean hidden;
    public final boolean allowRotation;
    public final boolean forceLandscape;
    public final boolean dismissed;
    public final Activity activity;
    public final MutableState visibleState;
    public final MutableState lockedState;
    
    @Override
    public final Continuation h(Continuation $this, Object continuation) {
        boolean d = dismissed;
        return new OrientationLockEffect(hidden, allowRotation, forceLandscape, d, activity, visibleState, lockedState, $this);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy built by h carries the same captured flags and states, so running o on it acts
        // on the same Activity and the same MutableStates.
        OrientationLockEffect olef = (OrientationLockEffect)h((Continuation)obj2, obj);
        Unit r = Unit.INSTANCE;
        olef.o(r);
        return r;
    }
    
    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        float p = ComposeScreens.contentMaxHeightDp;
        MutableState m1 = visibleState;
        Boolean b = (Boolean)m1.getValue();
        MutableState m2 = lockedState;
        boolean d = hidden;
        // visibleState must hold a non-null Boolean, because it is unboxed here. The orientation
        // changes only when that value is true and both hidden and allowRotation are false.
        if (b && !d && !allowRotation) {
            boolean cr = forceLandscape;
            Activity a = activity;
            // 6 = SCREEN_ORIENTATION_SENSOR_LANDSCAPE, 7 = SCREEN_ORIENTATION_SENSOR_PORTRAIT
            if (cr && (dismissed || a != null && a.getRequestedOrientation() == 6)) {
                if (a != null) {
                    a.setRequestedOrientation(7);
                }

                // lockedState becomes true only in this branch. For example, with forceLandscape
                // true and the activity currently at 6, it requests 7 and sets the lock.
                m2.setValue(Boolean.TRUE);
            } else if (a != null) {
                // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands the choice of orientation back
                // to the system.
                a.setRequestedOrientation(-1);
            }
        }

        // This runs even when the orientation block above was skipped, so whenever hidden is true,
        // lockedState is cleared.
        if (d) {
            m2.setValue(Boolean.FALSE);
        }

        // Stores hidden into visibleState. A later run reaches the orientation block only if
        // visibleState is true by then, for instance after a run with hidden true and no other
        // write in between.
        m1.setValue(d);
        return Unit.INSTANCE;
    }
    
}
