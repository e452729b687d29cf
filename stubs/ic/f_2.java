// Forwarder (stand-in name): ic.f_2 is kotlinx.serialization.UnknownFieldException (final in the library),
// here a SerializationException with the library's message for an unknown element index.
package ic;

public class f_2 extends kotlinx.serialization.SerializationException {
    public f_2(int index) {
        super("An unknown field for index " + index);
    }
}
