/*
 * Builds, once at class initialisation, a table from RouteStage ordinals to case numbers and
 * publishes it under a field named after RouteKind.
 */
package app.settings;

import app.vod.RouteKind;
import app.vod.RouteStage;

public abstract class RouteSwitchMap {
    public static final int[] $SwitchMap$re$RouteKind;

    static {
        int[] kindOrdinals = new int[RouteKind.values().length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Positions 0 to 3 receive 1 to 4, so the first four RouteStage ordinals map to cases 1 to
        // 4, while any later slots stay 0.
        int[] stageOrdinals = new int[RouteStage.values().length];
        try {
            stageOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The published table is the one built from RouteStage ordinals.
        $SwitchMap$re$RouteKind = stageOrdinals;
    }
}
