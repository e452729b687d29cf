/*
 * Runs a single ExoPlayer for one channel at a time and publishes its status to a StateFlow for
 * observers. loadChannel resets per-channel state and calls resolveSource, which launches a
 * SourceLoader coroutine tagged with the current generation. Failures pass through onResolveError
 * or scheduleRetry, which retry the same source, fail over to the next one, seek back to the live
 * edge, or give up through failWith. Every state change ends in publishState, which derives a
 * PlaybackStatus from the channel, error, retry and resolve flags and the player's own state. The
 * player listener, four monitor coroutines, buildTrackOptions, selectTrack and applyLoudness all
 * share the public fields.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.core.Channel;
import app.core.FailReason;
import app.core.MediaType;
import app.core.Playable;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;
import app.core.TrackOption;

import app.update.FormatComparator;
import app.update.SettingsRepository;

import app.sorting.SortKey;

import app.fetch.ChannelTask;
import app.fetch.SuspendTask;

import app.misc.MappingFunction;


import kotlin.jvm.functions.Function1;

import ob.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;



import tv.ixdelio.app.playback.PlaybackService;

import com.google.common.collect.ImmutableList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

/**
 * Drives the player for one channel at a time: source resolution, retries, track options and loudness.
 */
public final class PlayerController {
    /** Target gains in millibels, indexed by loudness level. */
    public static final int[] LOUDNESS_GAINS = {0, 600, 1200};
    /**
     * Elapsed-realtime stamp of the last pause made through togglePlayPause, or zero before any
     * pause; a resumed live stream is resolved again when this is over a minute old.
     */
    public long pausedAt;
    public Job loadJob;
    public Job retryJob;
    /**
     * Elapsed-realtime stamp taken when loadChannel starts a channel.
     */
    public long startedAt;
    /**
     * Cleared to zero by loadChannel for each new channel.
     */
    public long lastPosition;
    public boolean tvChannel;
    public boolean active;
    public LoudnessEnhancer loudness;
    public int loudnessLevel;
    public Channel channel;
    public Playable streamInfo;
    /**
     * Index into channel.sources of the source in use. onResolveError sets it before a network
     * retry, and togglePlayPause re-resolves it after a long live pause.
     */
    public int sourceIndex;
    /**
     * Kind of the most recent failure, recorded by scheduleRetry and cleared per channel.
     * onResolveError uses it so that a NO_SOURCE after a failover reports the earlier cause
     * instead.
     */
    public FailureKind lastFailure;
    /**
     * Request counter bumped by loadChannel, reset, togglePlayPause and every Resolve retry.
     * resolveSource captures its value at call time and hands it to the loader.
     */
    public int generation;
    /**
     * True from resolveSource until a resolve error or failWith; while it is set, publishState
     * reports LOADING no matter what the player's state is.
     */
    public boolean resolving;
    public boolean retrying;
    /**
     * Non-null means publishState reports ERROR, and togglePlayPause then reloads the whole
     * channel instead of resuming.
     */
    public FailReason error;
    public String label;
    /**
     * Guards the once-per-channel prefetch task in publishState; loadChannel clears it.
     */
    public boolean prefetchDone;
    public final app.core.SourceLoader resolver;
    public final SettingsRepository settings;
    public final MediaHelper retryConfig;
    public final Class serviceClass;
    public final long startTimeoutMs;
    public final long stallTimeoutMs;
    public final boolean skipPrefetch;
    /**
     * Called with the channel in loadChannel and must return a Number; only values above zero
     * become the resume position.
     */
    public final Function1 positionStore;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final HttpHeaders headers;
    public final ExoPlayer player;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /**
     * Holds the attempt and per-source retry counters. loadChannel replaces it for each channel
     * with the channel's geo flag, so the retry budget starts fresh.
     */
    public FailurePolicy retryPolicy;
    public TrackLists trackState;
    /**
     * Position to resume at, or C.TIME_UNSET (-9223372036854775807) when there is none. It is set
     * from positionStore on load and from the player before a VOD retry.
     */
    public long resumePosition;

    public PlayerController(Context context, app.core.SourceLoader resolver, SettingsRepository settings, OkHttpClient httpClient,
            Function1 positionStore, Cache cache, DataSource.Factory interceptor, int flags) {
        // Build.VERSION.RELEASE can be null, so "?" is used in the user agent instead.
        String release = Build.VERSION.RELEASE;
        String userAgent = a2.h0_2.r("ExampleApp/0.1.1153-a1f3c6c (Linux; Android ", release == null ? "?" : release,
                ") AndroidXMedia3/1.8.0");
        MediaHelper config = new MediaHelper(1);
        // bits of flags mark arguments left at their defaults
        Class service = (flags & 0x40) != 0 ? PlaybackService.class : null;
        boolean skip;
        // Bit 0x200 set gives skip == false. skip also turns off audio focus and noisy-output
        // handling, the third monitor coroutine and the first-play prefetch.
        if ((flags & 0x200) != 0) {
            skip = false;
        } else {
            skip = true;
        }
        // With bit 0x400 set, the positionStore argument is replaced by a MappingFunction.
        Function1 store = (flags & 0x400) != 0 ? new MappingFunction(16) : positionStore;
        Cache cacheArg;
        // Bit 0x800 drops the cache, so the cache-switching layer below is never built.
        if ((flags & 0x800) != 0) {
            cacheArg = null;
        } else {
            cacheArg = cache;
        }
        DataSource.Factory interceptorArg;
        // Bit 0x1000 drops the SMB factory, so every request goes over HTTP.
        if ((flags & 0x1000) != 0) {
            interceptorArg = null;
        } else {
            interceptorArg = interceptor;
        }
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.resolver = resolver;
        this.settings = settings;
        this.retryConfig = config;
        this.serviceClass = service;
        // Both timeouts are fixed here; no constructor argument reaches them.
        this.startTimeoutMs = 15000L;
        this.stallTimeoutMs = 5000L;
        this.skipPrefetch = skip;
        this.positionStore = store;
        // The long-lived player and its data sources keep the application context rather than the
        // caller's context.
        this.context = context.getApplicationContext();
        kotlinx.coroutines.CompletableJob job = zb.a0_2.c();
        this.scope = zb.a0_2.b(qb.a_2.H(job, ec.m_2.a.getImmediate()));
        this.headers = new HttpHeaders(userAgent);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this.context);
        // Hardware decoders first, or software ones first when the setting asks for them.
        renderersFactory.setMediaCodecSelector((mimeType, secure, tunneling) -> DecoderOrder.decoders(settings, mimeType, secure, tunneling));
        // If a decoder fails to initialise, the player moves on to the next decoder in the
        // selector's list instead of failing playback.
        renderersFactory.setEnableDecoderFallback(true);
        // Extension renderers are added when they are present; in this mode the platform renderers
        // stay ahead of them.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this.context, renderersFactory);
        builder.setSeekBackIncrementMs(10000L);
        builder.setSeekForwardIncrementMs(10000L);
        // No read timeout for streams; connecting may take 10 s; no HTTP cache.
        OkHttpClient client = httpClient.newBuilder().readTimeout(0L, TimeUnit.SECONDS).connectTimeout(10L, TimeUnit.SECONDS).cache(null).build();
        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(client);
        HttpHeaders requestHeaders = this.headers;
        // Each DataSpec passes through HttpHeaders.apply before the OkHttp source opens it, so
        // every request carries the shared user-agent headers.
        DataSource.Factory dataSourceFactory = new ResolvingDataSource.Factory(httpFactory, requestHeaders::apply);
        if (interceptorArg != null) {
            // smb: addresses go to the SMB source, the rest over HTTP.
            DataSource.Factory http = dataSourceFactory;
            DataSource.Factory smb = interceptorArg;
            dataSourceFactory = () -> new SwitchingDataSource(http.createDataSource(), (app.vod.SmbDataSource) smb.createDataSource());
        }
        if (cacheArg != null) {
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(cacheArg);
            cacheFactory.setUpstreamDataSourceFactory(dataSourceFactory);
            // A null sink factory makes the cache read-only: data is served from it but never
            // written during playback.
            cacheFactory.setCacheWriteDataSinkFactory(null);
            // After a cache read error, the request bypasses the cache and goes to the upstream
            // source.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            // Downloaded VOD (keys "vod/...") is read from the download cache, the rest directly.
            DataSource.Factory direct = dataSourceFactory;
            dataSourceFactory = () -> new SwitchingDataSource(cacheFactory.createDataSource(), direct.createDataSource());
        }
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractors);
        builder.setMediaSourceFactory(mediaSourceFactory);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
        boolean handleAudio = !skip;
        // The second argument lets the player manage audio focus itself; that happens only when
        // skip is false.
        builder.setAudioAttributes(audioAttributes, handleAudio);
        builder.setHandleAudioBecomingNoisy(handleAudio);
        // Holds wake and Wi-Fi locks while playing, so network streams keep loading with the
        // screen off.
        builder.setWakeMode(C.WAKE_MODE_NETWORK);
        this.player = builder.build();
        this.stateFlow = StateFlowKt.MutableStateFlow(new PlaybackState2());
        // Read-only view of stateFlow handed to observers; publishState and reset are the only
        // writers shown.
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // This placeholder policy is never tied to a channel; loadChannel replaces it before any
        // retry can happen.
        this.retryPolicy = new FailurePolicy(this.retryConfig, false);
        this.trackState = new TrackLists();
        this.resumePosition = -9223372036854775807L;
        PlaybackListener listener = new PlaybackListener(this);
        // The listener is attached before any monitor starts, so no player event is missed.
        this.player.addListener(listener);
        // Four monitor coroutines run in the controller's scope for its whole life; mode 2 starts
        // only when skip is false. All of them end when release cancels the scope.
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 0), 3);
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 1), 3);
        if (!skip) {
            zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 2), 3);
        }
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 3), 3);
    }

    /**
     * Index 0 of LOUDNESS_GAINS means no boost. Levels 1 and 2 target 600 and 1200 millibels,
     * which is 6 dB and 12 dB.
     */
    public static final void applyLoudness(PlayerController controller, int level) {
        controller.loudnessLevel = za.x_2.m(level, 0, 2);
        ExoPlayer player = controller.player;
        int audioSessionId = player.getAudioSessionId();
        // Level 0 only disables an existing enhancer and keeps it, so raising the level later
        // reuses the same instance.
        if (controller.loudnessLevel == 0) {
            AudioEffect effect = controller.loudness;
            if (effect != null) {
                effect.setEnabled(false);
            }
        } else if (audioSessionId != 0) {
            try {
                LoudnessEnhancer enhancer = controller.loudness;
                if (enhancer == null) {
                    enhancer = new LoudnessEnhancer(audioSessionId);
                    controller.loudness = enhancer;
                }
                enhancer.setTargetGain(LOUDNESS_GAINS[controller.loudnessLevel]);
                enhancer.setEnabled(true);
            } catch (RuntimeException e) {
                Log.w("ExamplePlayback", "no loudness enhancer: ".concat(e.getClass().getSimpleName()));
                controller.loudness = null;
            }
        }
    }

    /**
     * Turns the player's current tracks into audio, text and video option lists with ids of the
     * form kind:group:track, which selectTrack parses back. Only supported tracks are listed, and
     * the result replaces trackState.
     */
    public static final void buildTrackOptions(PlayerController controller) {
        ExoPlayer player = controller.player;
        Tracks tracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getTrackSelectionParameters(...)");
        java.util.Set overrideKeys = parameters.overrides.keySet();
        // true when a video track is pinned by an override
        boolean videoOverride = false;
        for (Object key : overrideKeys) {
            if (((TrackGroup) key).type == 2) {
                videoOverride = true;
                break;
            }
        }
        ArrayList audio = new ArrayList<>();
        ArrayList text = new ArrayList<>();
        ArrayList video = new ArrayList<>();
        ImmutableList groups = tracks.getGroups();
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            Tracks.Group group = (Tracks.Group) groups.get(groupIndex);
            int length = group.length;
            TrackGroup trackGroup = group.getMediaTrackGroup();
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                if (!group.isTrackSupported(trackIndex)) {
                    continue;
                }
                Format format = trackGroup.getFormat(trackIndex);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                int roleFlags = format.roleFlags;
                String language = format.language;
                String name = format.label;
                boolean selected = group.isTrackSelected(trackIndex);
                int type = trackGroup.type;
                // Track types 1, 2 and 3 are Media3's audio, video and text types.
                if (type == 1) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "a:", ":");
                    // A missing label falls back to the language's display name, and then to a
                    // generic word.
                    if (name == null) {
                        name = TrackLabels.languageDisplayName(language);
                        if (name == null) {
                            name = "Audio";
                        }
                    }
                    // Role flag 0x200 adds the audio-description suffix, except on tracks with six
                    // or more channels.
                    String trackLabel = name.concat(format.channelCount >= 6 ? ""
                            : (roleFlags & 0x200) != 0 ? " \u00b7 audiodescripci\u00f3n" : "");
                    TrackOption option = new TrackOption(id, trackLabel, selected);
                    audio.add(new Pair(option, format));
                } else if (type == 2) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "v:", ":");
                    int height = format.height;
                    String resolution;
                    if (height != -1) {
                        resolution = height + "";
                    } else {
                        resolution = "V\u00eddeo";
                    }
                    // Bitrates of one Mbps or more go through the Spanish-locale formatter.
                    // Smaller ones are shown in kbps, so 800000 becomes 800.
                    int bitrate = format.bitrate;
                    if (bitrate != -1 && bitrate > 0) {
                        double mbps = bitrate / 1E06;
                        if (mbps >= 1.0) {
                            resolution = resolution + "" + String.format(TrackLabels.SPANISH, "", mbps) + "";
                        } else {
                            resolution = resolution + "" + bitrate / 1000 + "";
                        }
                    }
                    // The player reports a video track as selected even during adaptive playback,
                    // so the mark also needs an explicit override.
                    boolean selectedVideo = selected && videoOverride;
                    TrackOption option = new TrackOption(id, resolution, selectedVideo);
                    video.add(new Pair(option, format));
                } else if (type == 3) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "t:", ":");
                    String trackLabel;
                    if (name == null) {
                        trackLabel = TrackLabels.languageDisplayName(language);
                        if (trackLabel == null) {
                            trackLabel = "Subt\u00edtulos";
                        }
                    } else {
                        trackLabel = name;
                    }
                    // Role flags 0x40 or 0x400 add the hard-of-hearing suffix, but only to tracks
                    // that have no label of their own.
                    if ((roleFlags & 0x440) != 0 && name == null) {
                        trackLabel = trackLabel.concat(" (para sordos)");
                    }
                    text.add(new TrackOption(id, trackLabel, selected));
                }
            }
        }
        ArrayList audioOptions = new ArrayList<>(za.m_2.Z(audio, 10));
        for (Object item : audio) {
            audioOptions.add((TrackOption) ((Pair) item).getFirst());
        }
        ArrayList audioList = TrackLabels.dedupeLabels(audioOptions);
        List empty = za.s_2.k;
        List textList;
        // No text tracks gives an empty list with no "off" row. Otherwise "Desactivados" is
        // prepended, and it is checked when no subtitle track is selected.
        if (text.isEmpty()) {
            textList = empty;
        } else {
            boolean noneSelected = true;
            for (Object item : text) {
                if (((TrackOption) item).selected) {
                    noneSelected = false;
                    break;
                }
            }
            textList = za.l_2.x0(android.support.v4.media.session.b_2.J(new TrackOption("t:off", "Desactivados", noneSelected)),
                    TrackLabels.dedupeLabels(text));
        }
        SortKey sortKey = new SortKey(8);
        // Video pairs are ordered by their formats through FormatComparator before the options are
        // taken out, so rows follow format order rather than group order.
        Iterable sortedVideo = za.l_2.A0(video, new FormatComparator(1, sortKey));
        ArrayList videoOptions = new ArrayList<>(za.m_2.Z(sortedVideo, 10));
        for (Object item : sortedVideo) {
            videoOptions.add((TrackOption) ((Pair) item).getFirst());
        }
        // A single video track gives no choice to offer, so the list stays empty; otherwise
        // "Automática" comes first.
        List videoList = videoOptions.size() < 2 ? empty
                : za.l_2.x0(android.support.v4.media.session.b_2.J(new TrackOption("v:auto", "Autom\u00e1tica", !videoOverride)),
                TrackLabels.dedupeLabels(videoOptions));
        // Audio is likewise shown only when two or more tracks remain after dedupeLabels.
        List audioResult = audioList.size() < 2 ? empty : audioList;
        controller.trackState = new TrackLists(audioResult, textList, videoList);
    }

    /**
     * Entry point for a source resolve that failed. It clears resolving and then either schedules
     * a retry or gives up.
     */
    public static final void onResolveError(PlayerController controller, Channel channel, int sourceIndex, FailReason reason) {
        controller.resolving = false;
        String id = channel.id;
        String reasonName = reason.name();
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(reasonName, "reason");
        Log.i("ExamplePlayback", "error id=" + id + " code=RESOLVE reason=" + reasonName);
        // A network failure stores the failing source index, so scheduleRetry counts its retries
        // and failover from that source.
        if (reason == FailReason.NETWORK) {
            controller.sourceIndex = sourceIndex;
            controller.scheduleRetry(FailureKind.NETWORK);
            return;
        }
        FailureKind lastFailure = controller.lastFailure;
        // Example: source 0 fails to play, failover moves to source 1, and the resolver then
        // reports NO_SOURCE. The policy turns the source-0 failure kind into the final reason. In
        // any other case the resolver's reason is used as it is.
        controller.failWith(reason == FailReason.NO_SOURCE && sourceIndex > 0 && lastFailure != null
                ? controller.retryPolicy.giveUpReason(lastFailure) : reason);
    }

    /**
     * Builds a new PlaybackState2 and pushes it to stateFlow. It is the one place where status is
     * derived, so every change of flags should end with a call here.
     */
    public final void publishState() {
        Channel channel = this.channel;
        PlaybackStatus playing = PlaybackStatus.PLAYING;
        ExoPlayer player = this.player;
        PlaybackStatus status;
        // Order of precedence: no channel, then error, then retrying, then resolving; the player's
        // own state matters only after these.
        if (channel == null) {
            status = PlaybackStatus.IDLE;
        } else if (error != null) {
            status = PlaybackStatus.ERROR;
        } else if (retrying) {
            status = PlaybackStatus.RETRYING;
        } else {
            status = PlaybackStatus.LOADING;
            if (!resolving) {
                // Player states 2, 3 and 4 are buffering, ready and ended. Ready with
                // playWhenReady gives PLAYING, ended always gives PAUSED, and buffering or idle
                // give LOADING unless playback is paused.
                int playbackState = player.getPlaybackState();
                PlaybackStatus paused = PlaybackStatus.PAUSED;
                if (playbackState != 2) {
                    if (playbackState != 3) {
                        if (playbackState == 4 || !player.getPlayWhenReady()) {
                            status = paused;
                        }
                    } else if (player.getPlayWhenReady()) {
                        status = playing;
                    } else {
                        status = paused;
                    }
                } else if (!player.getPlayWhenReady()) {
                    status = paused;
                }
            }
        }
        TrackLists tracks = this.trackState;
        PlaybackState2 playbackState = new PlaybackState2(this.channel, status, label, error, tracks.audio, tracks.text,
                tracks.video, player.getPlaybackParameters().speed);
        stateFlow.setValue(playbackState);
        Channel current = this.channel;
        // The prefetch task starts at most once per loaded channel, on its first PLAYING state,
        // and only if skipPrefetch is false.
        if (status == playing && current != null && !prefetchDone && !skipPrefetch && !current.tags.contains("")) {
            prefetchDone = true;
            ChannelTask task = new ChannelTask(this, current, null, 12);
            zb.a0_2.u(this.scope, null, task, 3);
        }
    }

    /**
     * Final failure: clears the resolve and retry flags and stops the player, so publishState
     * reports ERROR until a new load or reset.
     */
    public final void failWith(FailReason reason) {
        Channel channel = this.channel;
        resolving = false;
        retrying = false;
        this.error = reason;
        // The pending retry is cancelled so that it cannot restart playback after the error is
        // shown.
        Job job = retryJob;
        if (job != null) {
            job.cancel(null);
        }
        player.stop();
        if (channel != null) {
            String id = channel.id;
            String reasonName = reason.name();
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(reasonName, "reason");
            Log.i("ExamplePlayback", "error id=" + id + " code=GIVE_UP reason=" + reasonName);
        }
        publishState();
    }

    /**
     * Chooses the next step after a failure and carries it out at once. The step is a live-edge
     * reseek, a delayed re-resolve of the same or next source, or giving up.
     */
    public final void scheduleRetry(FailureKind kind) {
        Channel channel = this.channel;
        if (channel == null) {
            return;
        }
        String id = channel.id;
        lastFailure = kind;
        Job job = retryJob;
        if (job != null) {
            job.cancel(null);
        }
        FailurePolicy policy = this.retryPolicy;
        int currentSource = this.sourceIndex;
        int sourceCount = channel.sources.size();
        // Every call counts one attempt, including live reseeks and same-source retries. The
        // thirteenth call gives up whatever the kind.
        int attempt = ++policy.attempts;
        LiveRetry live = LiveRetry.INSTANCE;
        Object action;
        if (attempt > 12) {
            // too many attempts overall
            FailReason reason = policy.giveUpReason(kind);
            action = new GiveUp(reason);
        } else if (kind == FailureKind.BEHIND_LIVE) {
            action = live;
        } else {
            int nextSource = currentSource + 1;
            boolean hasNextSource = nextSource < sourceCount;
            int ordinal = kind.ordinal();
            int retries;
            // Failure kinds with ordinal 3 or 4 skip same-source retries and go straight to
            // failover. Other kinds get up to three same-source tries per source.
            if (ordinal != 3 && ordinal != 4 && (retries = policy.sourceRetries) < 3) {
                // retry the same source with exponential backoff capped at 15 s
                policy.sourceRetries = retries + 1;
                long delay = 1000L << za.x_2.m(retries, 0, 20);
                // The delay doubles with each retry on the same source; a shift of 2 gives 4000
                // ms, and anything above 15000 ms is cut to 15000 ms.
                long delayMs = delay > 15000L ? 15000L : delay;
                action = new Resolve(currentSource, policy.attempts, delayMs, false);
            } else if (hasNextSource) {
                // fail over to the next source
                policy.sourceRetries = 0;
                action = new Resolve(nextSource, policy.attempts, 300L, true);
            } else {
                FailReason reason = policy.giveUpReason(kind);
                action = new GiveUp(reason);
            }
        }
        boolean isLive = action.equals(live);
        ExoPlayer player = this.player;
        if (isLive) {
            int attempts = this.retryPolicy.attempts;
            int source = this.sourceIndex;
            Intrinsics.checkNotNullParameter(id, "");
            Log.i("ExamplePlayback", "retry id=" + id + " attempt=" + attempts + " source=" + source + " kind=live");
            // Falling behind the live window needs no new URL: seeking to the default position and
            // preparing again reuses the current media item.
            player.seekToDefaultPosition();
            player.prepare();
            return;
        }
        if (action instanceof Resolve) {
            Resolve resolve = (Resolve) action;
            int source = resolve.skip;
            int attempts = resolve.attempt;
            String mode = resolve.failover ? "failover" : "resolve";
            Intrinsics.checkNotNullParameter(id, "");
            Log.i("ExamplePlayback", "retry id=" + id + " attempt=" + attempts + " source=" + source + " kind=" + mode);
            retrying = true;
            Playable info = streamInfo;
            // VOD progress is kept so the reloaded source can resume there. Live streams and a
            // position of zero leave resumePosition as it is.
            if (info != null && !info.isLive && player.getCurrentPosition() > 0L) {
                resumePosition = player.getCurrentPosition();
            }
            player.stop();
            // The generation is bumped before resolving, so the new loader carries a number that
            // differs from the one taken by any earlier request.
            generation++;
            resolveSource(source, resolve.delayMs);
            return;
        }
        failWith(((GiveUp) action).reason);
    }

    /**
     * Starts playback of a channel from scratch. It resets the retry budget, errors, tracks and
     * prefetch state, then resolves source 0 with no delay.
     */
    public final void loadChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Context context = this.context;
        Class service = this.serviceClass;
        if (service != null) {
            // Starting the service can throw, for example when the app is not allowed to start it.
            // The failure is only logged and loading goes on.
            try {
                context.startService(new Intent(context, service));
            } catch (RuntimeException e) {
                Log.w("ExamplePlayback", "service not started: ".concat(e.getClass().getSimpleName()));
            }
        }
        // The generation is bumped and the pending load and retry jobs are cancelled before the
        // fields change, so work started for the old channel cannot touch the new one.
        generation++;
        Job load = loadJob;
        if (load != null) {
            load.cancel(null);
        }
        Job retry = retryJob;
        if (retry != null) {
            retry.cancel(null);
        }
        this.channel = channel;
        streamInfo = null;
        sourceIndex = 0;
        retryPolicy = new FailurePolicy(this.retryConfig, channel.geo);
        lastFailure = null;
        retrying = false;
        this.error = null;
        label = null;
        trackState = new TrackLists();
        prefetchDone = false;
        Object saved = positionStore.invoke(channel);
        // positionStore must return a Long here; zero or negative values mean no saved position.
        Long position = ((Number) saved).longValue() > 0L ? (Long) saved : null;
        resumePosition = position != null ? position.longValue() : -9223372036854775807L;
        startedAt = SystemClock.elapsedRealtime();
        lastPosition = 0L;
        tvChannel = channel.kind == MediaType.TV;
        active = true;
        ExoPlayer player = this.player;
        player.stop();
        player.clearMediaItems();
        // Speed is reset only when it differs from 1.0, so a speed chosen for one channel does not
        // carry over to the next.
        if (player.getPlaybackParameters().speed != 1.0F) {
            player.setPlaybackSpeed(1.0F);
        }
        player.setPlayWhenReady(true);
        resolveSource(0, 0L);
    }

    /**
     * Cancels the scope first, which stops the monitors and any load, and only then releases the
     * player. The controller cannot be used afterwards.
     */
    public final void release() {
        zb.a0_2.f(this.scope, null);
        ExoPlayer player = this.player;
        player.release();
    }

    /**
     * Does nothing without a channel. Otherwise it marks resolving and publishes LOADING before
     * the loader coroutine starts, and the loader waits delayMs before resolving.
     */
    public final void resolveSource(int sourceIndex, long delayMs) {
        Channel channel = this.channel;
        if (channel == null) {
            return;
        }
        int currentGeneration = this.generation;
        resolving = true;
        publishState();
        SourceLoader loader = new SourceLoader(delayMs, this, channel, sourceIndex, currentGeneration, null);
        loadJob = zb.a0_2.u(this.scope, null, loader, 3);
    }

    /**
     * Applies a TrackOption produced by buildTrackOptions. Ids that are malformed, stale or of the
     * wrong type leave the selection unchanged.
     */
    public final void selectTrack(TrackOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        String id = option.id;
        ExoPlayer player = this.player;
        Tracks tracks = player.getCurrentTracks();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getTrackSelectionParameters(...)");
        Intrinsics.checkNotNullParameter(id, "");
        TrackSelectionParameters updated = null;
        if (id.equals("t:off")) {
            TrackSelectionParameters.Builder builder = parameters.buildUpon();
            // "Off" removes any subtitle override and disables the text type. Picking a subtitle
            // track later enables it again.
            builder.clearOverridesOfType(3);
            builder.setTrackTypeDisabled(3, true);
            updated = builder.build();
        } else if (id.equals("v:auto")) {
            TrackSelectionParameters.Builder builder = parameters.buildUpon();
            // Removing the video override hands the choice back to adaptive selection.
            builder.clearOverridesOfType(2);
            updated = builder.build();
        } else {
            // ids have the form kind:group:track
            List parts = wb.m_2.C0(id, new char[]{':'});
            if (parts.size() == 3) {
                Integer groupIndex = wb.t_2.f0((String) parts.get(1));
                if (groupIndex != null) {
                    Integer trackIndex = wb.t_2.f0((String) parts.get(2));
                    if (trackIndex != null) {
                        int track = trackIndex;
                        ImmutableList groups = tracks.getGroups();
                        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                        Tracks.Group group = (Tracks.Group) za.l_2.o0(groupIndex.intValue(), groups);
                        if (group != null) {
                            TrackGroup trackGroup = group.getMediaTrackGroup();
                            if (track >= 0 && track < group.length) {
                                String kind = (String) parts.get(0);
                                int hash = kind.hashCode();
                                int trackType = 0;
                                // A one-letter string's hashCode is its character code, so 97, 116
                                // and 118 match "a", "t" and "v".
                                if (hash == 97 && kind.equals("a")) {
                                    trackType = 1;
                                } else if (hash == 116 && kind.equals("t")) {
                                    trackType = 3;
                                } else if (hash == 118 && kind.equals("v")) {
                                    trackType = 2;
                                }
                                // The prefix must match the group's real type; a stale id that now
                                // points at a group of another type is ignored.
                                if (trackType != 0 && trackGroup.type == trackType) {
                                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                                    builder.setTrackTypeDisabled(trackType, false);
                                    // setOverrideForType replaces any existing override of the
                                    // same type, so only one pinned track per type remains.
                                    builder.setOverrideForType(new TrackSelectionOverride(trackGroup, ImmutableList.of(trackIndex)));
                                    updated = builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (updated != null) {
            player.setTrackSelectionParameters(updated);
            // The id is parsed again against the tracks read after the new parameters are applied,
            // to find the chosen audio track's language.
            Tracks currentTracks = player.getCurrentTracks();
            Intrinsics.checkNotNullExpressionValue(currentTracks, "getCurrentTracks(...)");
            List parts = wb.m_2.C0(id, new char[]{':'});
            // language of the chosen audio track, if any
            String language = null;
            if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "a")) {
                ImmutableList groups = currentTracks.getGroups();
                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                Integer groupIndex = wb.t_2.f0((String) parts.get(1));
                if (groupIndex != null) {
                    Tracks.Group group = (Tracks.Group) za.l_2.o0(groupIndex.intValue(), groups);
                    if (group != null) {
                        Integer trackIndex = wb.t_2.f0((String) parts.get(2));
                        if (trackIndex != null) {
                            int track = trackIndex.intValue();
                            if (track >= 0 && track < group.length) {
                                TrackGroup trackGroup = group.getMediaTrackGroup();
                                if (trackGroup.type == 1) {
                                    String trackLanguage = trackGroup.getFormat(track).language;
                                    if (trackLanguage != null && !wb.m_2.u0(trackLanguage) && !trackLanguage.equals("")) {
                                        language = trackLanguage;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The background task is launched only for an audio choice whose track has a usable
            // language.
            if (language != null) {
                SuspendTask task = new SuspendTask(this, language, null, 18);
                zb.a0_2.u(this.scope, null, task, 3);
            }
        }
    }

    /**
     * Returns to the idle state. It cancels pending work, clears the channel, and pushes an empty
     * PlaybackState2 directly instead of going through publishState.
     */
    public final void reset() {
        generation++;
        Job load = loadJob;
        if (load != null) {
            load.cancel(null);
        }
        Job retry = retryJob;
        if (retry != null) {
            retry.cancel(null);
        }
        channel = null;
        streamInfo = null;
        retrying = false;
        resolving = false;
        error = null;
        label = null;
        trackState = new TrackLists();
        ExoPlayer player = this.player;
        player.stop();
        player.clearMediaItems();
        stateFlow.setValue(new PlaybackState2());
    }

    /**
     * With no channel it does nothing. While an error is shown it reloads the channel with a fresh
     * retry budget instead of resuming.
     */
    public final void togglePlayPause() {
        Channel channel = this.channel;
        if (channel == null) {
            return;
        }
        if (error != null) {
            loadChannel(channel);
            return;
        }
        ExoPlayer player = this.player;
        if (player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            pausedAt = SystemClock.elapsedRealtime();
            return;
        }
        Playable info = streamInfo;
        // a live stream paused for over a minute is resolved again
        if (info != null && info.isLive && pausedAt > 0L && SystemClock.elapsedRealtime() - pausedAt > 60000L) {
            // playWhenReady is set before resolving, so the reloaded stream starts on its own once
            // it is ready.
            player.setPlayWhenReady(true);
            int source = this.sourceIndex;
            generation++;
            Job load = loadJob;
            if (load != null) {
                load.cancel(null);
            }
            resolveSource(source, 0L);
            return;
        }
        player.setPlayWhenReady(true);
    }
}
