/*
 * Holds one current value that writers replace and collectors observe, keeping only the latest.
 * The value sits in a volatile field reached through an atomic field updater, with null stored as
 * the NULL sentinel. Writers swap the value under the object's lock and then wake collector slots.
 * Each collector takes a slot, emits whenever the value differs from its last emission, and parks
 * on the slot until a writer marks it. Slot state moves among EMPTY, READY and a parked
 * continuation, and an odd sequence lets a single writer run the wake-up loop while concurrent
 * writers only bump the counter.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import app.sharedflow.AbstractSharedFlow
import sharedflow.NULL

class ValueStateFlow(value: Any?) : AbstractSharedFlow<CollectorSlot>(), ResultSnapshot,
    LazyItemsSource, SharedFlowMarker {
    /**
     * Even means no wake-up loop is running; only changed inside synchronized(this).
     */
    @JvmField
    var sequence = 0

    /**
     * Never holds raw null, because compareAndSetValue treats a null expected value as "match
     * anything".
     */
    @Volatile
    private var `_state$volatile`: Any? = value

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collectFrom(collector: FlowCollector<Any?>) {
        // Freed in finally whether collection ends by cancellation or by a collector exception.
        var slot: CollectorSlot = allocateSlot()
        try {
            val uCont = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = stateUpdater.get(this)
                // Checked every pass, so a cancelled collector stops even while updates keep
                // marking its slot READY.
                if (uCont != null && !uCont.isActive) throw uCont.getCancellationException()
                // The first value is always emitted; after that, equal values are skipped and
                // intermediate ones may never be seen.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // READY means an update landed since the last read, so loop again without
                // suspending.
                var s = slot.state.getAndSet(EMPTY)
                if (s === READY) continue
                // park until an update marks this slot ready
                suspendCancellableCoroutine<Unit> { cont ->
                    val state = slot.state
                    // A failed CAS means a writer changed the slot meanwhile, so resume at once
                    // instead of parking.
                    while (!state.compareAndSet(EMPTY, cont)) {
                        if (state.get() !== EMPTY) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): LazyItemsSource {
        // For these capacity and overflow settings the flow already behaves this way, so fusing
        // returns this.
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this else
            fuseImpl(
                this,
                context,
                capacity,
                onBufferOverflow
            )
    }

    override fun createSlot(): CollectorSlot = CollectorSlot()

    override fun createSlotArray(): Array<CollectorSlot?> = arrayOfNulls(2)

    override suspend fun emit(value: Any?) {
        assign(value)
    }

    override fun getValue(): Any? {
        var v = stateUpdater.get(this)
        return if (v === NULL) null else v
    }

    /**
     * Null expected makes the write unconditional.
     */
    fun assign(value: Any?) {
        compareAndSetValue(null, value ?: NULL)
    }

    fun compareAndSetValue(expected: Any?, newValue: Any?): Boolean {
        var initialIndex: Array<CollectorSlot?>?
        var index: Int
        synchronized(this) {
            var curState = stateUpdater.get(this)
            // Compares by equals; a failed match returns false without touching slots.
            if (expected == null || curState == expected) {
                if (curState == newValue) return true
                stateUpdater.set(this, newValue)
                var curSequence: Int = sequence
                // an odd sequence means another caller is already notifying the slots
                if ((curSequence and 1) != 0) {
                    curSequence += 2
                    sequence = curSequence
                    return true
                }
                index = curSequence + 1
                sequence = index
                // Slots are read inside the lock so the loop uses one consistent array.
                initialIndex = slots
            } else {
                return false
            }
        }
        while (true) {
            if (initialIndex != null) {
                for (slot in initialIndex!!) {
                    var o2: Any? = null
                    if (slot != null) {
                        val state: AtomicReference<Any?> = slot.state
                        // Retries because the collector may change the state between the read and
                        // the CAS; a parked continuation is swapped to EMPTY and resumed.
                        updateWhile@ while (true) {
                            o2 = state.get()
                            if (o2 === READY || o2 == null) break@updateWhile
                            if (o2 === EMPTY) {
                                if (state.compareAndSet(o2, READY)) break@updateWhile
                            } else if (state.compareAndSet(o2, EMPTY)) {
                                (o2 as CancellableContinuation<Unit>).resume(Unit)
                                break@updateWhile
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val curSequence: Int = sequence
                // No write arrived during the loop, so return the sequence to even and finish.
                if (curSequence == index) {
                    sequence = index + 1
                    return true
                }
                initialIndex = slots
                index = curSequence
            }
        }
    }

    companion object {
        /**
         * Gives atomic volatile reads and writes of the private state field by its JVM name.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ValueStateFlow, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                ValueStateFlow::class.java,
                Any::class.java,
                "_state\$volatile"
            )
    }


}
