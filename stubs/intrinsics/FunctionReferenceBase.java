// Stand-in (forwarder): intrinsics.FunctionReferenceBase is an invented name of
// kotlin.jvm.internal.FunctionReferenceImpl; the constructor only hands on to the real class.
package intrinsics;

public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
