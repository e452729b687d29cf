// Forwarder (stand-in name): vb.i_2 is kotlin.sequences.SequencesKt; members hand on to it.
package vb;

import java.util.List;
import kotlin.sequences.Sequence;

public final class i_2 {
    private i_2() {}

    public static List S(Sequence sequence) { return kotlin.sequences.SequencesKt.toList(sequence); }
    public static Sequence R(Sequence sequence) { return kotlin.sequences.SequencesKt.constrainOnce(sequence); }
}
