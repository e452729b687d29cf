/*
 * Builds int tables whose entry i holds i + 1. Indexes 0 to 4 of the FailureReason-sized table map
 * to 1 to 5, and indexes 0 to 2 of the PremiumProblem-sized table map to 1 to 3. Any further
 * entries stay 0.
 */
package app.ui6;

import app.premium.FailureReason;
import app.premium.PremiumProblem;

public abstract class SwitchMaps {
    public static final int[] failureReasons;
    public static final int[] premiumProblems;

    static {
        // The table is sized from FailureReason.values(), so the enum needs at least five
        // constants. Otherwise the writes below throw ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch.
        int[] states = new int[FailureReason.values().length];
        try {
            states[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[4] = 5;
        } catch (NoSuchFieldError e) {}
        failureReasons = states;
        // The same pattern applies to PremiumProblem, which needs at least three constants.
        int[] kinds = new int[PremiumProblem.values().length];
        try {
            kinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        premiumProblems = kinds;
        int[] levels = new int[5];
        try {
            levels[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levels[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
