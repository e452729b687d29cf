package app.browse;

/**
 * The state of the media-server dialog: FailedRequest, Found (LAN discovery), Jellyfin (sign-in),
 * PlexServers (the account's servers) or SmbStatus (a share).
 */
public interface ServerStatus {
}
