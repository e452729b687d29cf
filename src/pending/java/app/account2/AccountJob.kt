/*
 * Runs seven coroutine bodies as one resumable state machine, one per branch of o. Each
 * constructor stores its captured values in the shared fields and fixes variant. For a new
 * invocation, h builds a fresh copy and stores the incoming value in receiver, or in third for
 * variant 4. k casts its arguments, calls h and starts the copy through o. o dispatches on variant
 * and then on label, returning COROUTINE_SUSPENDED whenever a callee suspends, and is re-entered
 * later with that callee's result. Fields first, second, third and receiver are overwritten before
 * each suspension to carry locals, so what they hold depends on both variant and label.
 */
package app.account2

import app.fetch.t_2
import app.fetch.w_2
import account.AccountRepository
import app.premium.CodeResult
import android.view.View
import androidx.datastore.preferences.protobuf.l1_2
import androidx.lifecycle.v_2
import app.ui7.AuthMode
import app.state.c3_2
import app.state.f1_2
import app.state.g2_2
import app.state.x1_2
import b5.v0
import app.coroutine.d0_2
import data.EntryRepository
import g2.b0_2
import java.util.concurrent.CancellationException
import app.account2.n_2
import app.account2.p_2
import app.account2.q_2
import model.Entry
import n2.d3_2
import n2.f2_2
import n2.f3_2
import ob.u
import app.pager.j0_2
import app.pager.k0_2
import app.pager.l0_2
import app.pager.m0_2
import t.b2_2
import tv.ixdelio.app.R
import ya.x_2
import app.defaults.s_2
import zb.a0_2
import zb.a1_2
import zb.y_2

/**
 * Coroutine body shared by several suspend lambdas: [variant] picks the one to run,
 * the other fields hold its captured values and the state kept across suspensions.
 */
class AccountJob : eb.i_2, nb.e_2 {
    /**
     * The resume point o continues from. It is 0 on the first call and is set just before each
     * possible suspension. Any value a branch does not handle throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction. Values 0 to 5 have their own branches, and any other value runs the
     * pointer-input branch, which h recreates with 6.
     */
    val variant: Int
    var second: Any? = null
    var third: Any? = null
    /**
     * fourth and fifth are assigned only in constructors, so they keep the captured values for the
     * whole run. The var fields are reused by o to save state across suspensions.
     */
    val fourth: Any?
    val fifth: Any?
    var first: Any? = null
    /**
     * Usually holds the value handed to h. Variants 0 to 5 later reuse it for other saved state,
     * and variant 2 uses it to carry the code field.
     */
    var receiver: Any? = null

    /**
     * Used by variants 3 and 5. arg1 to arg4 go to second through fifth, and first stays null.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: kotlin.coroutines.Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        second = arg1
        third = arg2
        fourth = arg3
        fifth = arg4
    }

    /**
     * Used by variants 1 and 6, and fills first through fifth in argument order.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        completion: kotlin.coroutines.Continuation?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
        fifth = arg5
    }

    /**
     * Variant 0. The fetcher goes to fourth and the cache-response reference goes to third,
     * against their argument order. h reads them back with the same mapping, so both places must
     * change together.
     */
    constructor(
        snapshotRef: u,
        fetcher: n_2,
        cacheResponseRef: u,
        options: p_2,
        completion: kotlin.coroutines.Continuation?
    ) : super(2, completion) {
        variant = 0
        second = snapshotRef
        fourth = fetcher
        third = cacheResponseRef
        fifth = options
    }

    /**
     * Variant 2 keeps the code in receiver rather than a val field. Its h branch passes receiver
     * back as the code and never overwrites it with the incoming value.
     */
    constructor(
        mode: AuthMode,
        repository: AccountRepository,
        onSuccess: nb.a_2,
        code: f1_2,
        loading: f1_2,
        message: f1_2,
        completion: kotlin.coroutines.Continuation?
    ) : super(2, completion) {
        variant = 2
        first = mode
        second = repository
        third = onSuccess
        receiver = code
        fourth = loading
        fifth = message
    }

    /**
     * Variant 4 fills only fourth and fifth. third receives the value from h, and o reads the
     * scope from it at label 0.
     */
    constructor(mutex: m0_2, block: nb.c_2, completion: kotlin.coroutines.Continuation?) : super(2, completion) {
        variant = 4
        fourth = mutex
        fifth = block as eb.i_2
    }

    /**
     * Returns a new instance with the same captured fields and the given completion. value is
     * dropped for variant 2, stored in third for variant 4 and stored in receiver otherwise.
     */
    override fun h(completion: kotlin.coroutines.Continuation, value: Any?): kotlin.coroutines.Continuation {
        when (variant) {
            0 -> {
                val job = AccountJob(second as u, fourth as n_2, third as u, fifth as p_2, completion)
                job.receiver = value
                return job
            }
            1 -> {
                val job = AccountJob(first as u, second as g2_2, third as v_2, fourth as d3_2, fifth as View, completion, 1)
                job.receiver = value
                return job
            }
            // value is ignored here. The code travels through receiver into the constructor's code
            // parameter.
            2 -> return AccountJob(
                first as AuthMode,
                second as AccountRepository,
                third as nb.a_2,
                receiver as f1_2,
                fourth as f1_2,
                fifth as f1_2,
                completion
            )
            3 -> {
                val job = AccountJob(second as bc.i_2, third as p.c_2, fourth as f1_2, fifth as f1_2, completion, 3)
                job.receiver = value
                return job
            }
            4 -> {
                val job = AccountJob(fourth as m0_2, (fifth as eb.i_2) as nb.c_2, completion)
                // The variant 4 branch of o expects the scope in third, because receiver is reused
                // for the block.
                job.third = value
                return job
            }
            5 -> {
                val job = AccountJob(second as nb.a_2, third as EntryRepository, fourth as Entry, fifth as nb.c_2, completion, 5)
                job.receiver = value
                return job
            }
            else -> {
                // Every variant outside 0 to 5 lands here and the copy is built with 6, so any
                // such variant behaves the same.
                val job = AccountJob(first as b0_2, second as nb.f_2, third as nb.c_2, fourth as nb.c_2, fifth as nb.c_2, completion, 6)
                job.receiver = value
                return job
            }
        }
    }

    /**
     * p1 is cast to q_2 for variant 0, to x1_2 for variant 5 and to y_2 for the rest. x_2.a is
     * then passed as the first result, which the label 0 branches hand to ya.a_2.e.
     */
    override fun k(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (h(p2 as kotlin.coroutines.Continuation, p1 as q_2) as AccountJob).o(x_2.a)
            5 -> (h(p2 as kotlin.coroutines.Continuation, p1 as x1_2) as AccountJob).o(x_2.a)
            else -> (h(p2 as kotlin.coroutines.Continuation, p1 as y_2) as AccountJob).o(x_2.a)
        }
    }

    override fun o(result: Any?): Any? {
        // Returned when a branch ends without its own value. Branches 1, 3 and 6 return it in
        // place of a suspension by swapping in the marker.
        var unit: Any? = x_2.a
        // Any callee result identical to this marker means the callee suspended, so o must return
        // it at once and wait to be resumed.
        val suspended = db.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // Network response: cache it, then serve the cached snapshot or the response body.
                val cacheResponseRef = third as u
                val snapshotRef = second as u
                val fetcher = fourth as n_2
                val url = fetcher.a
                val response = receiver as q_2
                // Both results this branch can build are tagged with this same data source.
                val dataSource = d8.h_2.NETWORK
                // readBody becomes true only when resuming at label 2. That skips the snapshot
                // logic and goes straight to the buffer check.
                var bodyBuffer: Any? = null
                var readBody = false
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        receiver = response
                        // first points at the snapshot reference, so that label 1 can store
                        // n_2.c's late result into it.
                        first = snapshotRef
                        label = 1
                        // n_2.c receives the current snapshot, the cached response and the new
                        // response. Its result replaces snapshotRef.k here when it returns
                        // directly, or at label 1 after a suspension.
                        val written = n_2.c(fetcher, snapshotRef.k as e8.f_2?, cacheResponseRef.k as q_2?, response, this)
                        if (written === suspended) {
                            return suspended
                        }
                        snapshotRef.k = written
                    }
                    1 -> {
                        val ref = first as u
                        ya.a_2.e(result)
                        ref.k = result
                    }
                    2 -> {
                        ya.a_2.e(result)
                        bodyBuffer = result
                        readBody = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after label 0 or label 1. Label 2 already holds the body buffer and
                // skips this block.
                if (!readBody) {
                    val snapshot = snapshotRef.k
                    // With a snapshot, the response body is not read. The cache reference is
                    // replaced by fetcher.i(snapshot), and the MIME type comes from that value's
                    // d.a(). When there is no cached value or it has no headers, mimeType stays
                    // null before n_2.f combines it with the URL.
                    if (snapshot != null) {
                        cacheResponseRef.k = fetcher.i(snapshot as e8.f_2)
                        val source = fetcher.h(snapshotRef.k as e8.f_2)
                        var mimeType: String? = null
                        val cacheResponse = cacheResponseRef.k as q_2?
                        if (cacheResponse != null) {
                            val headers = cacheResponse.d
                            if (headers != null) {
                                mimeType = headers.a()
                            }
                        }
                        return f8.j_2(source, n_2.f(url, mimeType), dataSource)
                    }
                    // Without a snapshot the body is required, so a null body fails with this
                    // exception.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    receiver = response
                    // first is cleared because label 2 only needs receiver and the buffer passed
                    // in as result.
                    first = null
                    label = 2
                    bodyBuffer = a.a_2.B(body, this)
                    if (bodyBuffer === suspended) {
                        return suspended
                    }
                }
                val buffer = bodyBuffer as fd.i_2
                // For example, a buffer with l equal to 0 yields null rather than an empty result.
                // A non-empty body takes its MIME type from the live response headers, not from
                // the cached response.
                return if (buffer.l > 0L) {
                    f8.j_2(l1_2.d(buffer, fetcher.e()), n_2.f(url, response.d.a()), dataSource)
                } else {
                    null
                }
            }
            1 -> {
                // Runs the recomposer; the observer is removed when it ends.
                val observer = fourth as d3_2
                val lifecycleOwner = third as v_2
                // Stays null when no duration scale is present, so the cleanup calls below skip
                // it.
                var job: a1_2? = null
                val scope: y_2?
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        scope = receiver as y_2
                    }
                    // On resume, scope is null. The try block then only checks the result, and the
                    // job saved before suspending comes back from receiver.
                    1 -> {
                        scope = null
                        job = receiver as a1_2?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (scope != null) {
                        val durationScale = (first as u).k as f2_2?
                        if (durationScale != null) {
                            val animationScale = f3_2.a((fifth as View).context.applicationContext)
                            val floatValue = (animationScale.value as Number).toFloat()
                            durationScale.k.h(floatValue)
                            job = a0_2.u(scope, null, t_2(animationScale, durationScale, null, 26), 3)
                        } else {
                            job = null
                        }
                        val recomposer = second as g2_2
                        // Saved before the suspending call so that the label 1 pass can still
                        // reach the job for cleanup.
                        receiver = job
                        label = 1
                        val block = b1.f2_2(recomposer, null)
                        val context = this.l!!
                        val clock = b1.b_2.s(context)
                        // Any non-suspended return is replaced by unit, so the nested test below
                        // reduces to checking joined against the marker.
                        var joined = a0_2.D(recomposer.a, w_2(recomposer, block, clock, null, 1), this)
                        if (joined !== suspended) {
                            joined = unit
                        }
                        if ((if (joined !== suspended) unit else joined) === suspended) {
                            return suspended
                        }
                    } else {
                        ya.a_2.e(result)
                    }
                } catch (e: Throwable) {
                    // On failure the job's d is called with null and the observer is removed from
                    // lifecycleOwner.g() before rethrowing. The normal path below does the same in
                    // the same order.
                    job?.d(null)
                    lifecycleOwner.g().f(observer)
                    throw e
                }
                job?.d(null)
                lifecycleOwner.g().f(observer)
                return unit
            }
            2 -> {
                // Submits the entered code and shows the matching message.
                val code: c3_2 = receiver as f1_2
                val repository = second as AccountRepository
                val outcome: CodeResult
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        // AuthMode.ACCESS submits an access code, and every other mode submits a
                        // recovery code. Labels 1 and 2 then resume identically.
                        if (first as AuthMode == AuthMode.ACCESS) {
                            val value = code.value as String
                            label = 1
                            val checked = repository.submitAccessCode(value, this)
                            if (checked === suspended) {
                                return suspended
                            }
                            outcome = checked as CodeResult
                        } else {
                            val value = code.value as String
                            label = 2
                            val checked = repository.submitRecoveryCode(value, this)
                            if (checked === suspended) {
                                return suspended
                            }
                            outcome = checked as CodeResult
                        }
                    }
                    1, 2 -> {
                        ya.a_2.e(result)
                        outcome = result as CodeResult
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (fourth as f1_2).value = false
                // Maps the outcome's ordinal to a message. For example, ordinal 3 shows
                // account_code_too_many and ordinal 0 clears the message. Any ordinal above 4
                // throws v0.
                val messageRes: Int? = when (outcome.ordinal) {
                    0 -> null
                    1 -> R.string.account_code_wrong
                    2 -> R.string.account_recovery_none
                    3 -> R.string.account_code_too_many
                    4 -> R.string.account_error
                    else -> throw v0()
                }
                (fifth as f1_2).value = messageRes
                // onSuccess runs only for CodeResult.OK, after the message has been written.
                if (outcome == CodeResult.OK) {
                    (third as nb.a_2).c()
                }
                return unit
            }
            3 -> {
                // Launches a job for each received element, preferring the newest one queued.
                val channel: bc.t_2 = second as bc.i_2
                var iterator: bc.b_2
                var scope: y_2
                var hasNext: Any? = null
                var resumed: Boolean
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        scope = receiver as y_2
                        // A fresh iterator is taken only on the first pass. Label 1 restores the
                        // saved one from first.
                        iterator = channel.iterator()
                        resumed = false
                    }
                    1 -> {
                        iterator = first as bc.b_2
                        scope = receiver as y_2
                        ya.a_2.e(result)
                        // When resuming, result carries the iterator's boolean answer from b.
                        hasNext = result
                        resumed = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (resumed) {
                        // A false answer ends the loop and returns unit.
                        if (hasNext as Boolean) {
                            val next = iterator.c()
                            // If bc.l_2.a on channel.o() gives null, the element just taken from
                            // the iterator is used instead.
                            val latest = bc.l_2.a(channel.o())
                            val item = latest ?: next
                            // Each item is started with a0_2.u in the scope and not awaited. The
                            // loop moves straight on to the next element.
                            a0_2.u(scope, null, d0_2(item, third as p.c_2, fourth as f1_2, fifth as f1_2, null, 11), 3)
                            resumed = false
                            continue
                        }
                    } else {
                        // Scope and iterator are saved before b may suspend, because label 1 reads
                        // them back from receiver and first.
                        receiver = scope
                        first = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext !== suspended) {
                            resumed = true
                            continue
                        }
                        unit = suspended
                    }
                    return unit
                }
            }
            4 -> {
                // Runs the block as the only mutation of the mutex, interrupting the previous one.
                var mutex = fourth as m0_2
                val lock: hc.a_2
                val mutator: l0_2
                val block: Any?
                val callBlock: Boolean
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        val scope = third as y_2
                        // The !! makes a scope without this context element throw
                        // NullPointerException.
                        val job = scope.q().B(zb.v_2.l)!!
                        mutator = l0_2(job as a1_2)
                        val current = mutex.a
                        var previous: l0_2? = null
                        // The outer loop reloads the slot whenever another caller replaces it. The
                        // inner loop keeps retrying compareAndSet only while the slot still holds
                        // the value read.
                        while (true) {
                            previous = current.get() as l0_2?
                            if (previous != null) {
                                val priority = j0_2.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            var acquired = false
                            do {
                                if (current.compareAndSet(previous, mutator)) {
                                    acquired = true
                                    break
                                }
                            } while (current.get() === previous)
                            if (acquired) {
                                break
                            }
                        }
                        // The mutator that was displaced has its a.d called with a k0_2 carrying
                        // "Mutation interrupted".
                        if (previous != null) {
                            previous.a.d(k0_2("Mutation interrupted"))
                        }
                        // State is saved before e may suspend. Label 1 restores mutex, block, lock
                        // and mutator from second, receiver, first and third.
                        val mutexLock = mutex.b
                        block = fifth as eb.i_2
                        third = mutator
                        first = mutexLock
                        receiver = block
                        second = mutex
                        label = 1
                        if (mutexLock.e(this) === suspended) {
                            return suspended
                        }
                        lock = mutexLock
                        callBlock = true
                    }
                    1 -> {
                        mutex = second as m0_2
                        block = receiver as nb.c_2
                        lock = first as hc.a_2
                        mutator = third as l0_2
                        ya.a_2.e(result)
                        callBlock = true
                    }
                    // Label 2 means the block itself had suspended, so its final value arrives as
                    // result and the block is not called again.
                    2 -> {
                        mutex = receiver as m0_2
                        lock = first as hc.a_2
                        mutator = third as l0_2
                        block = null
                        callBlock = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome: Any?
                try {
                    // label is set to 2 and the state saved before calling the block, so that a
                    // suspended block resumes into the result-only path.
                    if (callBlock) {
                        third = mutator
                        first = lock
                        receiver = mutex
                        second = null
                        label = 2
                        outcome = (block as nb.c_2).a(this)
                    } else {
                        ya.a_2.e(result)
                        outcome = result
                    }
                } catch (e: Throwable) {
                    // On failure, the slot is cleared only while it still holds this mutator, so a
                    // newer mutator is left in place. The lock's g is always called with null
                    // afterwards, and then the error is rethrown.
                    try {
                        val current = mutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    } finally {
                        (lock as kotlinx.coroutines.sync.Mutex).g(null)
                    }
                    throw e
                }
                // A suspended block keeps the slot and the lock until it resumes at label 2.
                if (outcome === suspended) {
                    return suspended
                }
                // On success the cleanup mirrors the failure path and then returns the block's own
                // value.
                try {
                    val current = mutex.a
                    do {
                        if (current.compareAndSet(mutator, null)) {
                            break
                        }
                    } while (current.get() === mutator)
                } finally {
                    (lock as kotlinx.coroutines.sync.Mutex).g(null)
                }
                return outcome
            }
            5 -> {
                // Loads the entry's list into the produced state, falling back to an empty list.
                val entry = fourth as Entry
                val repository = third as EntryRepository
                var scope = receiver as x1_2
                val outcome: Any?
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        outcome = try {
                            // The !! sits inside the try, so a null id is caught and handled like
                            // a failed load.
                            val id = entry.id!!
                            // receiver is cleared and the produced state moved to first, which
                            // label 1 reads after loadEntries resumes.
                            receiver = null
                            first = scope
                            label = 1
                            val loaded = repository.loadEntries(id, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as List<*>
                        } catch (e: Throwable) {
                            // The caught throwable goes through ya.a_2.b. The assignment below
                            // treats any kotlin.Result.Failure outcome as failure.
                            ya.a_2.b(e)
                        }
                    }
                    1 -> {
                        scope = first as x1_2
                        outcome = try {
                            ya.a_2.e(result)
                            result as List<*>
                        } catch (e: Throwable) {
                            ya.a_2.b(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure stores s_2.k, and otherwise the loaded list is stored. The second
                // field's c is called after either one.
                scope.value = if (outcome is kotlin.Result.Failure) s_2.k else outcome
                (second as nb.a_2).c()
                // Read again here outside the try, so a null id skips the details lookup.
                val id = entry.id ?: return unit
                // findDetails is called without suspending, and its result reaches the fifth
                // field's callback only when it is non-null.
                val details = repository.findDetails(id)
                if (details != null) {
                    (fifth as nb.c_2).a(details)
                }
                return unit
            }
            else -> {
                // Hands the pointer input scope to the gesture detector.
                val pointerScope = first as b0_2
                when (label) {
                    0 -> {
                        ya.a_2.e(result)
                        val scope = receiver as y_2
                        // The state built from the pointer scope is passed to b2_2 together with
                        // the scope and the four captured callbacks.
                        val state = t.x0_2(pointerScope)
                        val detector = b2_2(scope, second as nb.f_2, third as nb.c_2, fourth as nb.c_2, fifth as nb.c_2, state, null)
                        label = 1
                        // If ud.b_2.k suspends, the marker is returned. Resuming at label 1 only
                        // passes the result to ya.a_2.e and returns unit.
                        if (ud.b_2.k(pointerScope, detector, this) === suspended) {
                            unit = suspended
                        }
                    }
                    1 -> ya.a_2.e(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
