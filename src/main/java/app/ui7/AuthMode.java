/*
 * Two authentication modes, ACCESS and RECOVERY, with ordinals 0 and 1.
 */
package app.ui7;

public enum AuthMode { ACCESS, RECOVERY; }
