// d.v_2 is R8's shared class for the app's bound function references (a kotlin FunctionReferenceImpl with a
// kind tag; the decompiled tree keeps only its constructor calls). Written from its callers: the kinds used are
// 3 = MirrorActivity.start() and 4 = MirrorActivity.finish() (mirror/session/MirrorContent.java).
package d;

import tv.ixdelio.app.mirror.MirrorActivity;

public final class v_2 extends intrinsics.FunctionReferenceBase implements nb.a_2 {
    private final int kind;
    private final Object target;

    public v_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, owner, name, signature, flags);
        this.target = receiver;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 3:
                ((MirrorActivity) target).start();
                break;
            case 4:
                ((MirrorActivity) target).finish();
                break;
            default:
                throw new IllegalStateException("function reference kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
