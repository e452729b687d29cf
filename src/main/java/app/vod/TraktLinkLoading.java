package app.vod;

/** The device link while the code is being asked for (TraktSyncManager.startLink), before DeviceCode or FailedResult. */
public final class TraktLinkLoading implements AuthResult {
    public static final TraktLinkLoading INSTANCE = new TraktLinkLoading();

    private TraktLinkLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
