/*
 * Renders a stored ImageVector through x0.w1_2.a when the composer says the group must run, and
 * otherwise skips to the group end.
 */
package app.ui7;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
public final class ContentLambda6 implements nb.e_2 {
    public final int kind;
    public final ImageVector content;

    public ContentLambda6(ImageVector icon, int kind) {
        this.kind = kind;
        this.content = icon;
    }

    /**
     * obj2 must be an Integer. shouldExecute's first argument is false only when the low two bits
     * of changed equal exactly 2: changed 2 or 6 gives false, while 0, 1 or 3 gives true; changed
     * & 1 goes in as the second argument. Both kinds behave the same.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The icon is passed with two nulls, 0L and the int constants 48 and 12
                    // alongside the composer.
                    x0.w1_2.a(this.content, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ya.x_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    x0.w1_2.a(this.content, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return ya.x_2.a;
            }
        }
    }
}
