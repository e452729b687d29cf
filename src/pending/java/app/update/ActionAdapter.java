/*
 * Two-argument function object whose k dispatches on switch_id, with each body working on the
 * receiver held in field l. Case 0 hands its first argument to l. Case 1 tests one element of a
 * descriptor and records the answer on l. The default case compares b() on a previous and a
 * current state and, when the value changed, updates the node's callback, its handle D, its
 * observer and the object kept in C. Case 1 returns a Boolean; the other two cases return
 * ya.x_2.a.
 */
package app.update;

import store.http.b_2;

import app.ui7.MultiCaseAction;

// Shared function reference; switch_id selects which of the three bodies runs.
public final class ActionAdapter extends ob.h_2 implements nb.e_2 {
    /**
     * 0 and 1 each choose their own body; any other value runs the default body.
     */
    public final int switch_id;

    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int switchId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.switch_id = switchId;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.switch_id) {
            case 0:
                b_2 preferences = (b_2) obj;
                cb.c_2 continuation = (cb.c_2) obj2;
                ((nb.c_2) this.l).a(preferences);
                return ya.x_2.a;
            case 1:
                kc.e_2 descriptor = (kc.e_2) obj;
                int index = ((Number) obj2).intValue();
                ob.j_2.g(descriptor, "p0");
                oc.p_2 marker = (oc.p_2) this.l;
                marker.getClass();
                // True only when k(index) is false and c() on j(index) is true; when k(index) is
                // true, j is never called.
                boolean result = !descriptor.k(index) && descriptor.j(index).c();
                // The result is stored in marker.b as well as returned, so l holds the answer for
                // the last index tested.
                marker.b = result;
                return Boolean.valueOf(result);
            default:
                s1.y_2 previousState = (s1.y_2) obj;
                s1.y_2 currentState = (s1.y_2) obj2;
                r.e0_2 node = (r.e0_2) this.l;
                // Nothing happens unless node.x_3 is set, and even then only a change in b()
                // between the two states leads to any work.
                if (node.x_3) {
                    boolean focused = currentState.b();
                    if (focused != previousState.b()) {
                        // The callback B, if it is set, receives the new b() value before the node
                        // itself is updated.
                        nb.c_2 callback = node.B;
                        if (callback != null) {
                            callback.a(focused);
                        }
                        if (focused) {
                            zb.a0_2.u(node.z0(), null, new a0.o0_2(node, null, 15), 3);
                            // ref starts empty; MultiCaseAction(12, ref, node), run through
                            // m2.f_2.t, may fill ref.k, and whatever ref.k holds gets a() called
                            // on it and becomes node.D.
                            ob.u ref = new ob.u(0);
                            m2.f_2.t(node, new MultiCaseAction(12, ref, node));
                            b0.k0_2 handle = (b0.k0_2) ref.k;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            node.D = handle;
                            m2.e1_2 coordinator = node.E;
                            // The observer from P0 receives E only when E exists and E.T0().x_3 is
                            // set.
                            if (coordinator != null && coordinator.T0().x_3) {
                                r.f0_2 observer = node.P0();
                                if (observer != null) {
                                    observer.L0(node.E);
                                }
                            }
                        } else {
                            // On the false branch the stored handle gets b() and is cleared, and
                            // the observer is given null.
                            b0.k0_2 handle2 = node.D;
                            if (handle2 != null) {
                                handle2.b();
                            }
                            node.D = null;
                            r.f0_2 observer2 = node.P0();
                            if (observer2 != null) {
                                observer2.L0(null);
                            }
                        }
                        m2.f_2.o(node);
                        v.l_2 interactions = node.A;
                        if (interactions != null) {
                            // With A present, a true value first passes O0 a v.e_2 that wraps any
                            // earlier v.d_2 held in C, then passes a new v.d_2 and keeps it in C.
                            // A false value passes a v.e_2 for C and clears C. So C holds at most
                            // one v.d_2 at a time.
                            if (focused) {
                                v.d_2 previousFocus = node.C;
                                if (previousFocus != null) {
                                    node.O0(interactions, new v.e_2(previousFocus));
                                    node.C = null;
                                }
                                v.d_2 focus = new v.d_2();
                                node.O0(interactions, focus);
                                node.C = focus;
                            } else {
                                v.d_2 currentFocus = node.C;
                                if (currentFocus != null) {
                                    node.O0(interactions, new v.e_2(currentFocus));
                                    node.C = null;
                                }
                            }
                        }
                    }
                }
                return ya.x_2.a;
        }
    }
}
