package app.iptv;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Fields are typed Object because each constructor stores different kinds in them; every method
 * casts a field to what one constructor put there.
 */
public final class SampleQueue {
    public Object freeSamples;
    public Object lastSample;
    public int maxSize;
    public Object pool;
    public Object samples;
    public Object sink;

    public SampleQueue(v4.t_2 sink) {
        this.sink = sink;
        this.pool = new ArrayDeque();
        this.freeSamples = new ArrayDeque();
        this.samples = new PriorityQueue();
        // -1 means no size limit; 0 means nothing is kept and everything goes straight to the
        // sink.
        this.maxSize = -1;
    }

    // Keeps a copy of the data ordered by time; passes it straight on when nothing is kept,
    // or when the queue is full and the data is older than the oldest kept entry.
    public void queue(long time, u4.w_2 data) {
        ArrayDeque arrayDeque = (ArrayDeque) this.freeSamples;
        PriorityQueue priorityQueue = (PriorityQueue) this.samples;
        int size = this.maxSize;
        if (size != 0) {
            // When full, data older than the oldest kept entry would be the first trimmed anyway,
            // so it skips the queue.
            if (size != -1 && priorityQueue.size() >= this.maxSize) {
                v4.s_2 oldest = (v4.s_2) priorityQueue.peek();
                String str = u4.f0_2.a;
                if (time < oldest.l) {
                    ((v4.t_2) this.sink).j(time, data);
                    return;
                }
            }
            ArrayDeque pool = (ArrayDeque) this.pool;
            u4.w_2 copy;
            // Buffers come back to this pool in trimTo after being sent, so steady use allocates
            // nothing new.
            if (pool.isEmpty()) {
                copy = new u4.w_2();
            } else {
                copy = (u4.w_2) pool.pop();
            }
            // The entry keeps its own bytes, so later changes to data do not alter what is queued.
            copy.G(data.a());
            System.arraycopy(data.a, data.b, copy.a, 0, copy.a());
            v4.s_2 last = (v4.s_2) this.lastSample;
            // Only the most recent sample is checked; data with its time joins it, so one sample
            // can hold several buffers.
            if (last != null && time == last.l) {
                last.k.add(copy);
                return;
            }
            v4.s_2 sample;
            if (arrayDeque.isEmpty()) {
                sample = new v4.s_2();
            } else {
                sample = (v4.s_2) arrayDeque.pop();
            }
            ArrayList arrayList = sample.k;
            u4.d_2.b(time != -9223372036854775807L);
            // A reused sample must arrive empty; trimTo clears each list before pooling it.
            u4.d_2.g(arrayList.isEmpty());
            sample.l = time;
            arrayList.add(copy);
            priorityQueue.add(sample);
            this.lastSample = sample;
            // Trimming after the add keeps the queue within maxSize whenever queue returns.
            if (this.maxSize != -1) {
                trimTo(this.maxSize);
            }
            return;
        }
        ((v4.t_2) this.sink).j(time, data);
    }

    /**
     * Sends samples in queue order until at most i remain; each buffer goes to the sink before
     * returning to the pool.
     */
    public void trimTo(int i) {
        PriorityQueue priorityQueue = (PriorityQueue) this.samples;
        while (priorityQueue.size() > i) {
            v4.s_2 sample = (v4.s_2) priorityQueue.poll();
            String str = u4.f0_2.a;
            int i2 = 0;
            while (true) {
                ArrayList arrayList = sample.k;
                if (i2 < arrayList.size()) {
                    ((v4.t_2) this.sink).j(sample.l, (u4.w_2) arrayList.get(i2));
                    ((ArrayDeque) this.pool).push((u4.w_2) arrayList.get(i2));
                    i2++;
                } else {
                    arrayList.clear();
                    v4.s_2 last = (v4.s_2) this.lastSample;
                    // Dropping lastSample stops new data at this time from joining a sample that
                    // is now pooled.
                    if (last != null && last.l == sample.l) {
                        this.lastSample = null;
                    }
                    ((ArrayDeque) this.freeSamples).push(sample);
                    break;
                }
            }
        }
    }

    public boolean hasData() {
        return this.maxSize < ((List) this.freeSamples).size() || !((ArrayList) this.lastSample).isEmpty();
    }

    public void post(Runnable runnable) {
        u4.b0_2 handler = (u4.b0_2) this.sink;
        // The runnable is dropped without notice once the handler's looper thread has ended.
        if (handler.a.getLooper().getThread().isAlive()) {
            handler.c(runnable);
        }
    }

    /**
     * Negative values fail the check, so the -1 limit can only come from the v4.t_2 constructor;
     * shrinking sends excess samples at once.
     */
    public void setMaxSize(int i) {
        u4.d_2.g(i >= 0);
        this.maxSize = i;
        trimTo(i);
    }

    public void setState(Object obj) {
        Object previous = this.samples;
        this.samples = obj;
        // An unchanged value returns early, so target is not touched.
        if (previous.equals(obj)) {
            return;
        }
        b5.l0_2 target = ((b5.z_2) this.freeSamples).l;
        ((Integer) previous).getClass();
        Integer integer = (Integer) obj;
        int intValue = integer;
        target.h2();
        target.Y1(1, integer, 10);
        target.Y1(2, integer, 10);
        target.x.f(21, new b5.y_2(intValue, 1));
    }

    /**
     * queue and trimTo cast these fields to other types, so they only work on an object from the
     * v4.t_2 constructor.
     */
    public SampleQueue() {
        this.sink = new k2.q_2[32];
        this.pool = new float[32];
        this.freeSamples = new byte[32];
        m.h0_2 initial = m.o0_2.a;
        this.samples = new m.h0_2();
        this.lastSample = new m.h0_2();
    }

    public SampleQueue(int i) {
    }
}
