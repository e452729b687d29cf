/*
 * Replays a single IptvScreenKt.GroupItem call with the ten values captured in the constructor,
 * passing them in the same order followed by the composer.
 */
package app.settings;

import java.util.Map;

public final class GroupItemContent implements nb.e_2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String name;
    public final Integer count;
    public final boolean selected;
    public final Map counts;
    public final String key;
    public final nb.a_2 onClick;
    public final nb.a_2 onLongPress;
    public final String testTag;
    public final int changedFlags;

    public GroupItemContent(androidx.compose.ui.graphics.vector.ImageVector icon, String name, Integer count, boolean selected, Map counts, String key, nb.a_2 onClick, nb.a_2 onLongPress, String testTag, int changedFlags) {
        this.icon = icon;
        this.name = name;
        this.count = count;
        this.selected = selected;
        this.counts = counts;
        this.key = key;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.testTag = testTag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        b1.u composer2 = b1.u.of(composer);
        // Bit 0 of changedFlags is forced on before b1.b_2.E receives it, so a stored 6 goes in as
        // 7 and a stored 1 stays 1.
        int flags = b1.b_2.E(this.changedFlags | 1);
        IptvScreenKt.GroupItem(this.icon, this.name, this.count, this.selected, this.counts, this.key, this.onClick, this.onLongPress, this.testTag, composer2, flags);
        return ya.x_2.a;
    }
}
