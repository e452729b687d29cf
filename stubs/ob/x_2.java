// Forwarder (stand-in name): ob.x_2 is kotlin.jvm.internal.TypeIntrinsics; f(value, type) is throwCce.
package ob;

public final class x_2 {
    private x_2() {}

    public static void f(Object value, String typeName) { kotlin.jvm.internal.TypeIntrinsics.throwCce(value, typeName); }
}
