package app.util;

import app.core.Channel;

/**
 * Channels that are not played in the app: their entry carries a web address (the channel's
 * "unplayable" field) that is opened instead of tuning the player.
 */
public final class ChannelLinks {
    private ChannelLinks() {
    }

    /** The address to open for channel, or null when the channel plays in the app. */
    public static String directUrl(Channel channel) {
        String url = channel.unplayable;
        return url == null || url.isBlank() ? null : url;
    }
}
