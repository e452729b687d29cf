/*
 * Returns one of four values picked by kind. Two are plain property reads, and the other two build
 * an ArrayList from a source list sorted by za.l_2.A0.
 */
package app.fetch

import java.util.ArrayList

class FetcherListLambda(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> ec.m_2.a.p
        1 -> e8.h_2.a.value
        2 -> run {
            // Each sorted element adds a Pair of a new k8.i_2 and the e0_2 class, so the output
            // has one pair per input element.
            val sorted = za.l_2.A0(s8.m_2.a.value as List<*>, z_2(0))
            val fetchers = ArrayList<Any?>()
            for (element in sorted) {
                element as n8.c_2<Any>
                val factory = k8.i_2(m0.g_2(3))
                val type = e0_2::class
                fetchers.add(Pair(factory, type))
            }
            fetchers
        }
        else -> run {
            val sorted = za.l_2.A0(s8.m_2.b.value as List<*>, z_2(1))
            val decoders = ArrayList<Any?>()
            if (sorted.size > 0) {
                sorted[0]!!.javaClass
                throw ClassCastException()
            }
            decoders
        }
    }
}
