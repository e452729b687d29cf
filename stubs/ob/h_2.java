// Forwarder (stand-in name): ob.h_2 is kotlin.jvm.internal.FunctionReferenceImpl under its minified name.
// Constructors only hand on to the real class.
package ob;

public class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The last int is the constructor id R8 adds when it merges classes (always 0 at the call sites); the
     *  library constructor has no such argument. */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mergedConstructorId) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
