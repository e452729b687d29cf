/*
 * Lookup table from Lifecycle.Event ordinal to switch label, built once at class load. Events
 * without a label keep 0.
 */
package app.ui6;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleOrdinals {

    // Switch labels by lifecycle event ordinal: ON_START -> 1, ON_STOP -> 2
    public static final int[] EVENT_LABELS;

    static {
        int[] labels = new int[Lifecycle.Event.values().length];
        // Each assignment is guarded on its own, so a missing enum constant leaves its slot at 0
        // instead of failing class setup.
        try {
            labels[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            labels[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        EVENT_LABELS = labels;
    }
}
