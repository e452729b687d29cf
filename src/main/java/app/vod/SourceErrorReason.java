package app.vod;

/**
 * The reason's name doubles as the exception message when none is given.
 */
public enum SourceErrorReason {
    NOT_A_CATALOG,
    NO_NAME,
    BAD_ADDRESS,
    UNSUPPORTED,
    HTTP,
    NETWORK,
    NOT_A_DATABASE,
    SETUP,
    BLOCKED,
    NO_PUBLISHER,
    TOO_BIG,
    /** A server refused the user or password (HTTP 401/403), as XtreamClient's ErrorType.AUTH. */
    AUTH
}
