/*
 * Holds one PlaybackService reference, set at construction and exposed as a final field.
 */
package app.playback;

import tv.ixdelio.app.playback.PlaybackService;

/** Holds a PlaybackService reference. */
public final class ServiceHolder {
    public final PlaybackService service;

    public ServiceHolder(PlaybackService service) {
        this.service = service;
    }
}
