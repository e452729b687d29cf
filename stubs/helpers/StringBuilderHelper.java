// Stand-in: helpers.StringBuilderHelper is o3.StringBuilderHelper (an R8 outline host, no library class)
// under another invented package; see there.
package helpers;

public class StringBuilderHelper extends o3.StringBuilderHelper {
    protected StringBuilderHelper() {}

    /** The body of remember { MutableInteractionSource() } once the slot is empty. */
    public static androidx.compose.foundation.interaction.MutableInteractionSource createInteractionSource(
            androidx.compose.runtime.Composer c) {
        androidx.compose.foundation.interaction.MutableInteractionSource source =
                androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
        c.updateRememberedValue(source);
        return source;
    }
}
