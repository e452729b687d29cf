package app.ui;

import app.carretera.LifecycleVisibilityObserver;
import android.hardware.display.DisplayManager;

import app.ui6.LifecycleBinder;
import app.ui7.PresentationDisplayListener;

/**
 * Each kind undoes one registration: owner is what it was registered with, and payload is what was
 * registered. Each case casts both fields to its own types.
 */
public final class DisposableAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DisposableAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                throw new IllegalStateException("library branch " + this.kind);
            case 3:
                LifecycleVisibilityObserver pVar = (LifecycleVisibilityObserver) this.payload;
                ((androidx.lifecycle.Lifecycle) this.owner).removeObserver(pVar);
                return;

            case 4:
                LifecycleBinder carVar = (LifecycleBinder) this.payload;
                ((androidx.lifecycle.Lifecycle) this.owner).removeObserver(carVar);
                return;
            case 5:
            case 6:
                throw new IllegalStateException("library branch " + this.kind);
            case 7:
                DisplayManager displayManagerVar = (DisplayManager) this.owner;
                // A null DisplayManager makes dispose do nothing.
                if (displayManagerVar != null) {
                    PresentationDisplayListener displayListenerVar = (PresentationDisplayListener) this.payload;
                    displayManagerVar.unregisterDisplayListener(displayListenerVar);
                    return;
                }
                return;
            case 8:
            case 9:
            case 10:
            case 11:
                throw new IllegalStateException("library branch " + this.kind);
            case 12:
                LifecycleBinder variableVar = (LifecycleBinder) this.payload;
                ((androidx.lifecycle.Lifecycle) this.owner).removeObserver(variableVar);
                return;
            default:
                throw new IllegalStateException("library branch " + this.kind);
        }
    }
}

// Library code that R8 merged into DisposableAction.java, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the switch branches as they stood.
/*
            case 0:
                ((b0.c1_2) this.owner).m_3.j(this.payload);
                return;
            case 1: {
                // Acts only when the state holds a set. The snapshot goes to the registry before
                // the value becomes null, and a null registry still gets the state cleared.
                b1.f1_2 previousSet = (b1.f1_2) this.owner;
                v.n_2 previousSet2 = (v.n_2) previousSet.getValue();
                if (previousSet2 != null) {
                    v.m_2 snapshot = new v.m_2(previousSet2);
                    v.l_2 registry = (v.l_2) this.payload;
                    if (registry != null) {
                        registry.c(snapshot);
                    }
                    previousSet.setValue(null);
                }
                return;
            }
            case 2:
                nb.c_2 ref = (nb.c_2) this.payload;
                ((f0.i2_2) this.owner).c.remove(ref);
                return;
            case 5:
                n2.n0_2 componentListenerVar = (n2.n0_2) this.payload;
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks(componentListenerVar);
                return;
            case 6:
                n2.o0_2 trimListenerVar = (n2.o0_2) this.payload;
                ((Context) this.owner).getApplicationContext().unregisterComponentCallbacks(trimListenerVar);
                return;
            case 8:
                p.e0_2 pagerStateVar = (p.e0_2) this.owner;
                p.b0_2 pageListenerVar = (p.b0_2) this.payload;
                pagerStateVar.a.j(pageListenerVar);
                return;
            case 9:
                p.g1_2 ottPlayerSessionVar = (p.g1_2) this.owner;
                p.g1_2 b = (p.g1_2) this.payload;
                ottPlayerSessionVar.j.remove(b);
                return;
            case 10:
                p.g1_2 resultVar = (p.g1_2) this.owner;
                // Removes by the key of payload's current value, so nothing is removed once that
                // value is null.
                p.a1_2 pageRefVar = (p.a1_2) ((p.b1_2) this.payload).b.getValue();
                if (pageRefVar != null) {
                    p.d1_2 key = pageRefVar.k;
                    resultVar.i.remove(key);
                    return;
                }
                return;
            case 11:
                p.g1_2 ottPlayerSessionVar2 = (p.g1_2) this.owner;
                p.d1_2 pageEntryVar = (p.d1_2) this.payload;
                ottPlayerSessionVar2.i.remove(pageEntryVar);
                return;
            default:
                x.o1_2 attachTracker = (x.o1_2) this.owner;
                View clientTokenVar = (View) this.payload;
                // Reference count on owner. Every dispose decrements t, but only the call that
                // reaches exactly zero clears both y3 entries and removes listener u. A later call
                // leaves them untouched.
                int i = attachTracker.t - 1;
                attachTracker.t = i;
                if (i == 0) {
                    Field declarations = y3.s_2.a;
                    y3.l_2.b(clientTokenVar, null);
                    y3.s_2.c(clientTokenVar, null);
                    clientTokenVar.removeOnAttachStateChangeListener(attachTracker.u);
                    return;
                }
                return;
*/
/* imports used only by the library branches:
import android.content.Context;
import android.view.View;
import java.lang.reflect.Field;
*/
