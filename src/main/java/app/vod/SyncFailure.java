/*
 * Three failure kinds, NETWORK, EXPIRED and DENIED, with ordinals 0 to 2.
 */
package app.vod;

public enum SyncFailure {
   NETWORK,
   EXPIRED,
   DENIED;
}
