/*
 * Static switch tables that turn enum ordinals into dense case numbers, one for lifecycle events
 * and one for SourceKind values.
 */
package app.settings;

import androidx.lifecycle.Lifecycle;
import app.core.SourceKind;

public abstract class LifecycleStateMap {
    /**
     * Indexed by Lifecycle.Event.ordinal(): ON_STOP gives 1, ON_START gives 2, and any other event
     * stays 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot at 0 rather than
        // failing class initialisation.
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // Filled by fixed ordinal positions 1, 0, 4, 5, 3 and 2, which get cases 1 to 6 in that
        // order.
        int[] kindMap = new int[SourceKind.values().length];
        try {
            kindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
