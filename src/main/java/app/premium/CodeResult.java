package app.premium;

/**
 * Plain enum of five result values, with no fields or methods of its own.
 */
public enum CodeResult {
    OK,
    WRONG,
    NO_CODE,
    TOO_MANY,
    ERROR
}
