package app.ui6;

/**
 * The channel details slot of the phone's playback state (PlaybackViewModel.channelInfo). No code
 * fills or reads it, so it has no members.
 */
public final class ChannelInfo {
}
