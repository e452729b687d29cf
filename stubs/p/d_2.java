// Stand-in (forwarder): minified name of R8-merged animation-core statics (InfiniteTransitionKt, AnimationSpecKt).
// m(changed, c) = rememberInfiniteTransition (label defaulted); e = animateFloat (R8 dropped the constant label);
// l(spec, mask) = infiniteRepeatable(spec, RepeatMode.Reverse) (R8 dropped the constant repeat mode; mask bit 4 =
// initialStartOffset defaulted); o(duration, easing, mask) = tween (mask bit 2 = delay defaulted).
package p;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.StartOffset;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {}
    private static final java.lang.invoke.MethodHandle REPEAT =
            app.compose.Mangled.find(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default");

    public static InfiniteTransition m(int changed, Composer c) {
        return InfiniteTransitionKt.rememberInfiniteTransition(null, c, changed, 1);
    }

    public static State e(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec,
            Composer c, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, initial, target, spec, "FloatAnimation", c, changed, defaults);
    }

    public static InfiniteRepeatableSpec l(DurationBasedAnimationSpec spec, int mask) {
        return (InfiniteRepeatableSpec) app.compose.Mangled.call(REPEAT, spec, RepeatMode.Reverse, 0L, mask, null);
    }

    public static TweenSpec o(int durationMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
