package app.playback;

/**
 * Classification of a playback or resolve failure.
 */
public enum FailureKind {
    /**
     * Order matters: FailurePolicy.mapFailure switches on ordinals, so reordering constants
     * changes the mapping.
     */
    BEHIND_LIVE,
    NETWORK,
    FORBIDDEN,
    GONE,
    FORMAT,
    OTHER
}
