/*
 * Runs one of eighteen small actions picked by the integer kind and returns its value, or Unit
 * when the action only has side effects. Both kind and target are fixed at construction, and most
 * actions cast target to the one type they need. A target of the wrong type fails with
 * ClassCastException at that cast, and a kind outside 0 to 16 falls to the else branch.
 */
package app.dispatch2

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.internal.Lambda
import java.io.File
import java.util.HashSet
import javax.net.ssl.SSLPeerUnverifiedException

class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Pairs kind 16 with a Function0, so invoke runs that function and expects a List back.
     */
    constructor(block: Function0<*>) : this(16, block)

    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val state = target as n0_2
            val v = state.v
            val counter = state.s
            // Calls h only while v still matches g(). For example, v 3 with g() 3 calls h(4),
            // while a stale v of 2 changes nothing.
            if (v == counter.g()) counter.h(counter.g() + 1)
            Unit
        }
        1 -> run {
            val systemService = (target as ma.a_2).l.let { (it as View).getContext().getSystemService("input_method") }
            systemService as InputMethodManager
        }
        2 -> BaseInputConnection((target as c3.e0_2).a, false)
        3 -> (target as f2.d_2).d
        4 -> (target as f2.g_2).L0()
        5 -> run {
            // The removal, keyed by absolute path, holds the monitor of f4.e0_2.d, so it is
            // serialised with any other block synchronised on that object.
            synchronized(f4.e0_2.d) {
                f4.e0_2.c.remove((target as File).absolutePath)
            }
            Unit
        }
        6 -> run {
            val file = (target as de.a_2).c() as File
            val name = file.name
            // check throws IllegalStateException with this message when F0's result for the file
            // name differs from "preferences_pb". Otherwise the absolute File is returned.
            check(wb.m_2.F0('.', name, "") == "preferences_pb") {
                "File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb"
            }
            file.getAbsoluteFile()
        }
        7 -> run {
            val nodeState = target as k2.e0_2
            // l() runs only while g holds false, and a null c skips it.
            if (!(nodeState.g.value as Boolean)) {
                val composition = nodeState.c
                composition?.l()
            }
            Unit
        }
        8 -> run {
            val state = (target as k2.q1_2).a()
            val layoutNode = state.k
            val childCount = ((layoutNode.o() as d1.b_2).l as d1.e_2).m
            // Nothing happens when x already equals the child count m.
            if (state.x != childCount) {
                val nodeStates = state.p
                val values = nodeStates.c
                val metadata = nodeStates.a
                val lastGroup = metadata.size - 2
                // Walks the control bytes of the hash map and flags every stored entry
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Groups that fail this mask test are skipped whole. Inside a group, each
                        // shift by 8 moves to the next slot's control byte.
                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for groups before lastGroup and 7 for lastGroup itself. With
                            // metadata.size 3, lastGroup is 1, so group 0 scans eight slots and
                            // group 1 scans seven.
                            val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                            var slot = 0
                            while (slot < groupSize) {
                                // Only a low byte below 128 is treated as stored. Its index is
                                // group*8+slot, so group 1 slot 2 sets d on values[10].
                                if ((slots and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as k2.e0_2).d = true
                                }
                                slots = slots shr 8
                                slot++
                            }
                            if (groupSize != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                // With r set, W is called only if Q.e is false. With r null, Y is called only if
                // q() returns false.
                if (layoutNode.r != null) {
                    if (!layoutNode.Q.e) {
                        m2.h0_2.W(layoutNode, false, 7)
                    }
                } else if (!layoutNode.q()) {
                    m2.h0_2.Y(layoutNode, false, 7)
                }
            }
            Unit
        }
        9 -> run {
            val manager = target as l2.d_2
            val modifierNodeLocals = manager.c
            val modifierNodes = manager.b
            val layoutNodeLocals = manager.e
            manager.f = false
            // Being a HashSet, nodesToUpdate keeps a node at most once, so N0 below runs once per
            // distinct node it holds.
            val nodesToUpdate = HashSet<m2.c_2>()
            val layoutNodes = manager.d
            val layoutNodeArray = layoutNodes.k
            val layoutNodeCount = layoutNodes.m
            run {
                var index = 0
                while (index < layoutNodeCount) {
                    // layoutNodes and layoutNodeLocals are read as parallel lists paired by index,
                    // and only the count m of layoutNodes bounds the loop.
                    val layoutNode = layoutNodeArray[index] as m2.h0_2
                    val local = layoutNodeLocals.k[index] as l2.h_2
                    val head = layoutNode.P.f
                    if (head.x_3) {
                        l2.d_2.b(head, local, nodesToUpdate)
                    }
                    ++index
                }
            }
            layoutNodes.g()
            layoutNodeLocals.g()
            val modifierNodeArray = modifierNodes.k
            val modifierNodeCount = modifierNodes.m
            var i = 0
            while (i < modifierNodeCount) {
                val node = modifierNodeArray[i] as m2.c_2
                val local = modifierNodeLocals.k[i] as l2.h_2
                if (node.x_3) {
                    l2.d_2.b(node, local, nodesToUpdate)
                }
                ++i
            }
            modifierNodes.g()
            modifierNodeLocals.g()
            // N0 runs after both passes, so nodes gathered from layout heads and from modifier
            // entries are handled together.
            for (node in nodesToUpdate) {
                node.N0()
            }
            Unit
        }
        10 -> run {
            val delegate = (target as m2.h0_2).Q
            // J is set unconditionally, while D is set only when q exists.
            delegate.p.J = true
            val lookahead = delegate.q
            if (lookahead != null) {
                lookahead.D = true
            }
            Unit
        }
        11 -> run {
            val block = target as (Any?) -> Any?
            val scope = m2.e1_2.T
            block(scope)
            // A is recomputed from w, y and x as they stand after block has run.
            scope.A = scope.t.a(scope.w, scope.y, scope.x)
            Unit
        }
        12 -> run {
            zb.a0_2.f((target as n2.q0_2).m, null)
            Unit
        }
        13 -> run {
            Unit
        }
        14 -> run {
            val popup = target as n3.u
            // The result is true only when j returns non-null coordinates whose j() is true and
            // popupContentSize is non-null.
            val coordinates = n3.u.j(popup)
            (if (coordinates == null || !coordinates.j()) null else coordinates) != null && popup.popupContentSize != null
        }
        15 -> run {
            val transition = target as p.g1_2
            // True only when both c() and d.value equal PostExit.
            transition.c() == o.l_2.PostExit && transition.d.value == o.l_2.PostExit
        }
        16 -> run {
            // Only SSLPeerUnverifiedException becomes an empty list. Other exceptions, and a
            // result that is not a List, propagate to the caller.
            val list = try {
                (target as Function0<*>).invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            list
        }
        else -> run {
            val dispatcher = target as v2.a_2
            // g is cleared before b() runs, and the finally block ends the trace section even if
            // b() throws.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.b()
            } finally {
                Trace.endSection()
            }
            Unit
        }
    }
}
