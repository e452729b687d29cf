// Forwarder (stand-in name): kc.e_2 is kotlinx.serialization.descriptors.SerialDescriptor under its minified
// name. It extends the real interface; the renamed methods hand on to the real ones.
package kc;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface e_2 extends SerialDescriptor {
    default int f() { return getElementsCount(); }
    default String g(int index) { return getElementName(index); }
    default java.util.List i(int index) { return getElementAnnotations(index); }
    default SerialDescriptor j(int index) { return getElementDescriptor(index); }
    default boolean k(int index) { return isElementOptional(index); }
    default kotlinx.serialization.descriptors.SerialKind e() { return getKind(); }
    default boolean c() { return isNullable(); }
}
