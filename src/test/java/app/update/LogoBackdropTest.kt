/*
 * Builds a 64x64 bitmap, wraps it in a Coil success state and passes it to the channel tile's
 * image callback, then reads the flag that callback stores in BitmapPixels.pixelStates under the
 * image key. One logo that is half transparent and half black, and one that is fully white, are
 * compared by that flag.
 */
package app.update

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.ColorPainter
import app.dispatch.SwitchLambda
import app.ui6.BitmapPixels
import coil3.asImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * A channel logo's backdrop: when the logo image loads, the channel tile's image callback (SwitchLambda kind 16)
 * runs the darkness check (MultiStepTask kind 5); a largely transparent, dark logo gets the light backdrop.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LogoBackdropTest {
    /**
     * runBlocking with coroutineScope waits for any work the callback launches in the given scope,
     * so the stored value is read only after the check has finished.
     */
    private fun loaded(key: String, paint: (Bitmap) -> Unit): Any? = runBlocking {
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).also(paint)
        val request = ImageRequest.Builder(RuntimeEnvironment.getApplication()).data(key).build()
        val state = AsyncImagePainter.State.Success(ColorPainter(androidx.compose.ui.graphics.Color.Black), SuccessResult(bitmap.asImage(), request))
        // The image key given to SwitchLambda is the same one used to look up the result in
        // pixelStates.
        coroutineScope { SwitchLambda(16, key, this).invoke(state) }
        (BitmapPixels.pixelStates[key] as MutableState<*>).value
    }

    @Test
    fun aDarkLogoOnTransparencyGetsTheLightBackdropAndABrightOneDoesNot() {
        // The left half (x 0 to 31) stays transparent and the right half is black, which must
        // yield true.
        val dark = loaded("https://logos.example/dark.png") { b ->
            for (x in 32 until 64) for (y in 0 until 64) b.setPixel(x, y, Color.BLACK) // left half stays transparent
        }
        assertEquals(true, dark)
        // A fully opaque white bitmap must yield false.
        val bright = loaded("https://logos.example/bright.png") { b -> b.eraseColor(Color.WHITE) }
        assertEquals(false, bright)
    }
}
