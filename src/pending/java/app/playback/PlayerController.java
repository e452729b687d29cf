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

import b5.l0_2;

import app.core.Channel;
import app.core.FailReason;
import app.core.MediaType;
import app.core.Playable;
import app.core.PlaybackState;
import app.core.PlaybackStatus;
import app.core.SourceResolver;
import app.core.TrackOption;

import app.update.DelegatingFunction;
import app.update.FormatComparator;
import app.update.SettingsRepository;

import app.sorting.SortKey;

import app.fetch.ChannelTask;
import app.fetch.SuspendTask;

import app.misc.MappingFunction;

import app.coroutine.o0_2;
import app.coroutine.z0_2;

import kotlin.jvm.functions.Function1;

import ob.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import r4.g1_2;
import r4.l1_2;
import r4.m1_2;
import r4.n1_2;

import tv.ixdelio.app.playback.PlaybackService;

import v8.n0_2;
import v8.r0;

import zb.h1_2;
import zb.o1_2;
import zb.p1_2;

/**
 * Drives the player for one channel at a time: source resolution, retries, track options and loudness.
 */
public final class PlayerController {
    /** Target gains in millibels, indexed by loudness level. */
    public static final int[] LOUDNESS_GAINS = {0, 600, 1200};
    public long pausedAt;
    public o1_2 loadJob;
    public o1_2 retryJob;
    public long startedAt;
    public long lastPosition;
    public boolean tvChannel;
    public boolean active;
    public LoudnessEnhancer loudness;
    public int loudnessLevel;
    public Channel channel;
    public Playable streamInfo;
    public int sourceIndex;
    public FailureKind lastFailure;
    public int generation;
    public boolean resolving;
    public boolean retrying;
    public FailReason error;
    public String label;
    public boolean prefetchDone;
    public final SourceResolver resolver;
    public final SettingsRepository settings;
    public final RetryConfig retryConfig;
    public final Class serviceClass;
    public final long startTimeoutMs;
    public final long stallTimeoutMs;
    public final boolean skipPrefetch;
    public final Function1 positionStore;
    public final Context context;
    public final ec.c_2 scope;
    public final HttpHeaders headers;
    public final l0_2 player;
    public final z0_2 stateFlow;
    public final cc.i0_2 state;
    public FailurePolicy retryPolicy;
    public TrackLists trackState;
    public long resumePosition;

    public PlayerController(Context context, SourceResolver resolver, SettingsRepository settings, qc.x_2 httpClient,
            DelegatingFunction positionStore, y4.b_2 cache, d7.b_2 interceptor, int flags) {
        String release = Build.VERSION.RELEASE;
        String userAgent = a2.h0_2.r("ExampleApp/0.1.1153-a1f3c6c (Linux; Android ", release == null ? "?" : release,
                ") AndroidXMedia3/1.8.0");
        RetryConfig config = new RetryConfig(1);
        // bits of flags mark arguments left at their defaults
        Class service = (flags & 0x40) != 0 ? PlaybackService.class : null;
        boolean skip;
        if ((flags & 0x200) != 0) {
            skip = false;
        } else {
            skip = true;
        }
        Function1 store = (flags & 0x400) != 0 ? new MappingFunction(16) : positionStore;
        y4.b_2 cacheArg;
        if ((flags & 0x800) != 0) {
            cacheArg = null;
        } else {
            cacheArg = cache;
        }
        d7.b_2 interceptorArg;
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
        this.startTimeoutMs = 15000L;
        this.stallTimeoutMs = 5000L;
        this.skipPrefetch = skip;
        this.positionStore = store;
        this.context = context.getApplicationContext();
        p1_2 job = zb.a0_2.c();
        this.scope = zb.a0_2.b(qb.a_2.H(job, ec.m_2.a.p));
        this.headers = new HttpHeaders(userAgent);
        b5.f0_2 renderersCallback = new b5.f0_2(12, this);
        u4.t_2 renderersFactory = new u4.t_2(this.context, 1);
        renderersFactory.e = renderersCallback;
        renderersFactory.b = true;
        renderersFactory.a = 1;
        b5.r_2 builder = new b5.r_2(this.context, renderersFactory);
        u4.d_2.g(!builder.x);
        builder.q = 10000L;
        u4.d_2.g(!builder.x);
        builder.r = 10000L;
        qc.w_2 clientBuilder = httpClient.a();
        clientBuilder.a(0L, TimeUnit.SECONDS);
        clientBuilder.b(10L);
        clientBuilder.k = null;
        qc.x_2 client = new qc.x_2(clientBuilder);
        t6.i_2 httpFactory = new t6.i_2(client);
        b5.f0_2 headersCallback = new b5.f0_2(13, this.headers);
        x4.g_2 dataSourceFactory = new t6.i_2(httpFactory, headersCallback);
        if (interceptorArg != null) {
            dataSourceFactory = new c5.c_2(20, dataSourceFactory, interceptorArg);
        }
        if (cacheArg != null) {
            y4.e_2 cacheFactory = new y4.e_2();
            cacheFactory.k = cacheArg;
            cacheFactory.n = dataSourceFactory;
            cacheFactory.m = true;
            cacheFactory.o = 2;
            dataSourceFactory = new c5.c_2(3, cacheFactory, dataSourceFactory);
        }
        y5.l_2 extractors = new y5.l_2();
        q5.q_2 mediaSourceFactory = new q5.q_2(dataSourceFactory, extractors);
        u4.d_2.g(!builder.x);
        builder.d = new b5.o_2(0, mediaSourceFactory);
        r4.d_2 audioAttributes = new r4.d_2(3, 0, 1, 1, 0, false);
        boolean handleAudio = !skip;
        u4.d_2.g(!builder.x);
        builder.i = audioAttributes;
        builder.j = handleAudio;
        u4.d_2.g(!builder.x);
        builder.l = handleAudio;
        u4.d_2.g(!builder.x);
        builder.k = 2;
        u4.d_2.g(!builder.x);
        builder.x = true;
        this.player = new l0_2(builder);
        this.stateFlow = o0_2.b(new PlaybackState());
        this.state = new cc.i0_2(this.stateFlow);
        this.retryPolicy = new FailurePolicy(this.retryConfig, false);
        this.trackState = new TrackLists();
        this.resumePosition = -9223372036854775807L;
        PlaybackListener listener = new PlaybackListener(this);
        this.player.x.a(listener);
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 0), 3);
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 1), 3);
        if (!skip) {
            zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 2), 3);
        }
        zb.a0_2.u(this.scope, null, new PlaybackMonitor(this, null, 3), 3);
    }

    public static final void applyLoudness(PlayerController controller, int level) {
        controller.loudnessLevel = za.x_2.m(level, 0, 2);
        l0_2 player = controller.player;
        player.h2();
        fe.c1_2 sessionState = player.P;
        // the audio session id is kept per thread
        Looper looper = Looper.myLooper();
        Object sessionId;
        if (looper == ((u4.b0_2) sessionState.c).a.getLooper()) {
            sessionId = sessionState.e;
        } else {
            u4.d_2.g(looper == ((u4.b0_2) sessionState.b).a.getLooper());
            sessionId = sessionState.f;
        }
        int audioSessionId = (Integer) sessionId;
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

    public static final void buildTrackOptions(PlayerController controller) {
        l0_2 player = controller.player;
        n1_2 tracks = player.r0();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        l1_2 parameters = player.V0();
        Intrinsics.checkNotNullExpressionValue(parameters, "getTrackSelectionParameters(...)");
        v8.p0_2 overrides = parameters.D;
        r0 overrideKeys = overrides.l;
        if (overrideKeys == null) {
            overrideKeys = overrides.c();
            overrides.l = overrideKeys;
        }
        // true when a video track is pinned by an override
        boolean videoOverride = false;
        for (Object key : overrideKeys) {
            if (((g1_2) key).c == 2) {
                videoOverride = true;
                break;
            }
        }
        ArrayList audio = new ArrayList<>();
        ArrayList text = new ArrayList<>();
        ArrayList video = new ArrayList<>();
        n0_2 groups = tracks.a;
        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            m1_2 group = (m1_2) groups.get(groupIndex);
            int length = group.a;
            g1_2 trackGroup = group.b;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                if (!group.a(trackIndex)) {
                    continue;
                }
                r4.q_2 format = trackGroup.d[trackIndex];
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                int roleFlags = format.f;
                String language = format.d;
                String name = format.b;
                boolean selected = group.e[trackIndex];
                int type = trackGroup.c;
                if (type == 1) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "", ":");
                    if (name == null) {
                        name = TrackLabels.languageDisplayName(language);
                        if (name == null) {
                            name = "Audio";
                        }
                    }
                    String trackLabel = name.concat(format.F >= 6 ? ""
                            : (roleFlags & 0x200) != 0 ? " \u00b7 audiodescripci\u00f3n" : "");
                    TrackOption option = new TrackOption(id, trackLabel, selected);
                    audio.add(new Pair(option, format));
                } else if (type == 2) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "", ":");
                    int height = format.v;
                    String resolution;
                    if (height != -1) {
                        resolution = height + "";
                    } else {
                        resolution = "V\u00eddeo";
                    }
                    int bitrate = format.j;
                    if (bitrate != -1 && bitrate > 0) {
                        double mbps = bitrate / 1E06;
                        if (mbps >= 1.0) {
                            resolution = resolution + "" + String.format(TrackLabels.SPANISH, "", mbps) + "";
                        } else {
                            resolution = resolution + "" + bitrate / 1000 + "";
                        }
                    }
                    boolean selectedVideo = selected && videoOverride;
                    TrackOption option = new TrackOption(id, resolution, selectedVideo);
                    video.add(new Pair(option, format));
                } else if (type == 3) {
                    String id = a2.h0_2.i(groupIndex, trackIndex, "", ":");
                    String trackLabel;
                    if (name == null) {
                        trackLabel = TrackLabels.languageDisplayName(language);
                        if (trackLabel == null) {
                            trackLabel = "Subt\u00edtulos";
                        }
                    } else {
                        trackLabel = name;
                    }
                    if ((roleFlags & 0x440) != 0 && name == null) {
                        trackLabel = trackLabel.concat(" (para sordos)");
                    }
                    text.add(new TrackOption(id, trackLabel, selected));
                }
            }
        }
        ArrayList audioOptions = new ArrayList<>(za.m_2.Z(audio, 10));
        for (Object item : audio) {
            audioOptions.add((TrackOption) ((Pair) item).first);
        }
        ArrayList audioList = TrackLabels.dedupeLabels(audioOptions);
        List empty = za.s_2.k;
        List textList;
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
        Iterable sortedVideo = za.l_2.A0(video, new FormatComparator(1, sortKey));
        ArrayList videoOptions = new ArrayList<>(za.m_2.Z(sortedVideo, 10));
        for (Object item : sortedVideo) {
            videoOptions.add((TrackOption) ((Pair) item).first);
        }
        List videoList = videoOptions.size() < 2 ? empty
                : za.l_2.x0(android.support.v4.media.session.b_2.J(new TrackOption("v:auto", "Autom\u00e1tica", !videoOverride)),
                TrackLabels.dedupeLabels(videoOptions));
        List audioResult = audioList.size() < 2 ? empty : audioList;
        controller.trackState = new TrackLists(audioResult, textList, videoList);
    }

    public static final void onResolveError(PlayerController controller, Channel channel, int sourceIndex, FailReason reason) {
        controller.resolving = false;
        String id = channel.id;
        String reasonName = reason.name();
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(reasonName, "reason");
        Log.i("ExamplePlayback", "error id=" + id + " code=RESOLVE reason=" + reasonName);
        if (reason == FailReason.NETWORK) {
            controller.sourceIndex = sourceIndex;
            controller.scheduleRetry(FailureKind.NETWORK);
            return;
        }
        FailureKind lastFailure = controller.lastFailure;
        controller.failWith(reason == FailReason.NO_SOURCE && sourceIndex > 0 && lastFailure != null
                ? controller.retryPolicy.giveUpReason(lastFailure) : reason);
    }

    public final void publishState() {
        Channel channel = this.channel;
        PlaybackStatus playing = PlaybackStatus.PLAYING;
        l0_2 player = this.player;
        PlaybackStatus status;
        if (channel == null) {
            status = PlaybackStatus.IDLE;
        } else if (error != null) {
            status = PlaybackStatus.ERROR;
        } else if (retrying) {
            status = PlaybackStatus.RETRYING;
        } else {
            status = PlaybackStatus.LOADING;
            if (!resolving) {
                int playbackState = player.p0();
                PlaybackStatus paused = PlaybackStatus.PAUSED;
                if (playbackState != 2) {
                    if (playbackState != 3) {
                        if (playbackState == 4 || !player.p()) {
                            status = paused;
                        }
                    } else if (player.p()) {
                        status = playing;
                    } else {
                        status = paused;
                    }
                } else if (!player.p()) {
                    status = paused;
                }
            }
        }
        TrackLists tracks = this.trackState;
        PlaybackState playbackState = new PlaybackState(this.channel, status, label, error, tracks.audio, tracks.text,
                tracks.video, player.g().a);
        stateFlow.j(null, playbackState);
        Channel current = this.channel;
        if (status == playing && current != null && !prefetchDone && !skipPrefetch && !current.tags.contains("")) {
            prefetchDone = true;
            ChannelTask task = new ChannelTask(this, current, null, 12);
            zb.a0_2.u(this.scope, null, task, 3);
        }
    }

    public final void failWith(FailReason reason) {
        Channel channel = this.channel;
        resolving = false;
        retrying = false;
        this.error = reason;
        h1_2 job = retryJob;
        if (job != null) {
            job.d(null);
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

    public final void scheduleRetry(FailureKind kind) {
        Channel channel = this.channel;
        if (channel == null) {
            return;
        }
        String id = channel.id;
        lastFailure = kind;
        h1_2 job = retryJob;
        if (job != null) {
            job.d(null);
        }
        FailurePolicy policy = this.retryPolicy;
        int currentSource = this.sourceIndex;
        int sourceCount = channel.sources.size();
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
            if (ordinal != 3 && ordinal != 4 && (retries = policy.sourceRetries) < 3) {
                // retry the same source with exponential backoff capped at 15 s
                policy.sourceRetries = retries + 1;
                long delay = 1000L << za.x_2.m(retries, 0, 20);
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
        l0_2 player = this.player;
        if (isLive) {
            int attempts = this.retryPolicy.attempts;
            int source = this.sourceIndex;
            Intrinsics.checkNotNullParameter(id, "");
            Log.i("ExamplePlayback", "retry id=" + id + " attempt=" + attempts + " source=" + source + " kind=live");
            player.F();
            player.a();
            return;
        }
        if (action instanceof Resolve) {
            Resolve resolve = (Resolve) action;
            int source = resolve.sourceIndex;
            int attempts = resolve.attempt;
            String mode = resolve.failover ? "failover" : "resolve";
            Intrinsics.checkNotNullParameter(id, "");
            Log.i("ExamplePlayback", "retry id=" + id + " attempt=" + attempts + " source=" + source + " kind=" + mode);
            retrying = true;
            Playable info = streamInfo;
            if (info != null && !info.live && player.l1() > 0L) {
                resumePosition = player.l1();
            }
            player.stop();
            generation++;
            resolveSource(source, resolve.delayMs);
            return;
        }
        failWith(((GiveUp) action).reason);
    }

    public final void loadChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Context context = this.context;
        Class service = this.serviceClass;
        if (service != null) {
            try {
                context.startService(new Intent(context, service));
            } catch (RuntimeException e) {
                Log.w("ExamplePlayback", "service not started: ".concat(e.getClass().getSimpleName()));
            }
        }
        generation++;
        h1_2 load = loadJob;
        if (load != null) {
            load.d(null);
        }
        h1_2 retry = retryJob;
        if (retry != null) {
            retry.d(null);
        }
        this.channel = channel;
        streamInfo = null;
        sourceIndex = 0;
        retryPolicy = new FailurePolicy(this.retryConfig, channel.live);
        lastFailure = null;
        retrying = false;
        this.error = null;
        label = null;
        trackState = new TrackLists();
        prefetchDone = false;
        Object saved = positionStore.invoke(channel);
        Long position = ((Number) saved).longValue() > 0L ? (Long) saved : null;
        resumePosition = position != null ? position.longValue() : -9223372036854775807L;
        startedAt = SystemClock.elapsedRealtime();
        lastPosition = 0L;
        tvChannel = channel.type == MediaType.TV;
        active = true;
        l0_2 player = this.player;
        player.stop();
        player.r();
        if (player.g().a != 1.0F) {
            player.d(1.0F);
        }
        player.f0(true);
        resolveSource(0, 0L);
    }

    public final void release() {
        zb.a0_2.f(this.scope, null);
        l0_2 player = this.player;
        // inlined player release
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [AndroidXMedia3/1.8.0] [").append(u4.f0_2.a).append("] [");
        String registeredModules;
        synchronized (r4.h0_2.class) {
            registeredModules = r4.h0_2.b;
        }
        u4.b_2.k("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        player.h2();
        player.L.p(false);
        player.M.d(false);
        player.N.d(false);
        b5.u0 internalPlayer = player.w;
        boolean released;
        if (!internalPlayer.R && internalPlayer.t.getThread().isAlive()) {
            internalPlayer.R = true;
            u4.g_2 condition = new u4.g_2(internalPlayer.z);
            internalPlayer.r.a(7, condition).b();
            released = condition.c(internalPlayer.E);
        } else {
            released = true;
        }
        if (!released) {
            player.x.f(10, new b5.q_2(2));
        }
        player.x.d();
        player.u.a.removeCallbacksAndMessages(null);
        u5.e_2 bandwidthMeter = player.F;
        c5.i_2 analytics = player.D;
        CopyOnWriteArrayList listeners = ((u5.h_2) bandwidthMeter).c.a;
        for (u5.c_2 listener : (CopyOnWriteArrayList<u5.c_2>) listeners) {
            if (listener.b == analytics) {
                listener.c = true;
                listeners.remove(listener);
            }
        }
        b5.q1_2 playbackInfo = player.y0;
        if (playbackInfo.p) {
            player.y0 = playbackInfo.a();
        }
        b5.q1_2 idleInfo = l0_2.R1(player.y0, 1);
        player.y0 = idleInfo;
        b5.q1_2 resetInfo = idleInfo.c(idleInfo.b);
        player.y0 = resetInfo;
        resetInfo.q = resetInfo.s;
        player.y0.r = 0L;
        c5.i_2 collector = player.D;
        u4.b0_2 handler = collector.h;
        u4.d_2.h(handler);
        handler.c(new androidx.lifecycle.a0_2(5, collector));
        player.X1();
        Surface surface = player.e0;
        if (surface != null) {
            surface.release();
            player.e0 = null;
        }
        player.q0 = t4.c_2.d;
        player.u0_2 = true;
    }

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

    public final void selectTrack(TrackOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        String id = option.id;
        l0_2 player = this.player;
        n1_2 tracks = player.r0();
        Intrinsics.checkNotNullExpressionValue(tracks, "getCurrentTracks(...)");
        l1_2 parameters = player.V0();
        Intrinsics.checkNotNullExpressionValue(parameters, "getTrackSelectionParameters(...)");
        Intrinsics.checkNotNullParameter(id, "");
        l1_2 updated = null;
        if (id.equals("t:off")) {
            t5.i_2 builder = new t5.i_2((t5.j_2) parameters);
            builder.d(3);
            builder.r(3, true);
            updated = builder.b();
        } else if (id.equals("v:auto")) {
            t5.i_2 builder = new t5.i_2((t5.j_2) parameters);
            builder.d(2);
            updated = builder.b();
        } else {
            // ids have the form kind:group:track
            List parts = wb.m_2.C0(id, new char[]{});
            if (parts.size() == 3) {
                Integer groupIndex = wb.t_2.f0((String) parts.get(1));
                if (groupIndex != null) {
                    Integer trackIndex = wb.t_2.f0((String) parts.get(2));
                    if (trackIndex != null) {
                        int track = trackIndex;
                        n0_2 groups = tracks.a;
                        Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                        m1_2 group = (m1_2) za.l_2.o0(groupIndex.intValue(), groups);
                        if (group != null) {
                            g1_2 trackGroup = group.b;
                            if (track >= 0 && track < group.a) {
                                String kind = (String) parts.get(0);
                                int hash = kind.hashCode();
                                int trackType = 0;
                                if (hash == 97 && kind.equals("")) {
                                    trackType = 1;
                                } else if (hash == 116 && kind.equals("")) {
                                    trackType = 3;
                                } else if (hash == 118 && kind.equals("")) {
                                    trackType = 2;
                                }
                                if (trackType != 0 && trackGroup.c == trackType) {
                                    t5.i_2 builder = new t5.i_2((t5.j_2) parameters);
                                    builder.r(trackType, false);
                                    builder.l(new r4.h1_2(trackGroup, n0_2.p(trackIndex)));
                                    updated = builder.b();
                                }
                            }
                        }
                    }
                }
            }
        }
        if (updated != null) {
            player.u(updated);
            n1_2 currentTracks = player.r0();
            Intrinsics.checkNotNullExpressionValue(currentTracks, "getCurrentTracks(...)");
            List parts = wb.m_2.C0(id, new char[]{});
            // language of the chosen audio track, if any
            String language = null;
            if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "")) {
                n0_2 groups = currentTracks.a;
                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                Integer groupIndex = wb.t_2.f0((String) parts.get(1));
                if (groupIndex != null) {
                    m1_2 group = (m1_2) za.l_2.o0(groupIndex.intValue(), groups);
                    if (group != null) {
                        Integer trackIndex = wb.t_2.f0((String) parts.get(2));
                        if (trackIndex != null) {
                            int track = trackIndex.intValue();
                            if (track >= 0 && track < group.a) {
                                g1_2 trackGroup = group.b;
                                if (trackGroup.c == 1) {
                                    String trackLanguage = trackGroup.d[track].d;
                                    if (trackLanguage != null && !wb.m_2.u0(trackLanguage) && !trackLanguage.equals("")) {
                                        language = trackLanguage;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (language != null) {
                SuspendTask task = new SuspendTask(this, language, null, 18);
                zb.a0_2.u(this.scope, null, task, 3);
            }
        }
    }

    public final void reset() {
        generation++;
        h1_2 load = loadJob;
        if (load != null) {
            load.d(null);
        }
        h1_2 retry = retryJob;
        if (retry != null) {
            retry.d(null);
        }
        channel = null;
        streamInfo = null;
        retrying = false;
        resolving = false;
        error = null;
        label = null;
        trackState = new TrackLists();
        l0_2 player = this.player;
        player.stop();
        player.r();
        stateFlow.j(null, new PlaybackState());
    }

    public final void togglePlayPause() {
        Channel channel = this.channel;
        if (channel == null) {
            return;
        }
        if (error != null) {
            loadChannel(channel);
            return;
        }
        l0_2 player = this.player;
        if (player.p()) {
            player.f0(false);
            pausedAt = SystemClock.elapsedRealtime();
            return;
        }
        Playable info = streamInfo;
        // a live stream paused for over a minute is resolved again
        if (info != null && info.live && pausedAt > 0L && SystemClock.elapsedRealtime() - pausedAt > 60000L) {
            player.f0(true);
            int source = this.sourceIndex;
            generation++;
            h1_2 load = loadJob;
            if (load != null) {
                load.d(null);
            }
            resolveSource(source, 0L);
            return;
        }
        player.f0(true);
    }
}
