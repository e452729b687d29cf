// Stand-in: the R8 outline host o3.StringBuilderHelper under another invented name (see there).
package app.common;

public final class DataClassHelpers extends o3.StringBuilderHelper {
    private DataClassHelpers() {}
}
