package app.playback;

/**
 * The session service class by name: tv.ixdelio.app.playback.PlaybackService reads the app component
 * (IxdelioApp) that builds this controller, so the controller names it here instead of importing it.
 */
final class ServiceClasses {
    private ServiceClasses() {
    }

    /** The playback service class, or null while it is not part of the build. */
    static Class playbackService() {
        try {
            return Class.forName("tv.ixdelio.app.playback.PlaybackService");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
