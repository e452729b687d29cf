/*
 * Node that keeps a callback and builds a single m0_2 around a d_2 handler made from itself. It
 * passes that m0_2 to L0 and keeps it as delegate. C and j forward straight to the delegate. g0
 * stores focusState.b() in handwritingEnabled on every call. m builds its result from the four
 * fields of a fixed padding, each passed through the node's density k0.
 */
package app.measure;

import g2.h0_2;
import g2.m0_2;
import g2.o_2;
import g2.p_2;

import kotlin.jvm.functions.Function0;

import l0.d_2;

import m2.f_2;
import m2.n_2;
import m2.s1_2;
import m2.y1_2;

import s1.e_2;
import s1.t_2;
import s1.y_2;

public final class HandwritingNode extends n_2 implements s1_2, e_2, t_2 {
    public final m0_2 delegate;
    public boolean handwritingEnabled;
    public Function0 callback;

    public HandwritingNode(Function0 callback) {
        super();
        this.callback = callback;
        d_2 handler = new d_2(1, this);
        o_2 pointerInputEventHandler = h0_2.a;
        m0_2 inputNode = new m0_2(null, null, handler);
        this.L0(inputNode);
        this.delegate = inputNode;
    }

    @Override
    public final void C() {
        this.delegate.C();
    }

    @Override
    public final void g0(y_2 focusState) {
        this.handwritingEnabled = focusState.b();
    }

    @Override
    public final void j(o_2 event, p_2 pass, long size) {
        this.delegate.j(event, pass, size);
    }

    @Override
    public final long m() {
        m2.o_2 padding = androidx.compose.foundation.text.handwriting.a_2.a;
        j3.c_2 density = f_2.x(this).I;
        int marker = y1_2.b;
        return m2.d_2.d(density.k0(padding.a), density.k0(padding.b), density.k0(padding.c), density.k0(padding.d));
    }
}
