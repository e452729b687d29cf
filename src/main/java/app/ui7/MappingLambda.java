/*
 * Maps a single argument to a small result picked by variant. The options are halving an int,
 * pulling an id from a Skin or a Channel, setting a semantics role or focusability, running a
 * passed callback, or passing a string through. No branch keeps state, and the only field is the
 * variant.
 */
package app.ui7;

import app.core.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.jvm.Intrinsics;
import app.lang.Unit;
import androidx.compose.animation.core.AnimationResult;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.semantics.SemanticsProperties;
import app.ui6.Skin;

/**
 * Stateless converters chosen by variant. Most come in pairs that map a value into an animation
 * vector and back again; those are VectorConverters' own and wait in library-copy/.
 */
public final class MappingLambda implements Function1 {
    public final int variant;

    public MappingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 6 through 23, and any above 28, have no case of their own and fall to the
        // default, which needs a String argument.
        switch (variant) {
            case 0:
                Intrinsics.requireParam((DrawScope) obj, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 1:
                {
                    SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) obj;
                    Intrinsics.requireParam(semanticsBuilder, "$this$semantics");
                    SemanticsProperties.setRole(semanticsBuilder, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3, and the
                // result is boxed back to an Integer.
                return ((Integer) obj).intValue() / 2;
            case 3:
                return ((Integer) obj).intValue() / 2;
            case 4:
                {
                    AnimationResult animationEnd = (AnimationResult) obj;
                    // The animation result is not used, and the branch just returns Unit.
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Function0) obj).invoke();
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Skin skin = (Skin) obj;
                    Intrinsics.requireParam(skin, "it");
                    return skin.id;
                }
            case 25:
                {
                    FocusProperties properties = (FocusProperties) obj;
                    Intrinsics.requireParam(properties, "<this>");
                    properties.setCanFocus(true);
                    return Unit.INSTANCE;
                }
            case 26:
                Intrinsics.requireParam((String) obj, "it");
                return Unit.INSTANCE;
            case 27:
                {
                    String str = (String) obj;
                    Intrinsics.requireParam(str, "it");
                    // Traced: an empty string becomes null and then takes the empty fallback,
                    // while "abc" comes back as "abc", so the result is a non-null string on every
                    // path.
                    if (str.length() == 0) {
                        str = null;
                    }
                    return str == null ? "" : str;
                }
            case 28:
                {
                    Channel channel = (Channel) obj;
                    Intrinsics.requireParam(channel, "it");
                    return channel.id;
                }
            default:
                {
                    String str2 = (String) obj;
                    Intrinsics.requireParam(str2, "it");
                    return str2;
                }
        }
    }
}
