/*
 * Lists five fixed failure kinds as enum constants with no fields or behavior.
 */
package app.premium;

public enum FailureReason {
    CLOSED,
    LINK_EXPIRED,
    TOO_MANY,
    OFFLINE,
    ERROR
}
