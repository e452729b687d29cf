// Forwarder (stand-in name): r9.i_2 is an R8-merged static host. Here: kotlin.comparisons ComparisonsKt
// (j = compareValues). Members only hand on to the real library. (Other parts append the members they call.)
package r9;

public final class i_2 {
    private i_2() {}

    public static int j(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
