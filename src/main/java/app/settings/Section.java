/*
 * Three sections in ordinal order: MAIN, ACCOUNT, SKINS.
 */
package app.settings;

public enum Section {
    MAIN,
    ACCOUNT,
    SKINS
}
