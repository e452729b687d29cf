/*
 * Holds a shared concurrent cache and helpers for pixel sampling and composition-remembered
 * callbacks. scaledPixels shrinks any bitmap to a 32 by 32 ARGB array. rememberFlow keeps one
 * coroutine scope and one per-key callback in two consecutive remembered slots.
 */
package app.ui6;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

import app.dispatch.SwitchLambda;
import androidx.compose.runtime.Composer;
import app.state.ComposerCompanion;
import app.state.ComposerUtils;

import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapPixels {

    public static final long DEFAULT_COLOR = ColorKt.Color(4294112504L);

    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    /** CACHE under the name the image-state callback (SwitchLambda kind 16) reads: one pixel state per key. */
    public static final ConcurrentHashMap pixelStates = CACHE;

    public static final int[] scaledPixels(Bitmap bitmap) {
        // Hardware bitmaps cannot be read with getPixels, so on API 26 and later they are first
        // copied into a readable ARGB_8888 bitmap.
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 32, 32, true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
        // 32 x 32 gives 1024 entries, filled row by row with a stride of 32, so pixel (x, y) lands
        // at index y * 32 + x.
        int[] iArr = new int[1024];
        createScaledBitmap.getPixels(iArr, 0, 32, 0, 0, 32, 32);
        return iArr;
    }

    public static Function1 rememberFlow(String str, Composer composer) {
        Object callback;
        // The scope sits in the first remembered slot and the callback in the next one, so these
        // two rememberedValue reads must stay in this order for the slots to line up across
        // recompositions.
        Object scopeSlot = composer.rememberedValue();
        Object emptyMarker = ComposerCompanion.EMPTY;
        if (scopeSlot == emptyMarker) {
            scopeSlot = ComposerUtils.createScope(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
        // A new callback is built on first composition or whenever str changes, so each key gets a
        // callback bound to it and to the shared scope.
        boolean zChanged = composer.changed(str);
        Object slot = composer.rememberedValue();
        if (zChanged || slot == emptyMarker) {
            SwitchLambda switchLambda = new SwitchLambda(16, str, coroutineScope);
            composer.updateRememberedValue(switchLambda);
            callback = switchLambda;
        } else {
            callback = slot;
        }
        return (Function1) callback;
    }

    /** scaledPixels under the name the logo-darkness check (MultiStepTask kind 5) calls. */
    public static int[] downscaledPixels(Bitmap bitmap) {
        return scaledPixels(bitmap);
    }
}
