// Stand-in: the R8 outline host o3.StringBuilderHelper under another invented package (see there).
package util;

public final class StringBuilderHelper extends o3.StringBuilderHelper {
    private StringBuilderHelper() {}
}
