// Forwarder (stand-in name): ob.v_2 is kotlin.jvm.internal.Reflection; a(Class) is getOrCreateKotlinClass.
package ob;

public final class v_2 {
    private v_2() {}

    public static kotlin.reflect.KClass a(Class javaClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass); }
}
