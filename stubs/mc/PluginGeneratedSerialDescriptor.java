// Forwarder (stand-in name): kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under an invented
// package: the same subclass of the real descriptor as mc.s0 (l(name, optional) = addElement).
package mc;

public class PluginGeneratedSerialDescriptor extends s0 {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
