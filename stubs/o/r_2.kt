// Stand-in (forwarder): minified name of the animation EnterExitTransition statics:
// b(spec, mask) = fadeIn(spec), c(spec, mask) = fadeOut(spec), with the default spec when the mask says so.
package o

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object r_2 {
    @JvmStatic fun b(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec)
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec)
}
