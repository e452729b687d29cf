// Forwarder (stand-in name): kotlinx.serialization.internal.GeneratedSerializer under an invented package;
// the same forwarder as mc.z_2 (see there).
package mc;

public interface GeneratedSerializer extends z_2 {
}
