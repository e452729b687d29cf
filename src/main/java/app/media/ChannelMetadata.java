package app.media;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;

import app.core.Channel;
import app.core.MediaType;

/** What the media session shows for a channel: its name and logo, and what is on air when known. */
public final class ChannelMetadata {
    private ChannelMetadata() {}

    public static MediaMetadata forChannel(Channel channel, String nowPlaying) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder()
                .setTitle(channel.name)
                .setDisplayTitle(channel.name)
                .setStation(channel.name)
                .setArtist(nowPlaying)
                .setIsBrowsable(false)
                .setIsPlayable(true)
                .setMediaType(channel.kind == MediaType.RADIO ? MediaMetadata.MEDIA_TYPE_RADIO_STATION : MediaMetadata.MEDIA_TYPE_TV_CHANNEL);
        if (channel.logo != null && !channel.logo.isEmpty()) {
            builder.setArtworkUri(Uri.parse(channel.logo));
        }
        return builder.build();
    }
}
