// Forwarder (stand-in name): mc.s0 is kotlinx.serialization.internal.PluginGeneratedSerialDescriptor; it IS
// the real descriptor (a subclass), with l(name, optional) = addElement.
package mc;

public class s0 extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor implements kc.e_2 {
    public s0(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
