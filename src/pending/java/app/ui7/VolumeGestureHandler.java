package app.ui7;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ui6.MultiCaseLambda;
import base.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gestures.DragGestureSpec;
import gestures.GestureDefaults;
import handlers.GestureCallback;
import app.ui.TvIcons;
import input.ThumbnailCache;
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
    public final Object invoke(ThumbnailCache thumbnailCache, Continuation continuation) {
        Context context = this.context;
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        Activity activity = BellebexScreensKt.findActivity(context);
        Window window = activity != null ? activity.getWindow() : null;
        // The mode starts as VOLUME. It is shared by reference with floatRef between the drag and
        // release handlers, so a change made by one is seen by the other.
        ObjectRef modeRef = new ObjectRef(0);
        modeRef.element = GestureMode.VOLUME;
        FloatRef floatRef = new FloatRef();
        MultiCaseLambda dragHandler = new MultiCaseLambda(modeRef, thumbnailCache, floatRef, audioManager, window, this.volumeCallback, 1);
        SettingsLambda2 releaseHandler = new SettingsLambda2(floatRef, thumbnailCache, modeRef, audioManager, window, this.brightnessCallback);
        float threshold = GestureDefaults.THRESHOLD;
        GestureCallback firstCallback = new GestureCallback(3);
        GestureCallback secondCallback = new GestureCallback(3);
        Object result = TvIcons.detectGestures(thumbnailCache, new DragGestureSpec(dragHandler, releaseHandler, firstCallback, secondCallback, null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result completes
        // with Unit.
        return result == coroutineSingletons ? result : unit;
    }
}
