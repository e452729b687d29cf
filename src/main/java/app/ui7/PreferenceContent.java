/*
 * Given a Composer, passes the stored Modifier and content lambda to
 * ComposeScreens.CenteredColumn; kind 0 is the only value that renders.
 */
package app.ui7;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
public final class PreferenceContent implements nb.e_2 {
    public final int kind;
    public final Modifier preferences;
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public PreferenceContent(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.preferences = modifier;
        this.modifier = content;
    }

    /**
     * The Modifier sits in the field named preferences and the ComposableLambda in the field named
     * modifier, passed in that order with b1.b_2.E(49); any kind other than 0 throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposeScreens.CenteredColumn(this.preferences, this.modifier, composer, b1.b_2.E(49));
                break;
            default:
                throw new UnsupportedOperationException("PreferenceContent default waits in PhoneShellPending.java.txt");
        }
        return ya.x_2.a;
    }
}
