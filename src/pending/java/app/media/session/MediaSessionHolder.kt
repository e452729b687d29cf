package app.media.session

import addonapi.AddonFetchBlock
import addonapi.AddonHttpApi
import addonerrors.AddonErrorCode
import addonerrors.AddonException
import addons.AddonRepository
import addons.InstalledAddon
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.lifecycle.k_2
import animation.AnimState
import animation.AnimVector
import animation.AnimationSupport
import arrays.KeyedArray
import auth.SignInFlow
import bitmap.Bitmaps
import bitmap.HardwareBitmapPolicy
import bitmap.HardwareBitmaps
import bitmap.OreoHardwarePolicy
import bitmap.SimpleHardwarePolicy
import bitmapconfig.BitmapConfigs
import cache.CacheEntry
import callbacks.CommandFormatter
import callbacks.OffsetAnimation
import collect.FrozenList
import common.CommonUtils
import connection.HttpCall
import connection.Streams
import crypto.BufferPool
import crypto.ByteWriter
import bellebex.AlleNoClient
import app.bellebex.BellebexException
import drm.MessageHandler
import drm.RequestItem
import drm.RequestMessage
import editing.EditBuffer
import editing.EditCommand
import editing.EditState
import editing.TextStore
import events.RecordData
import extract.DiscardingSampleOutput
import extract.ExtractorSink
import extract.SampleOutput
import extras.ExtrasSupport
import extras.LoadedImage
import extras.LoaderConfig
import extras.LookupMap
import foundation.ScrollConstants
import holder.ImageRequestHolder
import holder.ListenerWrapper
import http.HttpCallback
import http.HttpClient
import http.HttpRequest
import http.HttpResponse
import httputil.HttpUtil
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.DelegatingModifierNode
import layout.LayoutPhase
import layout.LayoutTreeNode
import layout.NodeSupport
import layout.PositionedListenerNode
import measure.LayoutMeasurePolicy
import mediacontroller.ControllerHost
import mediacontroller.HandlerCallback
import mediacontroller.MediaControllerImpl
import modifier.ChainNode
import recreation.RecreatorRegistry
import recreation.StateProvider
import recycler.ViewHelper
import recycler.ViewMetrics
import request.ImageKeys
import request.ImageOptions
import request.ImageRequestSpec
import request.TransformKeys
import resolve.MediaEntry
import resolve.ResolveError
import resolve.ResolveException
import resolve.ResolvedStream
import resolve.StreamLink
import resolve.StreamResolver
import runtime.StateFactories
import runtime.ValueState
import saveable.SaveScope
import saveable.ValueSaver
import shared.ListSupport
import shared.ListenerFactory
import size.ImageSize
import snapshot.SnapshotSupport
import source.LoadEventIds
import source.TrackOutputSlot
import statestore.ControllerStateHolder
import streams.DirectStreamResolver
import target.ImageTarget
import text.AnnotatedText
import text.RangePacking
import text.SelectionRange
import ts.PmtReader
import ts.PmtSection
import ts.SectionPayloadSink
import ts.SparseArrayHolder
import ts.TrackIds
import tv.ixdelio.app.playback.PlaybackService
import unit.PixelDensity
import util.BitReader
import util.PacketBuffer
import util.PlayerLog
import util.TimeAdjuster
import vector.NodeVector
import websocket.ExtensionSettings
import websocket.WebSocketConnection

/**
 * Each constructor fixes kind and decides what state and extra hold. Every method casts those two
 * fields to the types its own constructor stored, so calling a method on a holder built by a
 * different constructor fails with ClassCastException.
 */
class MediaSessionHolder : ImageTarget, HttpCallback, StreamResolver, SectionPayloadSink, ValueSaver {

    companion object {
        private const val TAG: String = "MediaButtonReceiver"

        // Walks the node tree and notifies position-aware nodes of settled, placed layout nodes.
        fun dispatchPendingInput(
            root: LayoutTreeNode
        ) {
            // Detached nodes and their whole subtrees are skipped. An attached node is notified
            // only if it is idle, has no pending measure or layout, is not deactivated and is
            // placed.
            if (root.attachDepth > 0) {
                if (root.layoutDelegate.phase == LayoutPhase.Idle && !root.hasPendingMeasure() &&
                    !root.hasPendingLayout() && !root.isDeactivated && root.isPlaced()
                ) {
                    val head = root.nodeChain.head
                    // 0x100 is the node-kind bit that requireCoordinator receives as 256 below.
                    // The aggregate check skips the chain walk when no node in the chain carries
                    // that bit.
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        var node: ChainNode? = head
                        while (node != null) {
                            if ((node.kindSet and 0x100) != 0) {
                                var current: ChainNode? = node
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is PositionedListenerNode) {
                                        current.onPositioned(NodeSupport.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingModifierNode) {
                                        var delegate: ChainNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeSupport.pop(stack)
                                }
                            }
                            // Stops once no later node in the chain carries the bit.
                            if ((node.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }
                // The flag is cleared for every attached node, whether or not it was notified,
                // before its children are visited depth-first.
                root.needsPositionedDispatch = false
                val children = root.children()
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    dispatchPendingInput(content[i] as LayoutTreeNode)
                }
            }
        }


        /**
         * Counts groups of size group in size items. A trailing partial group is counted only when
         * current + 1 exceeds group. For example, size 5 with group 2 gives 2, size 5 with group 3
         * gives 1, and size 5 with group 1 gives 5. The current > group branch is reached only
         * when group is below 1.
         */
        fun countGroups(
            size: Int,
            group: Int
        ): Int {
            var count = 0
            var current = 0
            for (i in 0 until size) {
                current++
                if (current == group) {
                    count++
                    current = 0
                } else if (current > group) {
                    count++
                    current = 1
                }
            }
            if (current + 1 > group) {
                count++
            }
            return count
        }


        fun setBundleClassLoader(
            extras: Bundle?
        ) {
            if (extras != null) {
                // Uses this class's loader, so values whose classes that loader can see can be
                // read back from the bundle.
                val ownerClassLoader = MediaSessionHolder::class.java.classLoader!!
                extras.classLoader = ownerClassLoader
            }
        }

    }

    val kind: Int
    var state: Any? = null
    var extra: Any? = null

    constructor(
        kind: Int,
        value: Any?
    ) {
        this.kind = kind
        this.state = value
    }


    constructor(
        index: Int,
        value: Boolean
    ) {
        this.kind = index
    }


    constructor(
        kind: Int,
        value: Any?,
        extra: Any?
    ) {
        this.kind = kind
        this.state = value
        this.extra = extra
    }


    constructor(
        context: PlaybackService,
        className: String,
        value: ComponentName?,
        value2: PendingIntent?,
        extra: Bundle?
    ) {
        this.kind = 0

        // An empty tag throws before any session is created.
        if (TextUtils.isEmpty(className)) {
            throw IllegalArgumentException("tag must not be null or empty")
        } else {
            var componentName: ComponentName? = value
            var pendingIntent: PendingIntent? = value2

            // Without an explicit receiver, one is looked up in this package. It is used only if
            // exactly one receiver handles MEDIA_BUTTON; finding zero or several leaves it null.
            if (componentName == null) {
                val query = Intent("android.intent.action.MEDIA_BUTTON")
                query.setPackage(context.packageName)
                val queryResult: List<ResolveInfo> =
                    context.packageManager.queryBroadcastReceivers(query, 0)
                if (queryResult.size == 1) {
                    val resultInfo: ResolveInfo = queryResult[0]
                    val info = resultInfo.activityInfo
                    componentName = ComponentName(info.packageName, info.name)
                } else if (queryResult.size > 1) {
                    Log.w(
                        TAG,
                        "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null."
                    )
                    componentName = null
                } else {
                    componentName = null
                }

                if (componentName == null) {
                    Log.i(
                        "MediaSessionCompat",
                        "Couldn't find a unique registered media button receiver in the given context."
                    )
                }
            }

            // A broadcast PendingIntent is created only when a receiver component is known and
            // none was passed in. Otherwise the supplied one, possibly null, is set on the
            // session.
            if (componentName != null && pendingIntent == null) {
                val component = Intent("android.intent.action.MEDIA_BUTTON")
                component.setComponent(componentName)
                val pendingIntentFlags = 0
                // API 31 and later get a nonzero flag; earlier releases pass 0.
                val flags = if (Build.VERSION.SDK_INT >= 31) {
                    1 shl 25
                } else {
                    pendingIntentFlags
                }
                pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    component,
                    flags
                )
            }

            // Construct compat backend
            this.state = if (Build.VERSION.SDK_INT >= 29) {
                // The API 28 and 29 backends are cast to MediaSessionCompat21 below, so they must
                // extend it.
                MediaSessionCompat29(context, className, extra)
            } else if (Build.VERSION.SDK_INT >= 28) {
                MediaSessionCompat28(context, className, extra)
            } else {
                MediaSessionCompat21(context, className, extra)
            }

            val looper = Looper.myLooper()
            // A thread without a looper falls back to the main looper for callback delivery.
            val handler = Handler(looper ?: Looper.getMainLooper())
            this.setMediaCallback(MediaCallbackImpl(), handler)

            // Save pending intent to the session
            (state as MediaSessionCompat21).session.setMediaButtonReceiver(pendingIntent)

            // Construct a controller
            this.extra = MediaControllerImpl(context, (state as MediaSessionCompat21).token)
        }
    }

    constructor(
        node: LayoutTreeNode,
        policy: LayoutMeasurePolicy
    ) {
        this.kind = 20
        this.state = node
        this.extra = StateFactories.stateOf(policy)
    }

    constructor(
        config: LoaderConfig
    ) {
        this.kind = 26
        this.state = config
        val sdk = Build.VERSION.SDK_INT
        // Below API 26, or when hardware bitmaps are disabled, the policy is
        // SimpleHardwarePolicy(false). API 26 and 27 use OreoHardwarePolicy, and 28 and later use
        // SimpleHardwarePolicy(true).
        if (sdk >= 26) {
            if (!HardwareBitmaps.disabled) {
                this.extra = if (sdk != 26 && sdk != 27) SimpleHardwarePolicy(true) else OreoHardwarePolicy()
                return
            }
        }
        this.extra = SimpleHardwarePolicy(false)
    }

    constructor(
        repository: AddonRepository,
        http: HttpClient
    ) {
        this.kind = 2
        this.state = repository
        this.extra = AddonHttpApi(http)
    }

    constructor(
        kind: Int
    ) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.state = BufferPool()
                this.extra = KeyedArray(16)
            }
            14 -> {
                this.state = HashSet<Any?>()
            }
            17 -> {
                val stream = ByteArrayOutputStream(512)
                this.state = stream
                this.extra = DataOutputStream(stream)
            }
            21 -> {
                this.state = NodeVector(arrayOfNulls<LayoutTreeNode>(16))
            }
            22 -> {
                this.state = SparseIntArray()
                this.extra = SparseIntArray()
            }
            27 -> {
                this.state = ReentrantLock()
                this.extra = HashMap<Any?, Any?>()
            }
            else -> {
                // Any other kind gets a float animation state at 0, with both times at
                // Long.MIN_VALUE and not running. Its state stays null until updateScrollOffset
                // stores a Job there.
                val converter = AnimationSupport.floatConverter
                val initial = 0.0f
                this.extra = AnimState(
                    converter,
                    initial,
                    converter.toVector(initial) as AnimVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    constructor(
        context: Context?
    ) {
        this.kind = 9
        this.state = context?.applicationContext
    }

    constructor(
        flow: SignInFlow,
        proof: String
    ) {
        this.kind = 16
        this.state = flow
        this.extra = proof
    }

    constructor(
        helper: ViewHelper
    ) {
        this.kind = 23
        this.state = helper
        val metrics = ViewMetrics()
        metrics.flags = 0
        this.extra = metrics
    }

    constructor(
        extractor: SparseArrayHolder
    ) {
        this.kind = 13
        this.extra = extractor
        // A four-byte scratch buffer that is reused for each PAT entry.
        this.state = BitReader(4, ByteArray(4))
    }

    constructor(
        host: ControllerHost,
        looper: Looper
    ) {
        this.kind = 15
        this.extra = host
        this.state = Handler(looper, HandlerCallback(0, this))
    }

    fun registerRecreator(
    ) {
        // Throws IllegalStateException unless saved is true.
        check((this.state as ControllerStateHolder).saved) {
            "Can not perform this action after onSaveInstanceState"
        }

        // The registry is created once and reused by later calls.
        val holder = this.extra as RecreatorRegistry?
        this.extra = holder ?: RecreatorRegistry(this)

        // The class must have a no-argument constructor because it is recreated reflectively.
        // Otherwise an IllegalArgumentException wraps the lookup failure.
        try {
            k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + k_2::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated",
                e
            )
        }

        (this.extra as RecreatorRegistry?)?.classes?.add(k_2::class.java.name)
    }

    fun setMediaCallback(
        callback: MediaSessionCallback,
        handler: Handler
    ) {
        val mediaSession = this.state as MediaSessionCompat21

        // Lock order is the session lock first, then the callback lock.
        synchronized(mediaSession.lock) {
            mediaSession.callback = callback
            mediaSession.session.setCallback(callback.callback, handler)

            synchronized(callback.lock) {
                // The callback holds the session only weakly, so it does not keep the session
                // reachable.
                callback.holder = WeakReference(mediaSession)
                val messageHandler = callback.handler
                // Messages still queued on the previous handler are discarded before a new handler
                // on this looper replaces it.
                messageHandler?.removeCallbacksAndMessages(null)

                callback.handler = MessageHandler(callback, handler.looper, 4)
            }
        }
    }

    fun setPlaybackState(
        state: PlaybackStateCompat
    ) {
        val stateHolder = this.state as MediaSessionCompat21

        // This is assigned before locking, so readers of playbackState may see the new value
        // before any listener is told.
        stateHolder.playbackState = state
        synchronized(stateHolder.lock) {
            // Listeners are called from the last index down. Only RemoteException and
            // SecurityException are caught per listener, so those two never skip the remaining
            // listeners or the finishBroadcast call.
            for (i in stateHolder.listeners.beginBroadcast() - 1 downTo 0) {
                val listener = stateHolder.listeners.getBroadcastItem(i) as MediaControllerCallback

                try {
                    listener.onPlaybackStateChanged(state)
                } catch (exception: RemoteException) {
                    Log.e("MediaSessionCompat", "Dead object in setPlaybackState.", exception)
                } catch (exception: SecurityException) {
                    Log.e("MediaSessionCompat", "Dead object in setPlaybackState.", exception)
                }
            }

            stateHolder.listeners.finishBroadcast()
        }

        val mediaSession: MediaSession = stateHolder.session
        // The platform PlaybackState is built once and cached on the object. Later calls with the
        // same instance reuse it even if its fields have changed.
        if (state.platformState == null) {
            val builder = PlaybackState.Builder()
            builder.setState(
                state.state,
                state.position,
                state.playbackSpeed,
                state.updateTime
            )
            builder.setBufferedPosition(state.bufferedPosition)
            builder.setActions(state.actions)
            builder.setErrorMessage(state.errorMessage)
            val iterator = (state.customActions as List<*>).iterator()

            while (iterator.hasNext()) {
                val customAction = iterator.next() as CustomAction
                val builder5 =
                    PlaybackState.CustomAction.Builder(
                        customAction.action,
                        customAction.name,
                        customAction.icon
                    )
                builder5.setExtras(customAction.extras)
                val result = builder5.build()
                if (result != null) {
                    builder.addCustomAction(result)
                }
            }

            builder.setActiveQueueItemId(state.activeItemId)
            builder.setExtras(state.extras)
            state.platformState = builder.build()
        }

        mediaSession.setPlaybackState(state.platformState)
    }

    fun getTrackOutput(trackType: Int): SampleOutput {
        val trackTypes = state as IntArray
        var i = 0
        while (i < trackTypes.size) {
            // Track types and slots are parallel arrays, and the first matching type wins.
            if (trackType == trackTypes[i]) {
                return (extra as Array<TrackOutputSlot>)[i]
            }
            i++
        }

        // An unmatched type gets a discarding output, so its samples are dropped rather than
        // failing the load.
        PlayerLog.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType)
        return DiscardingSampleOutput()
    }

    fun applyBitmapConfig(request: ImageOptions): ImageOptions {
        var request = request
        var lookupMap = request.extras
        val configKey = ImageKeys.bitmapConfig
        var isChanged = false
        // Only a hardware config that the policy disallows right now is replaced by ARGB_8888. In
        // every other case the same request instance is returned.
        if (BitmapConfigs.isHardware(ExtrasSupport.optionsExtra(request, configKey) as Bitmap.Config?) &&
            !(this.extra as HardwareBitmapPolicy).allowsNow()
        ) {
            val newParameters = lookupMap.values.toMutableMap()
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                newParameters[configKey] = config
            } else {
                newParameters.remove(configKey)
            }
            lookupMap = LookupMap(CommonUtils.readOnlyMap(newParameters))
            isChanged = true
        }
        if (isChanged) {
            request = ImageOptions(
                request.context,
                request.size,
                request.scale,
                request.precision,
                request.cacheKey,
                request.fileSystem,
                request.memoryRule,
                request.diskRule,
                request.networkRule,
                lookupMap
            )
        }
        return request
    }

    fun updateScrollOffset(
        delta: Float,
        density: PixelDensity,
        scope: CoroutineScope
    ) {
        // Deltas at or below the minimum, converted to pixels through density, are ignored.
        if (delta <= density.toPixels(ScrollConstants.minDelta)) return

        val snapshot = SnapshotSupport.current()
        val readObserver = snapshot?.readObserver()
        // The reads below do not register with the snapshot observer. The finally block restores
        // the previous state even if launch throws.
        val previousSnapshot = SnapshotSupport.makeCurrentNonObservable(snapshot)

        try {
            val currentOffset = ((extra as AnimState).valueState.value as Number).toFloat()
            (state as Job?)?.cancel(null)
            val animState = extra as AnimState
            // A running animation continues from its current offset minus delta, while an idle one
            // starts fresh at -delta. For example, a current offset of 30 and a delta of 10 while
            // running give 20.
            extra = if (animState.isRunning) {
                AnimationSupport.copyWithValue(animState, currentOffset - delta)
            } else {
                AnimState(AnimationSupport.floatConverter, -delta)
            }
            this.state = scope.launch(block = OffsetAnimation(this, null, 1))
        } finally {
            SnapshotSupport.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
    }


    fun updateWakeLock(hasWakeLocks: Boolean, enabled: Boolean) {
        // The wake lock is created only on first need. If PowerManager is missing, nothing is
        // created and a later call tries again.
        if (hasWakeLocks && this.extra == null) {
            val context = this.state as Context
            val powerManager = context.getSystemService("power") as PowerManager?
            if (powerManager == null) {
                PlayerLog.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                return
            }
            // It is not reference-counted, so one release undoes any number of acquires.
            this.extra = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
            (this.extra as PowerManager.WakeLock).setReferenceCounted(false)
        }

        val wakeLock = this.extra as PowerManager.WakeLock?
        if (wakeLock == null) return

        // The lock is held only while both flags are true; any other combination releases it.
        if (hasWakeLocks && enabled) {
            wakeLock.acquire()
        } else {
            wakeLock.release()
        }
    }

    override fun transform(value: Any?): Any? {
        val result = this.extra as (Any?) -> Any?
        return result(value)
    }

    override fun parsePatTable(packet: PacketBuffer) {
        val patReader = this.extra as SparseArrayHolder
        val programId = patReader.readers
        val buffer = this.state as BitReader
        // Table id must be 0 and the top bit of the next byte must be set, otherwise the section
        // is ignored. The six skipped bytes finish the fixed section header.
        if (packet.readUnsignedByte() != 0 || (packet.readUnsignedByte() and 128) == 0) return
        packet.skipBytes(6)
        // Each entry is 4 bytes: a 16-bit program number, 3 reserved bits and a 13-bit PID.
        val entryCount = packet.bytesLeft() / 4
        for (i in 0 until entryCount) {
            val dataBuffer = buffer.data
            packet.readBytes(dataBuffer, 0, 4)
            buffer.setPosition(0)
            val id = buffer.readBits(16)
            buffer.skipBits(3)
            // Program number 0 has no PMT PID to register, so its 13 bits are skipped.
            if (id == 0) {
                buffer.skipBits(13)
            } else {
                val pid = buffer.readBits(13)
                // A PID that is already known keeps its existing reader. Only new PIDs add a
                // PmtReader and raise pendingPmtCount.
                if (programId.get(pid) == null) {
                    programId.put(pid, PmtReader(PmtSection(patReader, pid)))
                    patReader.pendingPmtCount++
                }
            }
        }

        // Unless mode is 2, the reader keyed by PID 0 is dropped after this section.
        if (patReader.mode != 2) {
            programId.remove(0)
        }
    }

    override fun consumeChunk(
        adjuster: TimeAdjuster,
        output: ExtractorSink,
        idGenerator: TrackIds
    ) {
    }

    override fun updateRequestListener(image: LoadedImage?) {
        val listenerHolder = this.extra as ImageRequestHolder

        val wrapper = if (image != null) {
            ListenerFactory.createPainter(
                image, (this.state as ImageRequestSpec).context, listenerHolder.quality
            )
        } else {
            null
        }

        ImageRequestHolder.updateState(listenerHolder, ListenerWrapper(wrapper))
    }

    override fun resolveValue(scope: SaveScope, value: Any?): Any? {
        val transform = this.state as (SaveScope, Any?) -> Any?
        val result = transform(scope, value)
        return result
    }


    override suspend fun load(
        entry: MediaEntry,
        index: Int
    ): Pair<ResolvedStream, Int> {
        val client = this.extra as AlleNoClient
        val fallback = this.state as DirectStreamResolver
        // A negative index is treated as 0 for the lookup, but the fallback below receives the
        // original index.
        val startIndex = if (index < 0) 0 else index
        val first = ListSupport.getOrNull(startIndex, entry.sources) as StreamLink?
        if (first?.provider != "alleno") {
            return fallback.load(entry, index)
        }

        // A missing token fails at once with TOKEN_FAILED, before any source is tried.
        val token = client.token()
            ?: throw ResolveException(ResolveError.TOKEN_FAILED, "AlleNo: signed out")
        val count = entry.sources.size
        var lastError: ResolveException? = null
        var position = startIndex
        // Walks the sources from startIndex. A source from another provider hands the rest to the
        // fallback at that position, and sources without a url are skipped.
        while (position < count) {
            val source = entry.sources[position] as StreamLink
            if (source.provider != "alleno") {
                return fallback.load(entry, position)
            }
            val link = source.url
            if (link != null) {
                try {
                    val url = client.api.unlockLink(token, link, 5000L, 24) as String
                    val stream = ResolvedStream(116, null, url, ListenerFactory.fromUrl(url), null, null, null, false)
                    // The returned position is the source that unlocked. For example, if sources 0
                    // and 1 are both alleno and 0 fails with a non-network error, success at 1
                    // returns position 1.
                    return Pair(stream, position)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: BellebexException) {
                    // A network failure ends the whole walk at once. Any other bellebex error is
                    // remembered, and the next source is tried.
                    if (e.code == "NETWORK") {
                        throw ResolveException(ResolveError.NETWORK, e.message)
                    }
                    lastError = ResolveException(ResolveError.TOKEN_FAILED, e.message)
                }
            }
            position++
        }
        // When every source failed, the last bellebex error is thrown in preference to NO_SOURCE.
        throw lastError ?: ResolveException(ResolveError.NO_SOURCE, entry.title + ": no link")
    }


    override fun onWebSocketResponse(call: HttpCall, response: HttpResponse) {
        val exchange = response.exchange
        // If the upgrade is rejected, the connection is failed, the response is closed and the
        // exchange is completed, and nothing else runs.
        val streams: Streams = try {
            (this.state as WebSocketConnection).verifyUpgrade(response, exchange)
            exchange!!.webSocketStreams()
        } catch (e: IOException) {
            (this.state as WebSocketConnection).fail(e)
            HttpUtil.closeQuietly(response)
            exchange?.complete(true, true, null)
            return
        }

        val headers = response.headers
        val size = headers.size
        var compressionEnabled = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Parses permessage-deflate parameters from every Sec-WebSocket-Extensions header. Any of
        // these sets unexpectedValues: another extension, a repeated extension or parameter, an
        // unknown name, a value on a no_context_takeover flag, or a window-bits value that is
        // missing or not an integer.
        for (i in 0 until size) {
            if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.value(i)
            var pos = 0
            while (pos < header.length) {
                val extensionEnd = HttpUtil.delimiterOffsetDefault(header, ',', pos, 0, 4)
                val extensionTokenEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                val extensionToken = HttpUtil.trimSubstring(pos, header, extensionTokenEnd)
                pos = extensionTokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    if (compressionEnabled) {
                        unexpectedValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = HttpUtil.delimiterOffset(header, ';', pos, extensionEnd)
                        val equalsIndex = HttpUtil.delimiterOffset(header, '=', pos, parameterEnd)
                        val name = HttpUtil.trimSubstring(pos, header, equalsIndex)
                        val value: String? = if (equalsIndex < parameterEnd) {
                            var quoted = HttpUtil.trimSubstring(equalsIndex + 1, header, parameterEnd)
                            // Strips one pair of surrounding double quotes, so
                            // server_max_window_bits="10" yields 10.
                            if (quoted.length >= 2 && quoted.startsWith("\"") && quoted.endsWith("\"")) {
                                quoted = quoted.substring(1, quoted.length - 1)
                            }
                            quoted
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        if (name.equals("client_max_window_bits", ignoreCase = true)) {
                            if (clientMaxWindowBits != null) {
                                unexpectedValues = true
                            }
                            clientMaxWindowBits = value?.toIntOrNull()
                            if (clientMaxWindowBits == null) {
                                unexpectedValues = true
                            }
                        } else if (name.equals("client_no_context_takeover", ignoreCase = true)) {
                            if (clientNoContextTakeover) {
                                unexpectedValues = true
                            }
                            if (value != null) {
                                unexpectedValues = true
                            }
                            clientNoContextTakeover = true
                        } else if (name.equals("server_max_window_bits", ignoreCase = true)) {
                            if (serverMaxWindowBits != null) {
                                unexpectedValues = true
                            }
                            serverMaxWindowBits = value?.toIntOrNull()
                            if (serverMaxWindowBits == null) {
                                unexpectedValues = true
                            }
                        } else if (name.equals("server_no_context_takeover", ignoreCase = true)) {
                            if (serverNoContextTakeover) {
                                unexpectedValues = true
                            }
                            if (value != null) {
                                unexpectedValues = true
                            }
                            serverNoContextTakeover = true
                        } else {
                            unexpectedValues = true
                        }
                    }
                    compressionEnabled = true
                } else {
                    unexpectedValues = true
                }
            }
        }

        // The settings are stored on the connection before the check below, so they are present
        // even when the connection gets closed.
        val extensions = ExtensionSettings(
            compressionEnabled,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues
        )
        (this.state as WebSocketConnection).extensions = extensions

        val serverBitsValid = serverMaxWindowBits == null || serverMaxWindowBits in 8..15
        // Any client_max_window_bits, any unexpected value, or a server window outside 8..15
        // clears pending outgoing frames and closes with status 1010. For example,
        // "permessage-deflate; server_max_window_bits=10" passes, while "permessage-deflate;
        // client_max_window_bits=10" closes.
        if (unexpectedValues || clientMaxWindowBits != null || !serverBitsValid) {
            val socketService = this.state as WebSocketConnection
            synchronized(socketService) {
                socketService.outgoingQueue.clear()
                socketService.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        // The streams and the read loop still start after a close is requested. Any exception from
        // them fails the connection.
        try {
            val name: String =
                HttpUtil.userAgent + " WebSocket " + (this.extra as HttpRequest).url.redact()
            (this.state as WebSocketConnection).startStreams(name, streams)
            (this.state as WebSocketConnection).readLoop()
        } catch (e: Exception) {
            (this.state as WebSocketConnection).fail(e)
        }
    }


    override fun onWebSocketFailure(call: HttpCall, e: IOException) {
        (this.state as WebSocketConnection).fail(e)
    }


    fun applyEditBatch(commands: List<*>): EditState {
        var selectionOverride: SelectionRange? = null
        var editCommand: EditCommand? = null
        // Commands run in list order on the shared buffer, and a failure leaves the earlier
        // commands applied.
        try {
            val size = commands.size
            for (i in 0 until size) {
                editCommand = commands[i] as EditCommand
                editCommand.applyTo(this.extra as EditBuffer)
            }
        } catch (e: Exception) {
            // editCommand still holds the command that threw, and it is passed to the formatter
            // together with the whole list.
            val message = buildString {
                val buffer = extra as EditBuffer
                val textLength = (buffer.text as TextStore).length()
                val composition = buffer.composition().toString()
                val selection = SelectionRange.describe(
                    RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)
                )
                append(
                    "Error while applying EditCommand batch to buffer" +
                            " (length=$textLength, composition=$composition" +
                            ", selection=$selection):"
                )
                append('\n')

                ListSupport.joinTo(
                    commands,
                    this,
                    CommandFormatter(10, editCommand, this@MediaSessionHolder),
                    60
                )
            }
            throw RuntimeException(message, e)
        }
        val buffer = this.extra as EditBuffer
        val text = AnnotatedText((buffer.text as TextStore).toString())
        val long = RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)
        val baseValue = SelectionRange(long)
        // If the previous selection was reversed, the new one is packed as (max, min) to keep that
        // direction. For example, a buffer selection of 2..5 after a reversed selection yields (5,
        // 2).
        if (!SelectionRange.isReversed((this.state as EditState).selection)) {
            selectionOverride = baseValue
        }
        val selection = selectionOverride?.packed
            ?: RangePacking.pack(SelectionRange.max(long), SelectionRange.min(long))
        val composition = buffer.composition()
        // The result also becomes the state that the next batch checks.
        return EditState(
            text,
            selection,
            composition
        ).also { this.state = it }
    }

    fun consumeRestoredState(key: String): Bundle? {
        val savedStateController = this.state as ControllerStateHolder
        // Valid only once restored is set; before that it throws IllegalStateException.
        if (!savedStateController.restored) {
            throw IllegalStateException(
                "You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state"
            )
        } else {
            val restoredState = savedStateController.restoredState as Bundle?
            var resultBundle: Bundle? = null
            if (restoredState != null) {
                if (restoredState.containsKey(key)) {
                    resultBundle = CommonUtils.savedStateOf(key, restoredState)
                }

                // Each key can be consumed only once. It is removed even if missing, and the whole
                // bundle is dropped once empty, so later lookups return null.
                restoredState.remove(key)
                if (restoredState.isEmpty) {
                    savedStateController.restoredState = null
                }
            }

            return resultBundle
        }
    }

    @Throws(AddonException::class)
    suspend fun fetchAddOnManifest(
        url: String,
        manifest: String,
        timeoutMs: Long
    ): Any? {
        val repository = this.state as AddonRepository
        // Waits until the repository has loaded before reading the installed add-ons.
        repository.awaitLoaded()

        // Uses the first installed add-on that has the same manifest URL, is enabled and has a
        // ready endpoint. If there is none, the result is EMPTY.
        val addon = (repository.catalog.installed.value as Iterable<*>).firstOrNull {
            val candidate = it as InstalledAddon
            candidate.manifestUrl == manifest && candidate.isEnabled() &&
                    candidate.endpoint?.isReady() == true
        } as InstalledAddon?
        if (addon == null) {
            throw AddonException(AddonErrorCode.EMPTY, "add-on not installed", null)
        }
        val endpoint = addon.endpoint!!
        val settings = repository.settingsFor(addon.id)
        val language = Locale.getDefault().language
        // A blank locale language falls back to "es".
        val requestLanguage = if (language.isBlank()) "es" else language
        return withContext(
            Dispatchers.IO,
            AddonFetchBlock(endpoint, this, requestLanguage, settings, url, manifest, timeoutMs, null)
        )
    }


    fun encodeRecord(record: RecordData): ByteArray {
        val dataOutputStream = this.extra as DataOutputStream
        val outputStream = this.state as ByteArrayOutputStream
        // One buffer is reused, so calls must not overlap. The reset drops the previous record.
        outputStream.reset()
        try {
            // The layout is scheme bytes, 0, value bytes, 0, an 8-byte duration, an 8-byte id,
            // then data. writeBytes keeps only the low byte of each char. For example, scheme
            // "ab", value "c" and 3 data bytes give 24 bytes.
            dataOutputStream.writeBytes(record.schemeId)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeBytes(record.value)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(record.duration)
            dataOutputStream.writeLong(record.id)
            dataOutputStream.write(record.data)
            dataOutputStream.flush()
            return outputStream.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }


    /**
     * Reads and removals of the map both go through the same lock.
     */
    fun getCacheEntry(key: Long): CacheEntry? {
        val lock = this.state as ReentrantLock
        lock.lock()
        try {
            return (this.extra as HashMap<Long, CacheEntry?>).get(key)
        } finally {
            lock.unlock()
        }
    }

    fun findViewInRange(start: Int, end: Int, boundsRange: Int, preferredBoundsRange: Int): View? {
        val helper = this.extra as ViewMetrics
        val recyclerView = this.state as ViewHelper

        val recyclerViewParentStart = recyclerView.parentStart()
        val recyclerViewParentEnd = recyclerView.parentEnd()

        // start is inclusive and end is exclusive, and the walk can go in either direction.
        val next: Int = if (end > start) 1 else -1
        var preferredMatch: View? = null

        var index = start
        while (index != end) {
            val current: View = when (recyclerView.kind) {
                0 -> recyclerView.layoutManager.childAt(index)
                else -> recyclerView.layoutManager.childAt(index)
            }

            val childStart: Int = recyclerView.childStart(current)
            val childEnd: Int = recyclerView.childEnd(current)

            helper.parentStart = recyclerViewParentStart
            helper.parentEnd = recyclerViewParentEnd
            helper.childStart = childStart
            helper.childEnd = childEnd

            // A zero flag set skips that check. A bounds match returns at once, while a preferred
            // match is only remembered and is replaced by any later one.
            if (boundsRange != 0) {
                helper.flags = boundsRange

                if (helper.matches()) {
                    return current
                }
            }

            if (preferredBoundsRange != 0) {
                helper.flags = preferredBoundsRange
                if (helper.matches()) {
                    preferredMatch = current
                }
            }
            index += next
        }
        return preferredMatch
    }

    fun getCurrentValue(): LayoutMeasurePolicy {
        val value = this.extra as ValueState<*>

        return value.value as LayoutMeasurePolicy
    }


    fun clearSparseValues() {
        val sparseValues = this.state as SparseIntArray
        sparseValues.clear()
    }

    fun isViewFullyVisible(view: View): Boolean {
        val snappableMetrics = this.extra as ViewMetrics
        val detectionUtils = this.state as ViewHelper

        val parentStart = detectionUtils.parentStart()
        val parentEnd = detectionUtils.parentEnd()

        val start = detectionUtils.childStart(view)
        val end = detectionUtils.childEnd(view)

        snappableMetrics.parentStart = parentStart
        snappableMetrics.parentEnd = parentEnd
        snappableMetrics.childStart = start
        snappableMetrics.childEnd = end
        snappableMetrics.flags = 24579

        return snappableMetrics.matches()
    }

    override fun toString(): String {
        if (this.kind != 12) {
            return super.toString()
        } else {
            return "${this.state as String?}, ${this.extra as String?}"
        }
    }


    /**
     * Multiplies a 16-byte block in place, using a table of 256 rows with two longs each, indexed
     * by byte value. It starts at byte 15 and moves toward byte 0, and the product overwrites the
     * input.
     */
    fun gfMultiplyBlock(block: ByteArray) {
        val table: Array<LongArray> = extra as Array<LongArray>

        val tableIndex = (block[15].toInt() and 0xFF)
        val row = table[tableIndex]

        var resultBlock_0 = row[0]
        var resultBlock_1 = row[1]

        for (i in 14 downTo 0) {
            val tableIndex = (block[i].toInt() and 0xFF)

            val row = table[tableIndex]
            // The low byte of resultBlock_1 is about to be shifted out of the 128-bit value. It is
            // kept here, moved to the top byte, and folded back into the high word by xors at
            // shifts 0, 1, 2 and 7.
            val overflow = resultBlock_1.shl(7 * 8)

            // Shifts the 128-bit accumulator right by 8 bits across both words, then adds the row
            // for the current byte.
            resultBlock_1 = row[1] xor
                    (resultBlock_0.shl(7 * 8) or resultBlock_1.ushr(8))

            resultBlock_0 = resultBlock_0.ushr(8) xor
                    row[0] xor
                    overflow xor
                    overflow.ushr(1) xor
                    overflow.ushr(2) xor
                    overflow.ushr(7)
        }

        ByteWriter.pack64To128(resultBlock_0, 0, block)
        ByteWriter.pack64To128(resultBlock_1, 8, block)

    }

    fun failPendingRequests(exception: Exception, thrownByDrm: Boolean) {
        // The in-flight marker is cleared first, so a request enqueued during notifyError starts
        // provisioning again.
        extra = null
        val set = this.state as HashSet<RequestItem>
        // The requests are copied and the set is cleared before notifying, so callbacks that
        // change the set do not affect this loop.
        val list = FrozenList.copyOf(set)
        set.clear()
        val iterator = list.listIterator(0)
        while (iterator.hasNext()) {
            val item = iterator.next() as RequestItem
            item.notifyError(exception, if (thrownByDrm) 1 else 3)
        }
    }

    fun buildImageRequest(
        request: ImageRequestSpec,
        size: ImageSize
    ): ImageOptions {

        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryRule = request.memoryRule
        val diskRule = request.diskRule
        val networkRule = request.networkRule

        val configKey = ImageKeys.bitmapConfig
        var config = ExtrasSupport.requestExtra(request, configKey) as Bitmap.Config?

        val conversionKey = ImageKeys.allowConversion
        val allowConversion = ExtrasSupport.requestExtra(request, conversionKey) as Boolean

        val transformationsKey = TransformKeys.transformations
        val transformable =
            (ExtrasSupport.requestExtra(request, transformationsKey) as List<*>).isEmpty() ||
                    (ExtrasSupport.requestExtra(request, configKey) as Bitmap.Config?) in Bitmaps.transformableConfigs
        val hardwareAllowed = !(BitmapConfigs.isHardware(ExtrasSupport.requestExtra(request, configKey) as Bitmap.Config?) &&
                (BitmapConfigs.isHardware(ExtrasSupport.requestExtra(request, configKey) as Bitmap.Config?) &&
                        !(ExtrasSupport.requestExtra(request, ImageKeys.allowHardware) as Boolean) ||
                        !(this.extra as HardwareBitmapPolicy).allows(size)))
        // ARGB_8888 replaces the config in two cases: when transformations are present and the
        // config is not transformable, or when a hardware config is not allowed by the request or
        // by the policy for this size.
        if (!transformable || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }

        // Conversion stays allowed only if the request allowed it, there are no transformations
        // and the config is not ALPHA_8.
        val isValidConfig = if (
            allowConversion &&
            (ExtrasSupport.requestExtra(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        ) {
            true
        } else {
            false
        }

        // Request extras override defaults that have the same key.
        val requestParameters = (request.defaults.extras.values + request.extras.values).toMutableMap()

        // Keys are written only when the value differs from the request's own.
        if (config != ExtrasSupport.requestExtra(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                requestParameters[configKey] = config
            } else {
                requestParameters.remove(configKey)
            }
        }

        if (isValidConfig != (ExtrasSupport.requestExtra(request, conversionKey) as Boolean)) {
            requestParameters[conversionKey] = isValidConfig
        }

        val newPreferences = LookupMap(CommonUtils.readOnlyMap(requestParameters))
        // The cache key is not carried over.
        return ImageOptions(
            context,
            size,
            scale,
            precision,
            null,
            fileSystem,
            memoryRule,
            diskRule,
            networkRule,
            newPreferences
        )

    }

    fun enqueueRequest(requestItem: RequestItem) {
        (this.state as HashSet<RequestItem>).add(requestItem)
        // Only the first request that arrives while none is in flight starts provisioning; the
        // others wait in the set.
        if (extra != null) {
            return
        }

        extra = requestItem
        val request = requestItem.mediaDrm.provisionRequest()
        requestItem.currentRequest = request

        val handler = requestItem.requestHandler
        val enqueue = RequestMessage(
            LoadEventIds.counter.getAndIncrement(),
            true,
            SystemClock.elapsedRealtime(),
            request
        )

        handler
            .obtainMessage(1, enqueue)
            .sendToTarget()

    }

    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val stateController = this.state as ControllerStateHolder

        // Synchronize against the saved state registry to prevent concurrent access.
        synchronized(stateController.lock) {
            // A key may be registered only once; a duplicate throws without replacing the existing
            // provider.
            if (stateController.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }

            stateController.providers[key] = provider
        }
    }


    fun removeCacheEntry(key: Long) {
        val lock = this.state as ReentrantLock
        lock.lock()
        try {
            (this.extra as HashMap<Long, CacheEntry?>).remove(key)
        } finally {
            lock.unlock()
        }
    }


}
