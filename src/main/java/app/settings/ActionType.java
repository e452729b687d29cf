/*
 * Names six action kinds as plain constants, with no fields or behaviour of their own.
 */
package app.settings;

public enum ActionType {
    STATE,
    ACCESS,
    RECOVERY,
    ACTIVATE,
    DELETE,
    DELETE_SURE
}
