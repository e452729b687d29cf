/*
 * Joins an owner's reporting state unless owner.f shows the report has already happened. When
 * joining, it adds itself to owner.g, increments owner.d, and registers the callback with a w_2
 * store. dispose() unregisters the callback and decrements the count, and when the count reaches
 * zero it runs owner.h once on owner.a. Both dispose() and c() end by calling store.a() and then
 * the store's h handle if one exists. Every access here to owner's f, d, e and g holds owner.c.
 */
package app.ui2;

import app.callbacks.CaseCallback;

import app.dispatch.DeferredAction;
import app.dispatch.SwitchFunction;

import app.update.DelegatingFunction;

import app.ui5.w_2;

import ob.q_2;

import ya.x_2;

public final class ReporterObserver implements nb.a_2 {
    public final d.m_2 owner;
    public final nb.a_2 callback;
    public final w_2 observerStore;
    public final DelegatingFunction observerRef;

    public ReporterObserver(d.m_2 owner, nb.a_2 callback) {
        this.owner = owner;
        this.callback = callback;
        w_2 store = new w_2(new SwitchFunction(14));
        // store.e() is called before the store is used anywhere else.
        store.e();
        this.observerStore = store;
        this.observerRef = new DelegatingFunction(1, this, ReporterObserver.class, "observeReporter", "observeReporter(Lkotlin/jvm/functions/Function0;)V", 0, 0, 1);
        boolean alreadyReported = false;
        synchronized (owner.c) {
            if (owner.f) {
                alreadyReported = true;
            } else {
                owner.g.add(this);
            }
        }
        // c() runs after the lock is released. f stays true, so the check below then skips
        // counting and store registration.
        if (alreadyReported) {
            c();
        }
        boolean reported;
        synchronized (owner.c) {
            reported = owner.f;
        }
        if (!reported) {
            synchronized (owner.c) {
                // f is checked again inside the lock, because it may have changed since the read
                // above. This keeps the count from increasing once the report has happened.
                if (!owner.f) {
                    owner.d++;
                }
            }
            q_2 booleanRef = new q_2();
            this.observerStore.d(callback, this.observerRef, new DeferredAction(4, booleanRef, callback));
            // When booleanRef.k is true after store.d returns, dispose() runs at once, undoing the
            // count just added.
            if (booleanRef.k) {
                dispose();
            }
        }
    }

    public final void dispose() {
        this.observerStore.b(this.callback);
        d.m_2 owner = this.owner;
        boolean reported;
        synchronized (owner.c) {
            reported = owner.f;
        }
        if (!reported) {
            d.m_2 reporter = this.owner;
            synchronized (reporter.c) {
                if (!reporter.f) {
                    int reporterCount = reporter.d;
                    // For example, a count of 2 drops to 1 on one dispose and to 0 on the next,
                    // which triggers the run. e keeps it from running twice, and a count already
                    // at 0 is left unchanged.
                    if (reporterCount > 0) {
                        reporterCount--;
                        reporter.d = reporterCount;
                        // The last reporter to finish triggers the pending report.
                        if (!reporter.e && reporterCount == 0) {
                            reporter.e = true;
                            reporter.a.execute(reporter.h);
                        }
                    }
                }
            }
        }
        w_2 store = this.observerStore;
        store.a();
        CaseCallback handle = store.h;
        if (handle != null) {
            handle.l();
        }
    }

    @Override
    public final Object c() {
        w_2 store = this.observerStore;
        store.a();
        CaseCallback handle = store.h;
        if (handle != null) {
            handle.l();
        }
        return x_2.a;
    }
}
