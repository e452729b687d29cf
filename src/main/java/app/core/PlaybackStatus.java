/*
 * The six playback phases, from IDLE through ERROR, stored in PlaybackState2.status.
 */
package app.core;

public enum PlaybackStatus {
    IDLE, LOADING, PLAYING, PAUSED, RETRYING, ERROR;

    PlaybackStatus() {
    }
}
