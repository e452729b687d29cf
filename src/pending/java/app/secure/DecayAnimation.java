/*
 * Models a value that starts with an initial velocity and slows to rest, worked out per dimension
 * on float vectors made by the converter. The constructor computes the target value, the total
 * duration in nanoseconds and the end velocity once. d and f then give the velocity and the value
 * at a play time, and return the stored end values when e(playTimeNanos) holds.
 */
package app.secure;

import i7.m1_2;

import o.a0_2;
import o.b0_2;
import o.z_2;

import app.pager.l1_2;
import app.pager.p_2;
import app.pager.s_2;

import app.defaults.x_2;

public final class DecayAnimation implements p.f_2
{

    /**
     * Holds the spec built in the constructor. Its vectors are created on first use and then serve
     * as scratch space that later calls overwrite in place.
     */
    public Object decaySpec;
    public Object typeConverter;
    public Object initialValue;
    public Object initialValueVector;
    public Object initialVelocityVector;
    public Object targetValue;
    public long durationNanos;
    public Object endVelocity;

    public DecayAnimation(s_2 decayAnimationSpec, l1_2 converter, Object initialValue, p_2 initialVelocity)
    {
        d7.b_2 spec = new d7.b_2(9, decayAnimationSpec.a);
        this.decaySpec = spec;
        typeConverter = converter;
        this.initialValue = initialValue;
        p_2 valueVector = (p_2) converter.a.a(initialValue);
        this.initialValueVector = valueVector;
        this.initialVelocityVector = p.d_2.h(initialVelocity);
        nb.c_2 convertFromVector = converter.b;
        if ((p_2) spec.o_3 == null)
        {
            spec.o_3 = valueVector.c();
        }
        p_2 target = (p_2) spec.o_3;
        int size = target.b();
        // Target per dimension: start plus the signed decay distance for the initial velocity.
        for (int i = 0; i < size; i++)
        {
            p_2 targetVector = (p_2) spec.o_3;
            m1_2 floatSpec = (m1_2) spec.l;
            float start = valueVector.a(i);
            float velocity = initialVelocity.a(i);
            a0_2 floatDecay = (a0_2) floatSpec.l;
            double splineDeceleration = floatDecay.b(velocity);
            double decelerationRate = b0_2.a;
            float scale = floatDecay.a * floatDecay.b;
            // The distance is exp(r / (r - 1) * s) times the product of the two decay factors,
            // where r is b0_2.a and s is the per-dimension value from floatDecay.b. The sign of
            // the velocity then picks the direction.
            float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * scale);
            targetVector.e(Math.signum(velocity) * distance + start, i);
        }
        p_2 targetVector = (p_2) spec.o_3;
        targetValue = convertFromVector.a(targetVector);
        d7.b_2 velocitySpec = (d7.b_2) this.decaySpec;
        p_2 startVector = (p_2) this.initialValueVector;
        if ((p_2) velocitySpec.n == null)
        {
            velocitySpec.n = startVector.c();
        }
        p_2 velocityVector = (p_2) velocitySpec.n;
        int count = velocityVector.b();
        long duration = 0L;
        // The animation lasts as long as its slowest dimension.
        for (int i = 0; i < count; i++)
        {
            m1_2 floatSpec = (m1_2) velocitySpec.l;
            float velocity = initialVelocity.a(i);
            // Each dimension's time is exp(s / (r - 1)) seconds, truncated to whole milliseconds
            // before scaling to nanoseconds: 0.2504 gives 250 ms and so 250,000,000 ns.
            duration = Math.max(duration, (long) (Math.exp(((a0_2) floatSpec.l).b(velocity) / (b0_2.a - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is what the spec reports at the full duration, and it is kept as the
        // value d returns once play time is over.
        p_2 finalVelocity = p.d_2.h(((d7.b_2) this.decaySpec).A(duration, (p_2) this.initialValueVector, initialVelocity));
        this.endVelocity = finalVelocity;
        int dimensions = finalVelocity.b();
        for (int i = 0; i < dimensions; i++)
        {
            p_2 end = (p_2) this.endVelocity;
            float value = end.a(i);
            end.e(x_2.l(value, -0.0F, 0.0F), i);
        }
    }

    @Override
    public boolean a()
    {
        return false;
    }

    @Override
    public long b()
    {
        return durationNanos;
    }

    @Override
    public l1_2 c()
    {
        return (l1_2) typeConverter;
    }

    @Override
    public p_2 d(long playTimeNanos)
    {
        // While e(playTimeNanos) is false, the velocity is recomputed from the spec at that time;
        // otherwise the stored end velocity is returned.
        if (!e(playTimeNanos))
        {
            return ((d7.b_2) decaySpec).A(playTimeNanos, (p_2) initialValueVector, (p_2) initialVelocityVector);
        }
        return (p_2) endVelocity;
    }

    @Override
    public Object f(long playTimeNanos)
    {
        if (!e(playTimeNanos))
        {
            nb.c_2 convertFromVector = ((l1_2) typeConverter).b;
            d7.b_2 spec = (d7.b_2) this.decaySpec;
            p_2 startVector = (p_2) this.initialValueVector;
            p_2 velocityVector = (p_2) this.initialVelocityVector;
            if ((p_2) spec.m == null)
            {
                spec.m = startVector.c();
            }
            p_2 values = (p_2) spec.m;
            int size = values.b();
            for (int i = 0; i < size; i++)
            {
                p_2 valueVector = (p_2) spec.m;
                m1_2 floatSpec = (m1_2) spec.l;
                float start = startVector.a(i);
                float velocity = velocityVector.a(i);
                long playTimeMillis = playTimeNanos / 1000000L;
                z_2 motion = ((a0_2) floatSpec.l).a(velocity);
                long durationMillis = motion.c;
                // The cast to float happens before the division, so 100 ms into a 400 ms motion
                // gives 0.25, not 0, and a zero duration gives 1 instead of dividing by zero.
                float fraction = durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0F;
                float distance = motion.b;
                valueVector.e(Math.signum(motion.a) * distance * o.b_2.a(fraction).a + start, i);
            }
            p_2 valueVector = (p_2) spec.m;
            return convertFromVector.a(valueVector);
        }
        // When e(playTimeNanos) holds, the precomputed target is returned without re-evaluating
        // the motion.
        return targetValue;
    }

    @Override
    public Object g()
    {
        return targetValue;
    }

    /**
     * Leaves every reference field null and the duration zero.
     */
    public DecayAnimation()
    {
    }
}
