/*
 * Builds the setup step of a Compose DisposableEffect, chosen by variant. Variant 1 starts an
 * OrientationDetector that calls back through a MutableState when the device is near upright.
 * Variant 2 hides the window's system bars, and a swipe brings them back only for a moment. Each
 * returns a DisposeAction that carries what it set up, so the teardown gets the same detector or
 * insets controller, which may be null.
 */
package app.ui7;

import android.content.Context;
import android.view.View;
import android.view.Window;


import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import ya.Unit;

/**
 * The two constructors fill the same four fields and differ only in parameter order. arg1 and arg2
 * are cast inside invoke, so their runtime types must match the variant picked: Context and
 * MutableState for 1, Window and View for 2.
 */
public final class ActionHandler implements Function1 {
    public final int variant;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;

    public ActionHandler(Object arg1, boolean flag, Object arg2, int i) {
        this.variant = i;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("ActionHandler case 0 waits in PhoneShellPending.java.txt");
            case 1:
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The detector stays null when flag is false or canDetectOrientation reports no
                // usable sensor. For example, flag true on a device without the sensor gives null,
                // enable is skipped and the DisposeAction receives null.
                OrientationDetector orientationDetector = null;
                if (this.flag) {
                    OrientationDetector orientationDetector2 = new OrientationDetector((Context) this.arg1, (MutableState) this.arg2);
                    if (orientationDetector2.canDetectOrientation()) {
                        orientationDetector = orientationDetector2;
                    }
                }
                if (orientationDetector != null) {
                    orientationDetector.enable();
                }
                return new DisposeAction(2, orientationDetector, true);
            case 2:
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(effectScope2, "$this$DisposableEffect");
                Window window = (Window) this.arg1;
                // A null window gives a null controller. Nothing is hidden, and the teardown
                // receives null along with the flag.
                androidx.core.view.WindowInsetsControllerCompat insetsController = window != null ? new androidx.core.view.WindowInsetsControllerCompat(window, (View) this.arg2) : null;
                boolean z = this.flag;
                if (z && insetsController != null) {
                                        insetsController.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                    insetsController.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
                // The flag is passed on with the controller, so the teardown can tell whether the
                // bars were hidden.
                return new DisposeAction(1, insetsController, z);
            case 3:
                throw new UnsupportedOperationException("ActionHandler case 3 waits in PhoneShellPending.java.txt");
            case 4:
                throw new UnsupportedOperationException("ActionHandler case 4 waits in PhoneShellPending.java.txt");
            case 5:
                throw new UnsupportedOperationException("ActionHandler case 5 waits in PhoneShellPending.java.txt");
            default:
                throw new UnsupportedOperationException("ActionHandler default waits in PhoneShellPending.java.txt");
        }
    }

    public ActionHandler(boolean flag, Object arg1, Object arg2, int i) {
        this.variant = i;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
