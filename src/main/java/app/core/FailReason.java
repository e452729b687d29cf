/*
 * Lists the categories of playback failure that PlaybackException carries as its reason.
 */
package app.core;

public enum FailReason {
    GEO_BLOCKED,
    TOKEN_FAILED,
    NO_SOURCE,
    NETWORK;

    FailReason() {
    }
}
