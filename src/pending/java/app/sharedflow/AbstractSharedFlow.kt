package app.sharedflow

import java.util.Arrays

import app.channels.BufferOverflow
import app.coroutine.Continuation
import app.stdlib.Unit as KUnit

/**
 * An abstract shared flow.
 * Hands out collector slots and counts subscribers.
 */
abstract class AbstractSharedFlow {
    var slots: Array<AbstractSharedFlowSlot?>? = null // allocated when needed
    var subscriberCount = 0
    var cursor = 0
    var subscriptionCountVar: SharedFlowImpl? = null

    /**
     * Returns the flow with the number of subscriptions, created on first use.
     */
    val subscriptionCount: SharedFlowImpl
        get() =
            synchronized(this) {
                // Created lazily under the lock and seeded with the current subscriberCount, so
                // collectors that arrived earlier are already counted.
                var count = subscriptionCountVar
                if (count == null) {
                    val collectors = subscriberCount
                    val overflow = BufferOverflow.DROP_OLDEST
                    count = SharedFlowImpl(1, Int.MAX_VALUE, overflow)
                    count.tryEmit(collectors) // initial collector count
                    subscriptionCountVar = count
                }
                count
            }

    abstract fun createSlot(): AbstractSharedFlowSlot
    abstract fun createSlotArray(): Array<AbstractSharedFlowSlot?>

    fun allocateSlot(): AbstractSharedFlowSlot {
        val subscriptionCount: SharedFlowImpl?
        var slot: AbstractSharedFlowSlot
        synchronized(this) {
            var slots = this.slots
            if (slots == null) {
                slots = createSlotArray()
                this.slots = slots
            } else if (subscriberCount >= slots.size) { // grow when all slots may be taken
                // Doubling keeps subscriberCount below the array size, e.g. 2 slots and 2
                // subscribers grow to 4, so the scan below has a slot it has not yet counted.
                val grown = Arrays.copyOf(slots, slots.size * 2)
                this.slots = grown
                slots = grown
            }
            // The scan starts at cursor and wraps to 0, spreading allocations over the array
            // rather than always starting at index 0.
            var index = cursor
            do {
                var current = slots[index]
                if (current == null) {
                    current = createSlot()
                    slots[index] = current
                }
                slot = current
                index++
                if (index >= slots.size) index = 0
            } while (!slot.allocateLocked(this)) // stop when a free slot was found and allocated
            cursor = index // update cursor
            subscriberCount++
            subscriptionCount = subscriptionCountVar // retrieve under lock
        }
        // The counter changes after the lock is released, so emitting to it never happens while
        // this flow's lock is held.
        subscriptionCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: AbstractSharedFlowSlot) {
        val subscriptionCount: SharedFlowImpl?
        val resumes: Array<out Continuation?>
        synchronized(this) {
            subscriberCount-- // tracks the collectors of this shared flow under the lock
            subscriptionCount = subscriptionCountVar // retrieve under lock
            if (subscriberCount == 0) cursor = 0 // reset cursor
            resumes = slot.freeLocked(this) // continuations to resume
        }
        // Continuations are resumed outside the lock, so the code they run does not hold this
        // flow's lock.
        for (cont in resumes)
            cont?.resumeWith(KUnit.INSTANCE)
        subscriptionCount?.increment(-1)
    }
}
