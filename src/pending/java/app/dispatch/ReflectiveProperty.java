/*
 * Reads a value from the receiver field l according to kind. get() holds the reading, c() returns
 * its result, and b() returns this object.
 */
package app.dispatch;

import app.state.c3_2;

public final class ReflectiveProperty extends ob.p_2 implements ub.c_2 {
    public final int kind;

    public ReflectiveProperty(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ub.a_2 b() {
        ob.v_2.a.getClass();
        return this;
    }

    @Override
    public final Object c() {
        return get();
    }

    @Override
    public final Object get() {
        // Kind 1 returns the simple class name of l; every other kind, including unknown ones,
        // casts l to c3_2 and returns its getValue().
        switch (this.kind) {
            case 0:
                return ((c3_2) this.l).getValue();
            case 1:
                return this.l.getClass().getSimpleName();
            case 2:
                return ((c3_2) this.l).getValue();
            case 3:
                return ((c3_2) this.l).getValue();
            case 4:
                return ((c3_2) this.l).getValue();
            case 5:
                return ((c3_2) this.l).getValue();
            default:
                return ((c3_2) this.l).getValue();
        }
    }
}
