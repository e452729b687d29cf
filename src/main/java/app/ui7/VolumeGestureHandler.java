/*
 * Sets up a vertical drag gesture detector for a pointer-input scope. It looks up the AudioManager
 * and the host activity's window, either of which may be null. It then creates a mode reference
 * starting at VOLUME and a float accumulator, and both handlers passed to the detector share these
 * two values. The two injected callbacks are split between those handlers, and the suspend result
 * is passed through.
 */
package app.ui7;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui6.MultiCaseLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.TvIcons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class VolumeGestureHandler implements PointerInputEventHandler {
    public final Context context;
    public final Function2 volumeCallback;
    public final Function1 brightnessCallback;

    public VolumeGestureHandler(Context context, Function2 function2, Function1 function1) {
        this.context = context;
        this.volumeCallback = function2;
        this.brightnessCallback = function1;
    }

    @Override
    public final Object invoke(PointerInputScope thumbnailCache, Continuation continuation) {
        Context context = this.context;
        Object systemService = context.getSystemService("audio");
        // A service that is not an AudioManager yields null rather than a cast failure, and null
        // is passed on to the handlers.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        Activity activity = BellebexScreensKt.findActivity(context);
        // When no activity is found, the window is null and is still handed to both handlers.
        Window window = activity != null ? activity.getWindow() : null;
        // The mode and the float are kept in Ref holders so that both handlers read and write the
        // same values across the events of one drag.
        ObjectRef modeRef = new ObjectRef();
        modeRef.element = AdjustmentType.VOLUME;
        FloatRef floatRef = new FloatRef();
        // Receives volumeCallback; the other handler receives brightnessCallback.
        MultiCaseLambda dragHandler = new MultiCaseLambda(modeRef, thumbnailCache, floatRef, audioManager, window, this.volumeCallback, 1);
        SettingsLambda2 releaseHandler = new SettingsLambda2(floatRef, thumbnailCache, modeRef, audioManager, window, this.brightnessCallback);
        kotlin.jvm.functions.Function0 firstCallback = () -> Unit.INSTANCE;
        kotlin.jvm.functions.Function0 secondCallback = () -> Unit.INSTANCE;
        // In Compose's parameter order, dragHandler fills the drag-start slot, the two no-op
        // lambdas fill drag end and drag cancel, and releaseHandler receives each vertical drag
        // delta.
        Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectVerticalDragGestures(thumbnailCache, dragHandler, firstCallback, secondCallback, releaseHandler, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED must be returned as is so the coroutine machinery can resume later;
        // any other result completes with Unit.
        return result == coroutineSingletons ? result : unit;
    }
}
