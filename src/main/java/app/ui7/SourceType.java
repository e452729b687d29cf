/*
 * Three source kinds, URL, XTREAM and FILE, in that declared order.
 */
package app.ui7;

public enum SourceType {
    URL,
    XTREAM,
    FILE
}
