// Stand-in: intrinsics.FunctionOwner is the invented name R8 left for the owner class of a
// function reference (its class literal is only recorded by FunctionReferenceImpl, for reflection and toString).
package intrinsics;

public final class FunctionOwner {
    private FunctionOwner() {}
}
