/*
 * Captures all the arguments of one IptvScreenKt.GroupItem call, including the map of focus
 * requesters and both callbacks, and replays the call with the new composer when its recompose
 * scope runs again.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs IptvScreenKt.GroupItem again with the arguments it was composed with, when its recompose scope is invalidated. */
public final class GroupItemRestart implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String title;
    public final Integer count;
    public final boolean selected;
    /**
     * The same Map instance the caller passed is stored and handed back, so the replayed call sees
     * the caller's current entries and not a copy.
     */
    public final Map focusRequesters;
    public final String key;
    public final nb.a_2 onFocus;
    public final nb.a_2 onClick;
    public final String testTag;
    public final int changed;

    public GroupItemRestart(androidx.compose.ui.graphics.vector.ImageVector icon, String title, Integer count, boolean selected, Map focusRequesters, String key, nb.a_2 onFocus, nb.a_2 onClick, String testTag, int changed) {
        this.icon = icon;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.focusRequesters = focusRequesters;
        this.key = key;
        this.onFocus = onFocus;
        this.onClick = onClick;
        this.testTag = testTag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The arguments go back in constructor order. changed | 1 marks the replay as forced
        // before updateChangedFlags adjusts the flags.
        IptvScreenKt.GroupItem(icon, title, count, selected, focusRequesters, key, onFocus, onClick, testTag, b1.u.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
