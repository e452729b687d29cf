/*
 * Premium-state contract that exposes an account and a problem.
 */
package app.premium;

public interface PremiumStatus extends PremiumMarker {
    Account getAccount();

    PremiumProblem getProblem();
}
