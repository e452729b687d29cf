/*
 * Holds many small suspending tasks in one coroutine class: directory listings with a cache
 * fallback, opening a playlist source, loading series details and episode rows, searching,
 * revoking an auth token, reading a picked file, starting a recomposer loop, and running pointer
 * and text-field work. A caller builds an instance with one of the constructors, which sets an id
 * and captured arguments. For each invocation, h copies those into a fresh instance and may store
 * the invocation value, k starts that copy, and o dispatches on id to the body. Each body is a
 * state machine over label: 0 on first entry, then one value per suspension point, with anything
 * needed after resuming spilled into the captured fields. Most bodies publish results by writing
 * into view-model state holders and return Unit.
 */
package app.fetch

import app.fetch.h_2
import app.fetch.m_2
import app.fetch.t_2
import app.fetch.u
import app.fetch.x_2
import android.content.Context
import android.net.Uri
import app.browse.BrowseViewModel
import app.browse.EpisodeRow
import app.browse.ErrorPage
import app.browse.OpenedPage
import app.browse.PageState
import app.data.ApiCall
import app.data.AuthClient
import app.data.EpisodeKey
import app.data.LoadException
import app.data.LoadFailed
import app.data.LoadResult
import app.data.Loaded
import app.data.Playlist
import app.data.Series
import app.data.WatchProgress
import app.details.SourceConfig
import app.directory.DirectoryClient
import app.directory.DirectoryRepository
import app.directory.DirectoryTask
import app.items.ItemRef
import app.media.DetailsTarget
import app.media.LocalSource
import app.media.MatchKind
import app.media.MediaApiClient
import app.media.MediaApiException
import app.media.MediaItem
import app.media.MediaSection
import app.iptv.Season
import app.media.SeriesDetails
import app.rows.RowItems
import app.screens.SectionFilter
import app.search.SearchResult
import app.search.SearchService
import app.ui.RowSection
import app.ui.UiLambda
import app.viewer.DetailsFailed
import app.viewer.DetailsLoaded
import app.viewer.MediaViewModel
import app.state.b1_2
import app.state.c2_2
import app.state.f1_2
import app.state.f2_2
import app.state.g2_2
import app.state.x1_2
import b5.v0
import app.misc.c1_2
import app.misc.p1_2
import app.misc.y0_2
import java.util.Locale
import java.util.concurrent.CancellationException
import n2.q0_2
import q0.s0
import t.s1_2
import t.x0_2
import app.decode.l0_2
import zb.a1_2
import zb.k0_2

/**
 * Several coroutine bodies sharing one class; [id] picks the body that runs and
 * the captured fields hold its arguments and the values kept across suspensions.
 */
class TaskLambda2 : eb.i_2, nb.e_2<Any?, Any?, Any?> {
    /** Resume point of the running body. */
    @JvmField
    var label = 0

    /**
     * Selects the body that o runs and that h recreates. It is fixed for the life of the instance
     * and passed unchanged into every copy h builds.
     */
    @JvmField
    val id: Int

    /**
     * Holds an argument for bodies built with the four- or five-argument constructor. Other bodies
     * use it as a spill slot for a value they need after a suspension, such as the job in body 1
     * or the mutex in body 14.
     */
    @JvmField
    var capturedR: Any? = null

    /**
     * Holds an argument for most bodies. Body 5 keeps its migration list here between steps, and
     * body 14 keeps its client here while it waits for the second mutex call.
     */
    @JvmField
    var capturedS: Any? = null

    /**
     * Holds an argument for most bodies. Body 14 receives the invocation value here from h and
     * clears the slot before each later suspension.
     */
    @JvmField
    var capturedT: Any? = null

    /**
     * Holds the last argument, set only by the constructors. Because it is a val, bodies read
     * fixed inputs from it after every resume, such as the playlist in body 13 or the client in
     * body 14.
     */
    @JvmField
    val capturedU: Any?

    @JvmField
    var capturedQ: Any? = null

    /**
     * Builds the pointer-gesture body with id 16. capturedQ stays empty here; h fills it with the
     * invocation value before the body runs.
     */
    constructor(
        pointerScope: g2.b0_2?,
        onGesture: nb.f_2<Any?, Any?, Any?, Any?>?,
        onEnd: nb.c_2<Any?, Any?>?,
        state: x0_2?,
        completion: cb.c_2<Any?>?
    ) : super(2, completion) {
        id = 16
        capturedR = pointerScope
        capturedS = onGesture
        capturedT = onEnd
        capturedU = state
    }

    /**
     * Body 13 loads the episode numbers of one season. It replaces the episode rows only if the
     * view model still shows that series and season. Label 0 starts the load and label 1 resumes
     * with its result. A throwable caught around the load is passed to ya.a_2.b, and that value
     * becomes the outcome instead of the exception propagating.
     */
    private fun loadEpisodes(result: Any?): Any? {
        val playlist = capturedU as Playlist
        val season = capturedT as Int?
        val series = capturedS as Series
        val viewModel = capturedR as BrowseViewModel
        // A nonzero label means the load suspended earlier, and result now carries what it
        // produced.
        val outcome: Any? = if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                ya.a_2.e(result)
                result as List<*>
            } catch (e: Throwable) {
                ya.a_2.b(e)
            }
        } else {
            ya.a_2.e(result)
            try {
                val repository = viewModel.repository
                val filter = UiLambda(16, series, season)
                // capturedQ held the invocation value from h. It is cleared before suspending so
                // the instance holds no reference to it while it waits.
                capturedQ = null
                label = 1
                val numbers = repository.loadEpisodeNumbers(playlist, filter, this)
                // If the repository suspends, the marker goes back to the caller. The body
                // re-enters at label 1 with the list in result.
                if (numbers === db.a_2.COROUTINE_SUSPENDED) {
                    return numbers
                }
                numbers as List<*>
            } catch (e: Throwable) {
                ya.a_2.b(e)
            }
        }
        // a failed load counts as no episodes
        val numbers = (if (outcome is ya.j_2) za.s_2.k else outcome) as List<*>
        // Guards against stale results. If the user moved to another series or season during the
        // load, the numbers are dropped and episodes keeps its old value. Example: season 2 was
        // requested and the selection is now 3, so selected (3) differs from seasonNumber (2) and
        // nothing is written.
        val sameSeries = viewModel.currentSeries() == series
        val unit = ya.x_2.a
        if (sameSeries) {
            val selected = viewModel.selectedSeason.value as Int?
            val seasonNumber: Int = season!!
            if (selected != null && selected == seasonNumber) {
                val rows = ArrayList<Any?>(za.m_2.Z(numbers, 10))
                // Builds one row per number, in the order the repository returned them. Each row
                // gets an EpisodeKey made from the playlist, series and season. Its progress is
                // the entry stored under key.key(), or null when the progress store has none.
                for (number in numbers) {
                    val episodeNumber = (number as Number).toInt()
                    val key = EpisodeKey(playlist.id, series.id, series.name, series.kind, true, season, episodeNumber, series.image)
                    rows.add(
                        EpisodeRow(
                            seasonNumber,
                            episodeNumber,
                            key,
                            (viewModel.repository.progressStore.entries.value as Map<*, *>)[key.key()] as WatchProgress?
                        )
                    )
                }
                // Writes the finished list in one assignment instead of adding rows one at a time.
                viewModel.episodes.value = rows
            }
        }
        return unit
    }

    /** Revokes the stored token at the server, then clears the local session. */
    private fun revokeToken(result: Any?): Any? {
        // Label values: 0 is first entry, 1 follows the e call on the mutex before reading the
        // token, 2 follows the revoke request, and 3 follows the second e call before clearing the
        // session.
        val suspended = db.a_2.COROUTINE_SUSPENDED
        val client: AuthClient
        val lock: hc.a_2
        // Label 3 restores the client and mutex that were spilled to capturedS and capturedR, then
        // goes straight to clearing.
        if (label == 3) {
            client = capturedS as AuthClient
            lock = capturedR as hc.a_2
            ya.a_2.e(result)
        } else {
            // Label 2 resumes after the revoke request. Its outcome, success or failure, is not
            // used for anything that follows.
            if (label == 2) {
                try {
                    ya.a_2.e(result)
                    result as ya.h_2<*, *>
                } catch (e: Throwable) {
                    ya.a_2.b(e)
                }
            } else {
                val session: AuthClient
                val sessionLock: hc.c_2
                // On first entry, the client and its mutex are spilled to capturedR and capturedQ
                // so that label 1 can restore them.
                if (label == 0) {
                    ya.a_2.e(result)
                    session = capturedU as AuthClient
                    sessionLock = session.mutex
                    capturedQ = sessionLock
                    capturedR = session
                    label = 1
                    if (sessionLock.e(this) === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    session = capturedR as AuthClient
                    sessionLock = capturedQ as hc.c_2
                    ya.a_2.e(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The token is read by calling session.loadSession(), then decoding the stored
                // accessToken through tokenCodec. When no access token is stored, token is null
                // and no server call is made.
                val token: String?
                try {
                    session.loadSession()
                    val stored = session.tokens.accessToken
                    token = if (stored != null) session.tokenCodec.decode(stored) else null
                } finally {
                    // The finally block makes g(null) run even if loadSession or decode throws;
                    // that exception then propagates out of the body. g(null) runs before the
                    // network request, so the revoke call happens outside the e/g pair.
                    sessionLock.g(null)
                }
                // Only a non-null token leads to the POST to "oauth/revoke". Without one, the body
                // goes straight to clearing the session.
                if (token != null) {
                    val target = capturedU as AuthClient
                    // a failed revoke is ignored; the session is cleared anyway
                    try {
                        val form = nc.b0_2()
                        zc.k_2.C(form, "token", token)
                        zc.k_2.C(form, "client_id", "")
                        if (!wb.m_2.u0("")) {
                            zc.k_2.C(form, "client_secret", "")
                        }
                        // ApiCall is given the client, the path, the method, the encoded form body
                        // and the token itself.
                        val body = form.a()
                        // Spill slots are cleared before suspending so no stale reference outlives
                        // its use. Label 2 marks the resume point.
                        capturedT = null
                        capturedQ = null
                        capturedR = null
                        label = 2
                        // The request runs through zb.a0_2.D on gc.d_2.m. When it suspends, the
                        // marker is returned and the body resumes at label 2.
                        val response = zb.a0_2.D(
                            gc.d_2.m,
                            ApiCall(target, "oauth/revoke", "POST", body, za.t_2.k, token, null),
                            this
                        )
                        if (response === suspended) {
                            return suspended
                        }
                        response as ya.h_2<*, *>
                    } catch (e: Throwable) {
                        ya.a_2.b(e)
                    }
                }
            }
            // Every path reaches this point: no token, a successful revoke, or a failed revoke. So
            // the local session is cleared in all three cases.
            client = capturedU as AuthClient
            val clearLock = client.mutex
            lock = clearLock
            capturedT = null
            capturedQ = null
            // The mutex and client are spilled to capturedR and capturedS so that label 3 can
            // restore them.
            capturedR = lock
            capturedS = client
            label = 3
            if (clearLock.e(this) === suspended) {
                return suspended
            }
        }
        // clearSession runs between the second e call and g(null). g sits in finally, so it runs
        // even when clearSession throws.
        try {
            client.clearSession()
        } finally {
            (lock as hc.c_2).g(null)
        }
        return ya.x_2.a
    }

    /**
     * Creates a fresh instance for one invocation, with the same id and captured arguments. The
     * copy starts at label 0. The constructor chosen for each id matches which captured slots that
     * body reads. For some ids the invocation value is also stored: capturedR for 1 and 9,
     * capturedS for 5, capturedQ for 7, 13, 15 and 16, and capturedT for 14.
     */
    override fun h(completion: cb.c_2<*>, value: Any?): cb.c_2<ya.x_2> {
        val continuation = completion as cb.c_2<Any?>
        when (id) {
            0 -> return TaskLambda2(capturedQ, capturedR, capturedS, capturedT, capturedU, continuation, 0)
            1 -> {
                val lambda = TaskLambda2(capturedS, capturedT, capturedU, continuation, 1)
                lambda.capturedR = value
                return lambda
            }
            2 -> return TaskLambda2(capturedS, capturedT, capturedU, continuation, 2)
            3 -> return TaskLambda2(capturedQ, capturedR, capturedS, capturedT, capturedU, continuation, 3)
            4 -> return TaskLambda2(capturedQ, capturedR, capturedS, capturedT, capturedU, continuation, 4)
            5 -> {
                // Body 5 has its own constructor, which takes the pending list and the migration
                // list. The invocation value becomes the starting collected value in capturedS.
                val lambda = TaskLambda2(capturedT as List<*>?, capturedU as ArrayList<*>?, continuation)
                lambda.capturedS = value
                return lambda
            }
            6 -> return TaskLambda2(capturedS, capturedT, capturedU, continuation, 6)
            7 -> {
                val lambda = TaskLambda2(capturedR, capturedS, capturedT, capturedU, continuation, 7)
                lambda.capturedQ = value
                return lambda
            }
            8 -> return TaskLambda2(capturedQ, capturedR, capturedS, capturedT, capturedU, continuation, 8)
            9 -> {
                val lambda = TaskLambda2(capturedS, capturedT, capturedU, continuation, 9)
                lambda.capturedR = value
                return lambda
            }
            10 -> return TaskLambda2(capturedR, capturedS, capturedT, capturedU, continuation, 10)
            11 -> return TaskLambda2(capturedS, capturedT, capturedU, continuation, 11)
            12 -> return TaskLambda2(capturedQ, capturedR, capturedS, capturedT, capturedU, continuation, 12)
            13 -> {
                val lambda = TaskLambda2(capturedR, capturedS, capturedT, capturedU, continuation, 13)
                lambda.capturedQ = value
                return lambda
            }
            14 -> {
                val lambda = TaskLambda2(capturedU as AuthClient?, continuation)
                lambda.capturedT = value
                return lambda
            }
            15 -> {
                val lambda = TaskLambda2(capturedR, capturedS, capturedT, capturedU, continuation, 15)
                lambda.capturedQ = value
                return lambda
            }
            else -> {
                val lambda = TaskLambda2(
                    capturedR as g2.b0_2?,
                    capturedS as nb.f_2<Any?, Any?, Any?, Any?>?,
                    capturedT as nb.c_2<Any?, Any?>?,
                    capturedU as x0_2?,
                    continuation
                )
                lambda.capturedQ = value
                return lambda
            }
        }
    }

    /**
     * Starts one run: builds a copy with h, then calls o on it with Unit. The result is either the
     * body's own value or the suspended marker.
     */
    override fun k(value: Any?, completion: Any?): Any? {
        when (id) {
            7 -> {
                // this body never completes normally
                (h(completion as cb.c_2<*>, value) as TaskLambda2).o(ya.x_2.a)
                // Whatever o returns for id 7 is dropped, and the suspended marker is returned
                // instead.
                return db.a_2.COROUTINE_SUSPENDED
            }
            else -> return (h(completion as cb.c_2<*>, value) as TaskLambda2).o(ya.x_2.a)
        }
    }

    /**
     * Runs the body chosen by id, resuming at the current label. Every body throws
     * IllegalStateException for a label it never sets.
     */
    override fun o(result: Any?): Any? {
        when (id) {
            // Body 0 builds a g8.i_2 chain from the captured request and the other captured
            // values, passing capturedU != null as a flag. It returns whatever chain.a yields, and
            // resumes with that value if the chain suspends.
            0 -> {
                var outcome: Any? = db.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    outcome = result
                } else {
                    ya.a_2.e(result)
                    val request = capturedQ as o8.g_2
                    val chain = g8.i_2(
                        request,
                        (capturedR as x_2).c.a,
                        0,
                        request,
                        capturedS as p8.h_2,
                        capturedT as h_2,
                        capturedU != null
                    )
                    label = 1
                    val proceeded = chain.a(this)
                    // outcome starts as the suspended marker. If chain.a suspends, the marker is
                    // returned unchanged; otherwise its value is returned.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }
            // Body 1 registers a job as the recomposer's running job, adds an apply observer and
            // this recomposer's info x to a shared set, then runs the block built by u. On every
            // exit it does the same cleanup: normal end, failure while starting, or failure on
            // resume. The cleanup calls l on the observer handle, clears c if it still holds this
            // job, calls w, and calls b1.a1_2.b with the info.
            1 -> {
                var index = 0
                val suspended = db.a_2.COROUTINE_SUSPENDED
                val job: a1_2
                val observerHandle: b5.f0_2
                if (label == 0) {
                    ya.a_2.e(result)
                    job = zb.a0_2.n((capturedR as zb.y_2).q())
                    val recomposer = capturedS as g2_2
                    // Checks run under the lock recomposer.b. A stored error in d is rethrown. A
                    // state that compares at or below ShuttingDown throws "Recomposer shut down".
                    // A job already in c throws "already running". Only after these checks is the
                    // new job stored.
                    synchronized(recomposer.b) {
                        val error = recomposer.d
                        if (error != null) {
                            throw error
                        }
                        if ((recomposer.t.value as c2_2).compareTo(c2_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.w()
                    }
                    val applyObserver = b1.v_2(1, capturedS as g2_2)
                    l1.m_2.f(l1.m_2.a)
                    // The list l1.m_2.h is replaced by a new collection that includes
                    // applyObserver. The replacement happens while holding l1.m_2.c; the old list
                    // is not mutated.
                    synchronized(l1.m_2.c) {
                        l1.m_2.h = za.l_2.w0(applyObserver, l1.m_2.h as Collection<*>)
                    }
                    observerHandle = b5.f0_2(22, applyObserver)
                    val info = (capturedS as g2_2).x
                    // adds this recomposer's info to the shared running set
                    var current: Any?
                    var updated: h1.b_2<Any?>
                    // Lock-free update: read the shared value, build a new map, and retry with j
                    // until no other writer changed the value in between. If info is already a
                    // key, updated equals current and the loop ends without writing. In an empty
                    // set, info becomes both first and last with empty links. Otherwise the old
                    // last entry's next link points to info, and info's previous link points to
                    // the old last, so info becomes last.
                    do {
                        val running = g2_2.y
                        current = running.value
                        updated = current as h1.b_2<Any?>
                        val empty = i1.b_2.a
                        val links = updated.m
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val added = links.b(info, h1.a_2(empty, empty))
                                updated = h1.b_2(info, info, added)
                            } else {
                                val last = updated.l
                                val link = links.get(last)!! as h1.a_2
                                val added = links.b(last, h1.a_2(link.a, info)).b(info, h1.a_2(last, empty))
                                updated = h1.b_2(updated.k, info, added)
                            }
                        }
                        if (current === updated) {
                            break
                        }
                        if (current == null) {
                            current = dc.c_2.b
                        }
                    } while (!running.j(current, updated))
                    val started: Any?
                    try {
                        val recomposer2 = capturedS as g2_2
                        // z is called under the lock, and t is called on each returned element
                        // after the lock is released. So t never runs while recomposer.b is held.
                        val known = synchronized(recomposer2.b) {
                            recomposer2.z()
                        }
                        val size = known.size
                        while (index < size) {
                            (known[index] as b1.b0_2).t()
                            index++
                        }
                        val block = u(capturedT as f2_2, capturedU as b1_2, null, 1)
                        // The job and observer handle are spilled to capturedR and capturedQ
                        // before suspending. If starting throws, the catch undoes the registration
                        // and then rethrows.
                        capturedR = job
                        capturedQ = observerHandle
                        label = 1
                        started = zb.a0_2.h(block, this)
                    } catch (e: Throwable) {
                        observerHandle.l()
                        val recomposer3 = capturedS as g2_2
                        synchronized(recomposer3.b) {
                            if (recomposer3.c === job) {
                                recomposer3.c = null
                            }
                            recomposer3.w()
                        }
                        b1.a1_2.b((capturedS as g2_2).x)
                        throw e
                    }
                    if (started === suspended) {
                        return suspended
                    }
                } else {
                    // Label 1 restores the job and handle. If the block ended in failure, the same
                    // cleanup runs before the failure propagates.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = capturedQ as b5.f0_2
                    job = capturedR as a1_2
                    try {
                        ya.a_2.e(result)
                    } catch (e: Throwable) {
                        observerHandle.l()
                        val recomposer = capturedS as g2_2
                        synchronized(recomposer.b) {
                            if (recomposer.c === job) {
                                recomposer.c = null
                            }
                            recomposer.w()
                        }
                        b1.a1_2.b((capturedS as g2_2).x)
                        throw e
                    }
                }
                observerHandle.l()
                val recomposer = capturedS as g2_2
                synchronized(recomposer.b) {
                    // The identity check leaves c untouched if a different job was stored there in
                    // the meantime.
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.w()
                }
                b1.a1_2.b((capturedS as g2_2).x)
                return ya.x_2.a
            }
            // Body 2 fetches directory entries for a code and category, caches them and returns
            // them. The cache key is the code in upper case, then "/", then the category in lower
            // case, both using Locale.ROOT. Example: code "us" and category "News" give "US/news".
            2 -> {
                val category = capturedT as String
                val code = capturedS as String
                val repository = capturedU as DirectoryRepository
                val cache = repository.cache
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val resuming = label == 1
                val key: String
                if (resuming) {
                    // At label 1 the key comes back from capturedQ, where it was spilled before
                    // the fetch.
                    key = capturedQ as String
                } else {
                    ya.a_2.e(result)
                    key = code.uppercase(Locale.ROOT) + "/" + category.lowercase(Locale.ROOT)
                }
                // a failed fetch falls back to the cached list for the same key
                try {
                    val fetched: Any?
                    if (resuming) {
                        ya.a_2.e(result)
                        fetched = result
                    } else {
                        capturedQ = key
                        label = 1
                        fetched = DirectoryClient.fetch(repository.client, code, category, this)
                        if (fetched === db.a_2.COROUTINE_SUSPENDED) {
                            return fetched
                        }
                    }
                    // Only a successful fetch is converted and written to the cache. It replaces
                    // any earlier list stored under the same key.
                    val entries = DirectoryClient.toEntries(code, category, fetched as List<*>)
                    cache.put(key, entries)
                    return entries
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled fetch is never answered from
                    // the cache.
                    throw e
                } catch (e: Exception) {
                    // When nothing is cached under the key, the original exception propagates.
                    return cache.get(key) as List<*>? ?: throw e
                }
            }
            // Body 3 collects a flow built from capturedR through b1.b_2.C(a0.r_2(source, 3)). The
            // collector is a dc.j_2 over the captured state values. y0_2.n(fieldState) runs after
            // the collect, whether the collect ends normally or throws.
            3 -> {
                val fieldState = capturedQ as c1_2
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val resuming = label == 1
                if (!resuming) {
                    ya.a_2.e(result)
                }
                try {
                    if (resuming) {
                        ya.a_2.e(result)
                    } else {
                        val source = capturedR as f1_2<Any?>
                        val flow = b1.b_2.C(a0.r_2(source, 3))
                        val collector = dc.j_2(fieldState, capturedS as c3.c0_2, capturedT as s0, capturedU as c3.m_2, 1)
                        label = 1
                        if (flow.a(collector, this) === db.a_2.COROUTINE_SUSPENDED) {
                            return db.a_2.COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    y0_2.n(fieldState)
                    throw e
                }
                y0_2.n(fieldState)
                return ya.x_2.a
            }
            // Body 4 maps the field value's offset through mapping.p, picks a rectangle from the
            // layout, and passes it to requester.a. It returns Unit at once unless that call
            // suspends.
            4 -> {
                val unit = ya.x_2.a
                val suspended = db.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    return unit
                }
                ya.a_2.e(result)
                val requester = capturedQ as c0.b_2
                val fieldValue = capturedR as c3.b0_2
                val delegate = (capturedS as c1_2).a
                val layout = (capturedT as f0.g2_2).a
                val mapping = capturedU as c3.t_2
                label = 1
                val offset = mapping.p(l0_2.e(fieldValue.b))
                val area: t1.c_2
                // An offset inside the text uses its own box. An offset at or past the end uses
                // the previous position's box; for example, length 5 and offset 5 use layout.b(4).
                // Offset 0 with empty text falls back to t1.c_2(0, 0, 1, h), where h is the low 32
                // bits of the packed size from p1_2.b.
                if (offset < layout.a.a.l.length) {
                    area = layout.b(offset)
                } else if (offset != 0) {
                    area = layout.b(offset - 1)
                } else {
                    val size = p1_2.b(delegate.b, delegate.g, delegate.h)
                    area = t1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                val outcome = requester.a(area, this)
                return if (outcome === suspended) suspended else unit
            }
            // Body 5 walks the pending list with an iterator. The iterator is kept in capturedQ,
            // the migration list in capturedS and the collected value in capturedR between steps.
            5 -> {
                var collected: Any?
                val migrations: MutableList<Any?>
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = capturedQ as Iterator<*>
                        migrations = capturedS as MutableList<Any?>
                        ya.a_2.e(result)
                        collected = result
                    } else {
                        collected = capturedR
                        iterator = capturedQ as Iterator<*>
                        migrations = capturedS as MutableList<Any?>
                        ya.a_2.e(result)
                        if (result as Boolean) {
                            migrations.add(f4.e_2(1, null))
                            capturedS = migrations
                            capturedQ = iterator
                            capturedR = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ya.a_2.e(result)
                    collected = capturedS
                    val pending = capturedT as List<*>
                    migrations = capturedU as MutableList<Any?>
                    iterator = pending.iterator()
                }
                // When the iterator has no more elements, the collected value is returned. With an
                // empty pending list, that is the invocation value h stored in capturedS.
                if (!iterator.hasNext()) {
                    return collected
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                capturedS = migrations
                capturedQ = iterator
                capturedR = collected
                label = 1
                throw NullPointerException()
            }
            // Body 6 loads series details for the target and publishes either DetailsLoaded with a
            // chosen season, or DetailsFailed when the API throws MediaApiException. Any other
            // exception propagates and leaves details unchanged.
            6 -> {
                val viewModel = capturedS as MediaViewModel
                val target = capturedU as DetailsTarget
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val resuming = label == 1
                if (!resuming) {
                    ya.a_2.e(result)
                }
                // At label 1, owner and spilled are restored from capturedR and capturedQ. So the
                // write after the try reaches the same view model before and after suspension.
                var owner = if (resuming) capturedR as MediaViewModel else viewModel
                val spilled = if (resuming) capturedQ as MediaViewModel else viewModel
                var newState: Any
                try {
                    val response: Any?
                    if (resuming) {
                        ya.a_2.e(result)
                        response = result
                    } else {
                        capturedQ = viewModel
                        capturedR = viewModel
                        label = 1
                        response = (viewModel.api as MediaApiClient).loadDetails(capturedT as MediaItem, target.id, this)
                        if (response === db.a_2.COROUTINE_SUSPENDED) {
                            return response
                        }
                    }
                    val details = response as SeriesDetails
                    // first season numbered above zero, else the first season
                    val seasons = details.seasons.iterator()
                    var firstNumbered: Season? = null
                    while (seasons.hasNext()) {
                        val candidate = seasons.next() as Season
                        if (candidate.number > 0) {
                            firstNumbered = candidate
                            break
                        }
                    }
                    // Examples: seasons numbered 0, 1, 2 give 1; a single season numbered 0 gives
                    // 0; no seasons gives null.
                    val selected: Int? = if (firstNumbered != null) {
                        firstNumbered.number
                    } else {
                        val first = za.l_2.n0(details.seasons) as Season?
                        if (first != null) first.number else null
                    }
                    // selectedSeason is set only on success. A failed load leaves the previous
                    // selection in place.
                    viewModel.selectedSeason.value = selected
                    newState = DetailsLoaded(target, details)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: MediaApiException) {
                    owner = spilled
                    newState = DetailsFailed(target)
                }
                owner.details.value = newState
                return ya.x_2.a
            }
            // Body 7 builds an o0.o_2 session from view.k and a handler. When n0.c_2.a is true, it
            // first launches t_2 in the captured scope. It then passes the session to the optional
            // onStart, stores it in holder.c, and calls view.a with it.
            7 -> {
                val holder = capturedT as o0.b_2
                val view = capturedR as q0_2
                val failure: Throwable
                if (label == 0) {
                    ya.a_2.e(result)
                    val scope = capturedQ as zb.y_2
                    val handler = o0.j_2(view.k)
                    val session = o0.o_2(view.k, o0.a_2(capturedU as o0.k_2), handler)
                    if (n0.c_2.a) {
                        zb.a0_2.u(scope, null, t_2(holder, handler, null, 29), 3)
                    }
                    val onStart = capturedS as nb.c_2<Any?, Any?>?
                    if (onStart != null) {
                        onStart.a(session)
                    }
                    holder.c = session
                    failure = try {
                        label = 1
                        view.a(session, this)
                        return db.a_2.COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        ya.a_2.e(result)
                        throw v0()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // holder.c is reset to null on every exit, so a finished or failed run leaves no
                // session stored.
                holder.c = null
                throw failure
            }
            // Body 8 runs a reader for the captured context and Uri through zb.a0_2.D on gc.d_2.m.
            // A null result sets the failed flag to true. A pair clears the flag and adds a
            // LocalSource built from the pair's second value.
            8 -> {
                val failed = capturedT as f1_2<Any?>
                val picked: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    picked = result
                } else {
                    ya.a_2.e(result)
                    val reader = androidx.lifecycle.p_2(capturedR as Context, capturedS as Uri, null, 14)
                    label = 1
                    picked = zb.a0_2.D(gc.d_2.m, reader, this)
                    if (picked === db.a_2.COROUTINE_SUSPENDED) {
                        return picked
                    }
                }
                val pair = picked as ya.h_2<*, *>?
                if (pair == null) {
                    failed.value = true
                } else {
                    failed.value = false
                    val viewModel = capturedQ as MediaViewModel
                    val name = (capturedU as f1_2<Any?>).value as String
                    // When wb.m_2.u0 holds for the typed name, the pair's first value is used as
                    // the source name instead.
                    viewModel.addSource(if (wb.m_2.u0(name)) pair.k as String else name, LocalSource, pair.l as String)
                }
                return ya.x_2.a
            }
            // Body 9 has three steps: label 0 waits through zb.a0_2.i with 200L, label 1 runs the
            // search with 30 as the second argument, and label 2 turns the results into rows. The
            // rows are then written into the holder captured as scope.
            9 -> {
                var scope = capturedR as x1_2<Any?>?
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val listing: Any?
                if (label == 2) {
                    // The holder is moved from capturedR to capturedQ before the search, so label
                    // 2 reads it from there.
                    scope = capturedQ as x1_2<Any?>?
                    listing = try {
                        ya.a_2.e(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        ya.a_2.b(e)
                    }
                } else {
                    if (label == 0) {
                        ya.a_2.e(result)
                        capturedR = scope
                        label = 1
                        // short pause before searching
                        if (zb.a0_2.i(200L, this) === db.a_2.COROUTINE_SUSPENDED) {
                            return db.a_2.COROUTINE_SUSPENDED
                        }
                    } else {
                        ya.a_2.e(result)
                    }
                    val search = capturedS as SearchService
                    val query = capturedT as String
                    // As in body 13, a throwable from the search is passed to ya.a_2.b. An outcome
                    // that is ya.j_2 is then replaced by za.s_2.k before iterating.
                    listing = try {
                        capturedR = null
                        capturedQ = scope
                        label = 2
                        val found = search.search(query, 30, this)
                        if (found === db.a_2.COROUTINE_SUSPENDED) {
                            return found
                        }
                        found as List<*>
                    } catch (e: Throwable) {
                        ya.a_2.b(e)
                    }
                }
                val results = (if (listing is ya.j_2) za.s_2.k else listing) as Iterable<*>
                val sourceName = capturedU as String
                val rows = ArrayList<Any?>()
                // Each result yields up to two rows. Example: item id 42 named "Alpha" from source
                // "Local" gives row ids "i:42" and "m:42", with the second titled "Local · Alpha".
                // An empty match list makes that row null.
                for (found in results) {
                    val entry = found as SearchResult
                    var itemMatches: ArrayList<*>? = entry.itemMatches
                    val item: MediaItem = entry.item
                    if (itemMatches!!.isEmpty()) {
                        itemMatches = null
                    }
                    val itemRow = if (itemMatches != null) RowSection("i:" + item.id, item.name, itemMatches, false) else null
                    var metaMatches: ArrayList<*>? = entry.metaMatches
                    if (metaMatches!!.isEmpty()) {
                        metaMatches = null
                    }
                    val metaRow: RowSection?
                    if (metaMatches != null) {
                        val rowId = "m:" + item.id
                        val title = sourceName + " \u00b7 " + item.name
                        val rowItems = ArrayList<Any?>(za.m_2.Z(metaMatches, 10))
                        val size = metaMatches.size
                        var index = 0
                        while (index < size) {
                            // Each meta match is a pair of a MatchKind and its text. Matches
                            // become row items through RowItems.matchItem with the item id, kept
                            // in list order.
                            val match = metaMatches[index]
                            index++
                            val pair = match as ya.h_2<*, *>
                            val kind = pair.k as MatchKind
                            val text = pair.l as String
                            rowItems.add(RowItems.matchItem(item.id, kind, text))
                        }
                        metaRow = RowSection(rowId, title, rowItems, false)
                    } else {
                        metaRow = null
                    }
                    za.q_2.c0(rows, za.k_2.X(arrayOf(itemRow, metaRow)))
                }
                // The holder's value is replaced in one write. When the search returns no results,
                // the holder gets an empty list.
                scope!!.value = rows
                return ya.x_2.a
            }
            // Body 10 runs a DirectoryTask for the view model, section and filter through
            // zb.a0_2.D on k0_2.a. It writes the resulting Map into the holder from capturedU.
            // That holder is spilled to capturedQ so label 1 can reach it.
            10 -> {
                val target: f1_2<Any?>
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = capturedQ as f1_2<Any?>
                    ya.a_2.e(result)
                    loaded = result
                } else {
                    ya.a_2.e(result)
                    target = capturedU as f1_2<Any?>
                    val task = DirectoryTask(capturedR as MediaViewModel, capturedS as MediaSection, capturedT as SectionFilter, null, 11)
                    capturedQ = target
                    label = 1
                    loaded = zb.a0_2.D(k0_2.a, task, this)
                    if (loaded === db.a_2.COROUTINE_SUSPENDED) {
                        return loaded
                    }
                }
                target.value = loaded as Map<*, *>
                return ya.x_2.a
            }
            // Body 11 opens a source by name and config through repository.open and sets the page
            // state. The result is OpenedPage for Loaded, the failure state for LoadFailed, and
            // ErrorPage for LoadException. Cancellation is rethrown, and other exceptions
            // propagate without changing the page.
            11 -> {
                val viewModel = capturedS as BrowseViewModel
                val repository = viewModel.repository
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val resuming = label == 1
                if (!resuming) {
                    ya.a_2.e(result)
                }
                // At label 1 the view model is restored from capturedR and capturedQ, where it was
                // spilled before open suspended.
                var owner = if (resuming) capturedR as BrowseViewModel else viewModel
                val spilled = if (resuming) capturedQ as BrowseViewModel else viewModel
                var pageState: PageState
                try {
                    val loaded: Any?
                    if (resuming) {
                        ya.a_2.e(result)
                        loaded = result
                    } else {
                        val name = capturedT as String
                        val config = capturedU as SourceConfig
                        capturedQ = viewModel
                        capturedR = viewModel
                        label = 1
                        loaded = repository.open(name, config, this)
                        if (loaded === db.a_2.COROUTINE_SUSPENDED) {
                            return loaded
                        }
                    }
                    val outcome = loaded as LoadResult
                    if (outcome is Loaded) {
                        val playlist = outcome.playlist
                        val groups = viewModel.groupChannels(playlist)
                        // Channel groups are published before the page state, and only when the
                        // load succeeded.
                        viewModel.groups.value = groups
                        val pinned = repository.isPinned(playlist)
                        val favorites = repository.favoriteStore.playlists.value as Iterable<*>
                        var isFavorite = false
                        // A playlist counts as a favorite if any stored favorite has the same id.
                        // An empty collection skips the loop, so the playlist is then not a
                        // favorite.
                        if (!(favorites is Collection<*> && favorites.isEmpty())) {
                            for (favorite in favorites) {
                                if ((favorite as Playlist).id == playlist.id) {
                                    isFavorite = true
                                    break
                                }
                            }
                        }
                        pageState = OpenedPage(playlist, pinned, isFavorite, capturedU as SourceConfig, 16)
                    } else {
                        // Any LoadResult other than Loaded or LoadFailed throws v0().
                        if (outcome !is LoadFailed) {
                            throw v0()
                        }
                        pageState = BrowseViewModel.failureState(viewModel, outcome.reason)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: LoadException) {
                    owner = spilled
                    pageState = ErrorPage(e.reason)
                }
                owner.setPageState(pageState)
                return ya.x_2.a
            }
            // Body 12 first waits through zb.a0_2.i for viewModel.advanceDelay. After the wait it
            // acts only if the current selection's item id still equals item.id; with no
            // selection, nothing changes.
            12 -> {
                val episode = capturedS as EpisodeKey
                val item = capturedR as ItemRef
                val unit = ya.x_2.a
                val viewModel = capturedQ as BrowseViewModel
                val playback = viewModel.playback
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val delayMillis = viewModel.advanceDelay
                    label = 1
                    if (zb.a0_2.i(delayMillis, this) === db.a_2.COROUTINE_SUSPENDED) {
                        return db.a_2.COROUTINE_SUSPENDED
                    }
                }
                val selection = viewModel.currentSelection()
                if ((if (selection != null) selection.item.id else null) == item.id) {
                    // If a different episode is now playing, only the pending episode is cleared.
                    // The replay count, tracker and season stay as they are.
                    if (playback.currentEpisode != episode) {
                        viewModel.setPendingEpisode(null)
                    } else {
                        viewModel.setPendingEpisode(null)
                        val replays = playback.replayCount
                        // Increments the replay count by one; for example, 2 becomes j(null, 3).
                        // The tracker then records the item with the list from capturedT.
                        replays.j(null, (replays.value as Number).toInt() + 1)
                        viewModel.tracker.record(item, capturedT as List<*>)
                        val series = viewModel.currentSeries()
                        // The season from the first value of the capturedU pair is selected only
                        // when the current series id matches the episode's seriesId.
                        if ((if (series != null) series.id else null) == episode.seriesId) {
                            viewModel.selectSeason((capturedU as ya.h_2<*, *>).k as Int?)
                        }
                    }
                }
                return unit
            }
            13 -> return loadEpisodes(result)
            14 -> return revokeToken(result)
            // Body 15 sets state.e from t.g_2.L0(node, target). It then calls state.a with a block
            // built from node, state, job and scope, plus an after-block. Once resumed at label 1,
            // nothing is left to do.
            15 -> {
                val target = capturedT as t.c_2
                val node = capturedS as t.g_2
                val state = capturedR as t.g2_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val scope = capturedQ as s1_2
                    state.e = t.g_2.L0(node, target)
                    val job = capturedU as a1_2
                    val block = ce.c_2(node, state, job, scope)
                    val after = b1.o_2(node, state, target, 16)
                    label = 1
                    if (state.a(block, after, this) === db.a_2.COROUTINE_SUSPENDED) {
                        return db.a_2.COROUTINE_SUSPENDED
                    }
                }
                return ya.x_2.a
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val scope = capturedQ as zb.y_2
                    val pointerScope = capturedR as g2.b0_2
                    val detector = t.u(
                        scope,
                        capturedS as nb.f_2<Any?, Any?, Any?, Any?>,
                        capturedT as nb.c_2<Any?, Any?>?,
                        capturedU as x0_2,
                        null
                    )
                    label = 1
                    if (ud.b_2.k(pointerScope, detector, this) === db.a_2.COROUTINE_SUSPENDED) {
                        return db.a_2.COROUTINE_SUSPENDED
                    }
                }
                return ya.x_2.a
            }
        }
    }

    /**
     * Three-argument constructor, used by bodies 1, 2, 6, 9 and 11. It fills capturedS through
     * capturedU and leaves capturedQ and capturedR for spills or the invocation value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: cb.c_2<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        capturedS = first
        capturedT = second
        capturedU = third
    }

    /**
     * Four-argument constructor, used by bodies 7, 10, 13 and 15. It fills capturedR through
     * capturedU, leaving capturedQ for the invocation value or spills.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: cb.c_2<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        capturedR = first
        capturedS = second
        capturedT = third
        capturedU = fourth
    }

    /**
     * Five-argument constructor, used by bodies 0, 3, 4, 8 and 12. It fills every captured slot
     * from capturedQ to capturedU.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: cb.c_2<Any?>?,
        id: Int
    ) : super(2, completion) {
        this.id = id
        capturedQ = first
        capturedR = second
        capturedS = third
        capturedT = fourth
        capturedU = fifth
    }

    /**
     * Used only for body 5. The pending list and migration list go into the two slots that stay
     * fixed during its first entry.
     */
    constructor(pending: List<*>?, migrations: ArrayList<*>?, completion: cb.c_2<Any?>?) : super(2, completion) {
        id = 5
        capturedT = pending
        capturedU = migrations
    }

    /**
     * Used only for body 14. The client goes into the fixed slot capturedU, which every stage of
     * the revoke reads back after a suspension.
     */
    constructor(client: AuthClient?, completion: cb.c_2<Any?>?) : super(2, completion) {
        id = 14
        capturedU = client
    }
}
