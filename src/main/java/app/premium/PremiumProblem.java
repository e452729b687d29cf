/*
 * Three reasons a PremiumStatus can report as its problem.
 */
package app.premium;

public enum PremiumProblem {
    OFFLINE,
    TOO_MANY,
    ERROR
}
