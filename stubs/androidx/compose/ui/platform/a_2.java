// Stand-in (forwarder): minified name of androidx.compose.ui.platform.TestTagKt.
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {}
    /** testTag(modifier, tag). */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier m, String tag) { return TestTagKt.testTag(m, tag); }
}
