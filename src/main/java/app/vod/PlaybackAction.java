/*
 * Playback actions START, PAUSE and STOP, each paired with its lowercase text label.
 */
package app.vod;

public enum PlaybackAction {
    START("start"),
    PAUSE("pause"),
    STOP("stop");

    public final String label;

    PlaybackAction(String str) {
        this.label = str;
    }
}
