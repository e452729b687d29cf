/*
 * Adapts p0_2 to w0_2: sizes come from the layout info g(), positions from the two values under d,
 * and scrolling goes to p0_2.i.
 */
package app.dispatch;

import app.dispatch.p0_2;

import app.ui.w0_2;
import app.ui.z0_2;

import t.u0;

public final class OffsetAdapter implements w0_2 {
    public final p0_2 owner;

    public OffsetAdapter(p0_2 lazyItemContext) {
        this.owner = lazyItemContext;
    }

    @Override
    public final int a() {
        p0_2 lazyItemContext = this.owner;
        // e() packs two ints in a long; the low 32 bits are read when the orientation is Vertical,
        // the high 32 otherwise.
        return (int) (lazyItemContext.g().q == u0.Vertical ? lazyItemContext.g().e() & 4294967295L : lazyItemContext.g().e() >> 32);
    }

    @Override
    public final float b() {
        p0_2 lazyItemContext = this.owner;
        // d.b is weighted by 500 and d.c added, so d.b 3 and d.c 40 give 1540.
        return lazyItemContext.d.b.g() * 500 + lazyItemContext.d.c.g();
    }

    @Override
    public final int c() {
        p0_2 lazyItemContext = this.owner;
        return (-lazyItemContext.g().n) + lazyItemContext.g().r;
    }

    @Override
    public final float d() {
        p0_2 lazyItemContext = this.owner;
        int index = lazyItemContext.d.b.g();
        int offset = lazyItemContext.d.c.g();
        // When d() is true, the result is 100 above b()'s.
        if (lazyItemContext.d()) {
            return (float) (index * 500 + offset) + 100;
        }
        return index * 500 + offset;
    }

    @Override
    public final u2.b_2 e() {
        return new u2.b_2(-1, -1);
    }

    @Override
    public final Object f(int i, z0_2 continuation) {
        Object result = p0_2.i(this.owner, i, continuation);
        // A suspending call passes the suspension marker up; any other result becomes Unit.
        return result == db.a_2.COROUTINE_SUSPENDED ? result : ya.x_2.a;
    }
}
