/*
 * Reacts to Media3 player events on behalf of a PlayerController, reading and writing its fields
 * directly. Player errors, and the end of a live stream, become a FailureKind that is logged and
 * passed to session.scheduleRetry; nothing happens while a retry runs or an error is recorded.
 * Track, play-when-ready, playback-state and speed changes republish session state. ICY or ID3
 * stream titles become the session label and the current item's metadata. Starting playback logs
 * one-off startup timings and launches a ChannelTask that the next isPlaying change cancels, and a
 * new audio session rebuilds the loudness effect.
 */
package app.playback;

import android.media.audiofx.AudioEffect;
import android.os.SystemClock;
import android.util.Log;

import app.core.Channel;
import app.media.ChannelMetadata;
import app.fetch.ChannelTask;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import kotlinx.coroutines.Job;

/** Listener de errores, transiciones y señal de streaming para el reproductor. */
public final class PlaybackListener implements Player.Listener {
    /**
     * The controller whose fields every callback reads and changes; the listener keeps no state of
     * its own, so each callback sees the controller's channel, flags and timestamps as they are
     * when it runs.
     */
    public final PlayerController session;

    public PlaybackListener(PlayerController session) {
        this.session = session;
    }

    /**
     * Classifies a player error in two passes, first by an HTTP status if any exception in the
     * cause chain carries one, then by the numeric error code. The resulting FailureKind is logged
     * with the readable constant name of the code and then passed to session.scheduleRetry.
     */
    @Override
    public void onPlayerError(PlaybackException e) {
        // The channel is read once into a local, so the guard and the log line below use the same
        // channel.
        Channel ch = session.channel;
        // Returns early when no channel is set, when session.retrying is true, or when
        // session.error already holds a value, so scheduleRetry is only called while neither flag
        // is set and a channel exists.
        if (ch == null || session.retrying || session.error != null) {
            return;
        }
        // The same int drives both the classification and the logged constant name; the logged
        // name has no effect on the kind chosen.
        int code = e.errorCode;
        Throwable th = e;
        Integer statusCode = null;
        // Walks from the exception itself down through getCause; the first
        // InvalidResponseCodeException found wins, so an outer HTTP failure shadows any nested
        // one. The loop ends there or when getCause returns null at the bottom of the chain.
        while (true) {
            if (th == null) {
                break;
            }
            if (th instanceof HttpDataSource.InvalidResponseCodeException) {
                // responseCode is the HTTP status the server answered with. statusCode stays null
                // when no exception in the chain is of this type, and only then are the code-based
                // branches below reachable.
                statusCode = Integer.valueOf(((HttpDataSource.InvalidResponseCodeException) th).responseCode);
                break;
            }
            th = th.getCause();
        }
        // Test order is the rule: code 1002 (behind live window) wins over any status; then status
        // 401, 403 or 410 gives FORBIDDEN, 404 gives GONE and any other status NETWORK. Only
        // without a status do codes decide: 2005 GONE, 2003 FORMAT, the rest of 2000 to 2999
        // NETWORK, 3000 to 4999 and 6000 to 6999 FORMAT, 1003 NETWORK, all else OTHER (1000, 1001,
        // 1004, the 5000s, the 7000s, negatives). Example: code 2004 with a 503 response is
        // NETWORK, and with a 410 FORBIDDEN.
        FailureKind kind = code == 1002
                ? FailureKind.BEHIND_LIVE
                : (statusCode != null && statusCode.intValue() == 401)
                        || (statusCode != null && statusCode.intValue() == 403)
                        || (statusCode != null && statusCode.intValue() == 410)
                        ? FailureKind.FORBIDDEN
                        : (statusCode != null && statusCode.intValue() == 404)
                                ? FailureKind.GONE
                                : statusCode != null
                                        ? FailureKind.NETWORK
                                        : code == 2005
                                                ? FailureKind.GONE
                                                : code == 2003
                                                        ? FailureKind.FORMAT
                                                        : (2000 <= code && code < 3000)
                                                                ? FailureKind.NETWORK
                                                                : (3000 <= code && code < 5000)
                                                                        || (6000 <= code && code < 7000)
                                                                        ? FailureKind.FORMAT
                                                                        : code == 1003
                                                                                ? FailureKind.NETWORK
                                                                                : FailureKind.OTHER;
        // The id comes from the channel captured at entry, so the log names the channel that was
        // current when the error arrived.
        String i = ch.id;
        // Maps the code to the name of its PlaybackException constant, used only in the log line.
        // Codes without a listed name, such as 3000, 4000 or 5000, give "invalid error code"
        // unless they are at least 1000000, which give "custom error code".
        String constantName =
                code == -100
                        ? "ERROR_CODE_DISCONNECTED"
                        : code == -110
                                ? "ERROR_CODE_CONTENT_ALREADY_PLAYING"
                                : code == -109
                                        ? "ERROR_CODE_END_OF_PLAYLIST"
                                        : code == -108
                                                ? "ERROR_CODE_SETUP_REQUIRED"
                                                : code == -107
                                                        ? "ERROR_CODE_SKIP_LIMIT_REACHED"
                                                        : code == -106
                                                                ? "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
                                                                : code == -105
                                                                        ? "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
                                                                        : code == -104
                                                                                ? "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
                                                                                : code == -103
                                                                                        ? "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
                                                                                        : code
                                                                                                        == -102
                                                                                                ? "ERROR_CODE_AUTHENTICATION_EXPIRED"
                                                                                                : code
                                                                                                                == -6
                                                                                                        ? "ERROR_CODE_NOT_SUPPORTED"
                                                                                                        : code
                                                                                                                        == -4
                                                                                                                ? "ERROR_CODE_PERMISSION_DENIED"
                                                                                                                : code
                                                                                                                                == -3
                                                                                                                        ? "ERROR_CODE_BAD_VALUE"
                                                                                                                        : code ==
                                                                                                                                        -2
                                                                                                                                ? "ERROR_CODE_INVALID_STATE"
                                                                                                                                : code ==
                                                                                                                                                7000
                                                                                                                                        ? "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
                                                                                                                                        : code ==
                                                                                                                                                        7001
                                                                                                                                                ? "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
                                                                                                                                                : code ==
                                                                                                                                                                1000
                                                                                                                                                        ? "ERROR_CODE_UNSPECIFIED"
                                                                                                                                                        : code ==
                                                                                                                                                                        1001
                                                                                                                                                                ? "ERROR_CODE_REMOTE_ERROR"
                                                                                                                                                                : code
                                                                                                                                                                                == 1002
                                                                                                                                                                        ? "ERROR_CODE_BEHIND_LIVE_WINDOW"
                                                                                                                                                                        : code ==
                                                                                                                                                                                        1003
                                                                                                                                                                                ? "ERROR_CODE_TIMEOUT"
                                                                                                                                                                                : code
                                                                                                                                                                                                == 1004
                                                                                                                                                                                        ? "ERROR_CODE_FAILED_RUNTIME_CHECK"
                                                                                                                                                                                        : code
                                                                                                                                                                                                        == 2000
                                                                                                                                                                                                ? "ERROR_CODE_IO_UNSPECIFIED"
                                                                                                                                                                                                : code
                                                                                                                                                                                                                == 2001
                                                                                                                                                                                                        ? "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
                                                                                                                                                                                                        : code
                                                                                                                                                                                                                        == 2002
                                                                                                                                                                                                                ? "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                == 2003
                                                                                                                                                                                                                        ? "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                        == 2004
                                                                                                                                                                                                                                ? "ERROR_CODE_IO_BAD_HTTP_STATUS"
                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                == 2005
                                                                                                                                                                                                                                        ? "ERROR_CODE_IO_FILE_NOT_FOUND"
                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                        == 2006
                                                                                                                                                                                                                                                ? "ERROR_CODE_IO_NO_PERMISSION"
                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                == 2007
                                                                                                                                                                                                                                                        ? "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                        == 2008
                                                                                                                                                                                                                                                                ? "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                == 3001
                                                                                                                                                                                                                                                                        ? "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                        == 3002
                                                                                                                                                                                                                                                                                ? "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                == 3003
                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                        == 3004
                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                == 4001
                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DECODER_INIT_FAILED"
                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                        == 4002
                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DECODER_QUERY_FAILED"
                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                == 4003
                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DECODING_FAILED"
                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                        == 4004
                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                == 4005
                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                        == 4006
                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                == 5001
                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                        == 5002
                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                == 5003
                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                        == 5004
                                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
                                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                                == 6000
                                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DRM_UNSPECIFIED"
                                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                                        == 6001
                                                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
                                                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                                                == 6002
                                                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DRM_PROVISIONING_FAILED"
                                                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                                                        == 6003
                                                                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DRM_CONTENT_ERROR"
                                                                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                                                                == 6004
                                                                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
                                                                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                                                                        == 6005
                                                                                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DRM_DISALLOWED_OPERATION"
                                                                                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                                                                                == 6006
                                                                                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DRM_SYSTEM_ERROR"
                                                                                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                                                                                        == 6007
                                                                                                                                                                                                                                                                                                                                                                                                                                                ? "ERROR_CODE_DRM_DEVICE_REVOKED"
                                                                                                                                                                                                                                                                                                                                                                                                                                                : code
                                                                                                                                                                                                                                                                                                                                                                                                                                                                == 6008
                                                                                                                                                                                                                                                                                                                                                                                                                                                        ? "ERROR_CODE_DRM_LICENSE_EXPIRED"
                                                                                                                                                                                                                                                                                                                                                                                                                                                        : code
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        >= 1000000
                                                                                                                                                                                                                                                                                                                                                                                                                                                                ? "custom error code"
                                                                                                                                                                                                                                                                                                                                                                                                                                                                : "invalid error code";
        // Writes one line per handled error, for example "error id=<channel id>
        // code=ERROR_CODE_IO_BAD_HTTP_STATUS reason=NETWORK/503". The "/status" suffix appears
        // only when an HTTP status was found, so a code-only failure ends at the kind name, as in
        // "reason=FORMAT".
        Log.i(
                "IxdelioPlayback",
                "error id="
                        + i
                        + " code="
                        + constantName
                        + " reason="
                        + kind.name()
                        + (statusCode != null ? "/" + statusCode.intValue() : ""));
        // Logging comes first, so the line is written even if this call throws; only the kind is
        // passed on, not the exception or the status.
        session.scheduleRetry(kind);
    }

    /**
     * Logs the time to the first rendered frame only when session.tvChannel is true, and clears
     * the flag first, so later frames log nothing until something sets the flag to true again.
     */
    @Override
    public void onRenderedFirstFrame() {
        Channel ch = session.channel;
        // With no channel the method returns before touching tvChannel, so a frame rendered before
        // a channel is set does not use up the flag.
        if (ch == null) {
            return;
        }
        if (session.tvChannel) {
            session.tvChannel = false;
            long now = SystemClock.elapsedRealtime();
            String id = ch.id;
            // ms is the time from session.startedAt to this frame on the elapsedRealtime clock,
            // which counts from boot and does not jump when the wall clock is changed.
            long ms = now - session.startedAt;
            Long o = session.lastPosition;
            // session.lastPosition is unboxed here, so it must be non-null; a value of zero or
            // less counts as not recorded and is then replaced by now. Example: startedAt 10000,
            // lastPosition 10300 and now 10800 give ms=800 resolve=300; with lastPosition 0 they
            // give ms=800 resolve=800.
            if (!(o.longValue() > 0)) {
                o = null;
            }
            // lastPosition is used as a timestamp on the same elapsedRealtime clock as startedAt,
            // so resolve is the part of startup that ended at that stamp.
            long resolveMs = (o != null ? o.longValue() : now) - session.startedAt;
            Log.i("IxdelioPlayback", "first-frame id=" + id + " ms=" + ms + " resolve=" + resolveMs);
        }
    }

    /**
     * Track options are rebuilt from the session before publishState is called, so that rebuild is
     * finished before state is published; onTracksChanged runs the same two steps in the same
     * order.
     */
    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters params) {
        PlayerController.buildTrackOptions(session);
        session.publishState();
    }

    /**
     * Handled the same way as a change of track selection parameters: rebuild the options, then
     * publish.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
        PlayerController.buildTrackOptions(session);
        session.publishState();
    }

    /**
     * reason is not read. When playWhenReady is false, pausedAt is stamped with the
     * elapsed-realtime of this call. State is published in both cases.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        if (!playWhenReady) {
            // pausedAt is not cleared when playWhenReady turns true, so it keeps the time of the
            // most recent pause.
            session.pausedAt = SystemClock.elapsedRealtime();
        }
        // Runs for both values of playWhenReady, so both pausing and resuming are published.
        session.publishState();
    }

    /**
     * Treats the end of a live stream as a network failure: reaching state 4 (Player.STATE_ENDED)
     * on a live stream, with no error recorded and no retry running, logs and schedules a retry
     * instead of publishing the ended state.
     */
    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // All five conditions must hold. A non-live stream, a null streamInfo, or an end reached
        // during a retry or after an error falls through to publishState like any other state
        // change.
        if (playbackState == 4
                && session.streamInfo != null
                && session.streamInfo.isLive
                && session.error == null
                && !session.retrying) {
            // The log line is skipped when no channel is set, but the retry below is still
            // scheduled in that case.
            Channel ch = session.channel;
            if (ch != null) {
                String id = ch.id;
                // Uses the same "error id=... code=... reason=..." shape as onPlayerError, with
                // ENDED in place of a constant name and no status suffix.
                Log.i("IxdelioPlayback", "error id=" + id + " code=ENDED reason=NETWORK");
            }
            session.scheduleRetry(FailureKind.NETWORK);
            // Returning here means the ended state of a live stream that meets these conditions is
            // never published.
            return;
        }
        // Every other state, including ended for a non-live stream, is simply republished.
        session.publishState();
    }

    /**
     * A change of speed or pitch only needs the published state refreshed.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        session.publishState();
    }

    /**
     * Derives a display label from timed stream metadata and, when it changes, stores it in
     * session.label and writes it into the current media item. ICY titles take priority and the
     * first usable one ends the scan; otherwise ID3 TIT2 gives the title and TPE1 the artist,
     * joined as "artist - title".
     */
    @Override
    public void onMetadata(Metadata metadata) {
        String title = null;
        String artist = null;
        // Entries are read in order and later ID3 frames overwrite earlier ones; a later TIT2 or
        // TPE1 that yields nothing usable resets title or artist to null instead of keeping the
        // earlier value.
        for (int index = 0; index < metadata.length(); index++) {
            Metadata.Entry entryObj = metadata.get(index);
            // Entries that are neither IcyInfo nor TextInformationFrame, and text frames with ids
            // other than TIT2 and TPE1, are skipped.
            if (!(entryObj instanceof IcyInfo)) {
                if (entryObj instanceof TextInformationFrame) {
                    TextInformationFrame frame = (TextInformationFrame) entryObj;
                    String first;
                    if (frame.id.equals("TIT2")) {
                        // The stored value is what za.l_2.n0 returns for the frame's values, kept
                        // only when it is non-null and wb.m_2.u0 is false for it; the TPE1 branch
                        // below applies the same rule to the artist.
                        first = (String) za.l_2.n0(frame.values);
                        title = (first != null && !wb.m_2.u0(first)) ? first : null;
                    } else if (frame.id.equals("TPE1")) {
                        first = (String) za.l_2.n0(frame.values);
                        artist = (first != null && !wb.m_2.u0(first)) ? first : null;
                    }
                }
            } else {
                // An IcyInfo whose title is null, or for which wb.m_2.u0 holds, is skipped and the
                // scan goes on, so a later entry can still supply the title.
                String value = ((IcyInfo) entryObj).title;
                String v = (value != null && !wb.m_2.u0(value)) ? value : null;
                if (v != null) {
                    // The ICY title is stored as wb.m_2.K0(v).toString() rather than v itself,
                    // while ID3 values are kept as read; the combined string passes through K0
                    // again below.
                    title = wb.m_2.K0(v).toString();
                    // Un título Icy se usa solo, sin artista.
                    artist = null;
                    // Stopping here means ID3 frames after the ICY entry cannot override it, and
                    // artist stays null even if a TPE1 frame came earlier.
                    break;
                }
            }
        }
        // Example: TPE1 "Band" and TIT2 "Song" give "Band - Song"; a title alone gives "Song"; an
        // artist without a title gives null, and the method then changes nothing.
        String live = (title != null && artist != null) ? artist + " - " + title : title;
        if (live != null) {
            // The player is read here but used only when a channel is set and the current item
            // matches it.
            ExoPlayer p = session.player;
            String m = wb.m_2.K0(live).toString();
            if (m != null) {
                // An empty result gives no label, and the session keeps whatever label it had.
                String label = m.length() > 0
                        ? m
                        : null;
                if (label != null) {
                    // Only a label that is exactly "-" is dropped; any other text, including text
                    // that merely contains dashes, passes.
                    if (!label.equals("-")) {
                        // Identical repeated metadata stops here, so the media item is rewritten
                        // and state published only when the text differs from session.label.
                        if (!label.equals(session.label)) {
                            // session.label is updated before the channel check, so even with no
                            // channel the new text is remembered, and the same text arriving later
                            // will not cause an update.
                            session.label = label;
                            Channel ch = session.channel;
                            // Without a channel nothing further happens, and publishState is not
                            // called.
                            if (ch != null) {
                                // The current item is rewritten only when its id matches the
                                // session channel, so a label never lands on another channel's
                                // item. The replacement goes at the current item index; it
                                // is not looked up in the player.
                                MediaItem item = p.getCurrentMediaItem();
                                if (item != null && ch.id.equals(item.mediaId)) {
                                    int pos = p.getCurrentMediaItemIndex();
                                    MediaItem.Builder builder = item.buildUpon();
                                    // ChannelMetadata.forChannel receives the channel and the new
                                    // label rather than the item's old metadata; buildUpon carries
                                    // over the rest of the item, including its mediaId.
                                    builder.setMediaMetadata(ChannelMetadata.forChannel(ch, label));
                                    MediaItem updated = builder.build();
                                    // Since the mediaId is unchanged, the id check above still
                                    // matches the replaced item when the next title arrives.
                                    p.replaceMediaItem(pos, updated);
                                }
                                // Runs whenever a channel is set, even when the current item did
                                // not match and was left alone, so state is republished after
                                // every change of session.label.
                                session.publishState();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each isPlaying change first cancels the Job held in session.retryJob. When playback starts,
     * it logs the first-playing time if session.active is set, then launches a new ChannelTask and
     * keeps its Job in retryJob, so the next change cancels it.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Job pending = session.retryJob;
        if (pending != null) {
            // A pause cancels the job launched by the last start, and a new start cancels any job
            // still stored before launching its own. The field is not set to null, so it may hold
            // a finished or cancelled Job; cancelling that again has no effect.
            pending.cancel(null);
        }
        Channel ch = session.channel;
        // session.active plays the role tvChannel plays in onRenderedFirstFrame: it is cleared at
        // the first start of playback so the line is logged once, and it is left set when there is
        // no channel.
        if (isPlaying && session.active && ch != null) {
            session.active = false;
            long now = SystemClock.elapsedRealtime();
            String id2 = ch.id;
            long ms2 = now - session.startedAt;
            // Same timing rule as for the first frame: a lastPosition of zero or less is replaced
            // by now, so resolve equals ms. Example: startedAt 5000, lastPosition 5400 and a start
            // at 6200 log ms=1200 resolve=400.
            Long p = session.lastPosition;
            if (!(p.longValue() > 0)) {
                p = null;
            }
            long r2 = (p != null ? p.longValue() : now) - session.startedAt;
            Log.i("IxdelioPlayback", "first-playing id=" + id2 + " ms=" + ms2 + " resolve=" + r2);
        }
        // The launch happens on every start of playback, not only the first, unlike the log line
        // above, which depends on session.active.
        if (isPlaying) {
            // The generation is captured at launch, so the ChannelTask gets the value
            // current when playback started, not one read later.
            int launchedGeneration = session.generation;
            // zb.a0_2.u is given session.scope and a ChannelTask that carries the session and the
            // captured generation; the Job it returns is stored below so the next isPlaying change
            // can cancel it.
            Job new_retry =
                    zb.a0_2.u(
                            session.scope,
                            null,
                            new ChannelTask(session, launchedGeneration, null, 2),
                            3);
            session.retryJob = new_retry;
        }
    }

    /**
     * Rebuilds the loudness effect for a new audio session: the previous AudioEffect is released
     * and the field cleared before applyLoudness runs with the stored session.loudnessLevel, so
     * the level carries over while the effect object is replaced. The new session id px is not
     * read here.
     */
    @Override
    public void onAudioSessionIdChanged(int px) {
        AudioEffect prev = session.loudness;
        if (prev != null) {
            // After release the AudioEffect can no longer be used, so the field is cleared right
            // afterwards to keep a released effect from staying in it.
            prev.release();
        }
        session.loudness = null;
        // applyLoudness starts with session.loudness null and gets the stored level rather than a
        // new one, so the level chosen before the session change is applied again.
        PlayerController.applyLoudness(session, session.loudnessLevel);
    }
}
