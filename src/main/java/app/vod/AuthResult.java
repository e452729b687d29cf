package app.vod;

/**
 * A state of the Trakt device link (TraktSyncManager.linkState): the code to show the user
 * (DeviceCode) or why linking failed (FailedResult).
 */
public interface AuthResult {
}
