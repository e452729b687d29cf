// Stand-in: app.text.StringBuilderHelper is o3.StringBuilderHelper (an R8 outline host, no library class)
// under another invented package; see there.
package app.text;

public class StringBuilderHelper extends o3.StringBuilderHelper {
    protected StringBuilderHelper() {}
}
