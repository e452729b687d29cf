// Stand-in (forwarder): invented name of an R8 outline: tagged(prefix, id, modifier) is
// modifier.testTag(prefix + id). Other parts append.
package support;

public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static androidx.compose.ui.Modifier tagged(String prefix, String id, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, prefix + id);
    }

    /** The R8 outline that runs a node's content and closes the node (end(true)). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderContent(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, boolean closeNode) {
        content.invoke(composer, changed);
        if (closeNode) composer.endNode();
    }
}
