package app.ui7;

import app.core.Channel;
import app.dimension.Dp;
import app.dimension.DpOffset;
import app.dimension.IntOffset;
import app.dimension.IntSize;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geometry.Offset;
import app.geometry.Rect;
import app.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.pager.AnimationEnd;
import app.pager.Vector1D;
import app.pager.Vector2D;
import app.pager.Vector4D;
import app.properties.NodeProperties;
import app.semantics.SemanticsBuilder;
import app.semantics.SemanticsProperties;
import app.ui6.Skin;

/**
 * Stateless converters chosen by variant. Most come in pairs that map a value into an animation
 * vector and back again.
 */
public final class MappingLambda implements Function1 {
    public final int variant;

    public MappingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // This only checks that the receiver is non-null; nothing is drawn.
                Intrinsics.requireParam((DrawScope) obj, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 1:
                {
                    SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                    Intrinsics.requireParam(semanticsBuilder, "$this$semantics");
                    SemanticsProperties.setRole(semanticsBuilder, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                // Integer division truncates toward zero: 5 gives 2 and -5 gives -2.
                return ((Integer) obj).intValue() / 2;
            case 3:
                return ((Integer) obj).intValue() / 2;
            case 4:
                {
                    AnimationEnd animationEnd = (AnimationEnd) obj;
                    // The animation end value is ignored.
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ((Function0) obj).invoke();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    float floatValue = (Float) obj;
                    return new Vector1D(floatValue);
                }
            case 7:
                {
                    int intValue = (Integer) obj;
                    return new Vector1D(intValue);
                }
            case 8:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((Vector1D) obj).value;
            case 9:
                {
                    Dp dp = (Dp) obj;
                    return new Vector1D(dp.value);
                }
            case 10:
                {
                    float value = ((Vector1D) obj).value;
                    return new Dp(value);
                }
            case 11:
                {
                    // the high 32 bits hold x, the low 32 bits hold y
                    DpOffset dpOffset = (DpOffset) obj;
                    // The shift is arithmetic, but the int cast keeps only the low 32 bits, so the
                    // sign fill does not leak into x.
                    return new Vector2D(Float.intBitsToFloat((int) (dpOffset.packed >> 32)),
                            Float.intBitsToFloat((int) (dpOffset.packed & 0xffffffffL)));
                }
            case 12:
                {
                    Vector2D vector = (Vector2D) obj;
                    float f = vector.x;
                    float f2 = vector.y;
                    // Masking y to 32 bits stops its sign extension from overwriting x. Raw bits
                    // keep NaN payloads, so a round trip with variant 11 is exact. For example,
                    // x=1.0f and y=0 pack to 0x3F80000000000000.
                    long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
                    return new DpOffset(packed);
                }
            case 13:
                {
                    Size size = (Size) obj;
                    // This uses the same layout as the other float pairs: the first component
                    // comes from the high 32 bits.
                    return new Vector2D(Float.intBitsToFloat((int) (size.packed >> 32)),
                            Float.intBitsToFloat((int) (size.packed & 0xffffffffL)));
                }
            case 14:
                {
                    Vector2D vector2 = (Vector2D) obj;
                    float f3 = vector2.x;
                    float f4 = vector2.y;
                    long packed = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 0xffffffffL;
                    return new Size(packed);
                }
            case 15:
                {
                    Offset offset = (Offset) obj;
                    return new Vector2D(Float.intBitsToFloat((int) (offset.packed >> 32)),
                            Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)));
                }
            case 16:
                {
                    Vector2D vector3 = (Vector2D) obj;
                    float f5 = vector3.x;
                    float f6 = vector3.y;
                    long packed = (long) Float.floatToRawIntBits(f5) << 32 | Float.floatToRawIntBits(f6) & 0xffffffffL;
                    return new Offset(packed);
                }
            case 17:
                {
                    IntOffset intOffset = (IntOffset) obj;
                    long packed;
                    // Integer offsets are stored as plain ints, not float bits. Each component
                    // becomes a float in the vector.
                    return new Vector2D((int) ((packed = intOffset.packedValue) >> 32), (int) (packed & 0xffffffffL));
                }
            case 18:
                {
                    Vector2D vector4 = (Vector2D) obj;
                    // Math.round rounds ties upward, so 2.5 gives 3 and -2.5 gives -2. The mask
                    // keeps a negative y out of the high bits, so x=-1 and y=2 pack to
                    // 0xFFFFFFFF00000002.
                    long packed = (long) Math.round(vector4.x) << 32 | Math.round(vector4.y) & 0xffffffffL;
                    return new IntOffset(packed);
                }
            case 19:
                {
                    IntSize intSize = (IntSize) obj;
                    long packed;
                    return new Vector2D((int) ((packed = intSize.packedValue) >> 32), (int) (packed & 0xffffffffL));
                }
            case 20:
                {
                    // sizes are clamped to zero before packing
                    Vector2D vector5 = (Vector2D) obj;
                    // Rounding happens before clamping: -0.4 rounds to 0, and -3.6 rounds to -4,
                    // which then clamps to 0.
                    int round = Math.round(vector5.x);
                    int i = round < 0 ? 0 : round;
                    int round2 = Math.round(vector5.y);
                    int i2 = round2 >= 0 ? round2 : 0;
                    return new IntSize(i2 & 0xffffffffL | (long) i << 32);
                }
            case 21:
                {
                    Rect rect = (Rect) obj;
                    return new Vector4D(rect.left, rect.top, rect.right, rect.bottom);
                }
            case 22:
                {
                    Vector4D vector6 = (Vector4D) obj;
                    return new Rect(vector6.left, vector6.top, vector6.right, vector6.bottom);
                }
            case 23:
                return ((Vector1D) obj).value;
            case 24:
                {
                    Skin skin = (Skin) obj;
                    Intrinsics.requireParam(skin, "it");
                    return skin.id;
                }
            case 25:
                {
                    NodeProperties properties = (NodeProperties) obj;
                    Intrinsics.requireParam(properties, "<this>");
                    // This only ever sets enabled to true; it never clears it.
                    properties.enabled = true;
                    return Unit.INSTANCE;
                }
            case 26:
                Intrinsics.requireParam((String) obj, "it");
                return Unit.INSTANCE;
            case 27:
                {
                    String str = (String) obj;
                    Intrinsics.requireParam(str, "it");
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
