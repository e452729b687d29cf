/*
 * Runs one of thirty task bodies chosen by kind against a single target, casting target as that
 * body requires and returning its value or Unit. The longer bodies compute a byte budget from
 * device memory, resume a frame-clock awaiter after a locked state check, gather class-loader
 * roots from directories and jar manifests, and drain change notifications behind a re-entrancy
 * flag. The rest delegate in one line, and a target of the wrong type fails at its cast.
 */
package app.fetch

import android.app.ActivityManager
import android.app.RemoteAction
import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.vod.VodSaved
import app.ui6.Skin
import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException

class TaskLambda(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> android.support.v4.media.session.b_2.J(target as Pair<*, *>)
        1 -> run {
            val context = (target as e_2).k as Context
            // 0.2 is the default share, lowered to 0.15 on low-RAM devices. A failing lookup keeps
            // 0.2.
            var percent = 0.2
            try {
                val manager = context.getSystemService(ActivityManager::class.java)
                if (manager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
                // keep the default percentage
            }
            require((percent in 0.0..1.0)) { "percent must be in the range [0.0, 1.0]." }

            val cache = e9.c_2(3, 0.toByte())
            // 256 is kept when the lookup throws. Otherwise the tested application-info flag bit
            // selects largeMemoryClass over memoryClass.
            var memoryClass = 256
            try {
                val manager = context.getSystemService(ActivityManager::class.java)
                memoryClass = if ((context.getApplicationInfo().flags and 0x100000) != 0) {
                    manager.largeMemoryClass
                } else {
                    manager.memoryClass
                }
            } catch (e: Exception) {
                // keep the default memory class
            }
            // The budget is percent times the memory class in bytes. For example, 256 gives
            // 268435456 bytes, which becomes 53687091 at 0.2 and 40265318 at 0.15 after
            // truncation.
            val sizedCache = h2.e_2((percent * (memoryClass * 1048576L)).toLong(), cache)
            j8.c_2(sizedCache, cache)
        }
        2 -> run {
            val recomposer = target as b1.g2_2
            val awaiter: zb.j_2?
            synchronized(recomposer.b) {
                awaiter = recomposer.w()
                if ((recomposer.t.value as b1.c2_2) <= b1.c2_2.ShuttingDown) {
                    val cause = recomposer.d
                    val exception = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    exception.initCause(cause)
                    throw exception
                }
            }
            // j(Unit) runs after the monitor is released, and only when w() returned an awaiter.
            if (awaiter != null) {
                (awaiter as zb.k_2).j(Unit)
            }
            Unit
        }
        3 -> target as t1.c_2
        4 -> run {
            val node = target as d0.c_2
            node.W.a(!node.V)
            Unit
        }
        5 -> d8.e_2.b(target as d8.e_2)
        6 -> target as x2.g_2
        7 -> f0.c2_2(target as t.u0, 0.0f)
        8 -> (target as f0.c1_2).d()
        9 -> j3.j_2((target as j3.k_2).c())
        10 -> run {
            val fileSystem = target as gd.f_2
            val classLoader = fileSystem.m
            val system = fileSystem.n
            val resources = classLoader.getResources("")
            val directoryUrls = Collections.list(resources)
            val directoryRoots = ArrayList<Pair<*, *>>()
            for (url in directoryUrls) {
                // Only URLs using the "file" protocol become (system, path) roots, and the others
                // are dropped.
                val root = if (url.protocol != "file") null else {
                    val uri = url.toURI()
                    val path = r9.d_2.B(File(uri))
                    Pair(system, path)
                }
                if (root != null) directoryRoots.add(root)
            }
            val manifests = classLoader.getResources("META-INF/MANIFEST.MF")
            val manifestUrls = Collections.list(manifests)
            val jarRoots = ArrayList<Pair<*, *>>()
            for (url in manifestUrls) {
                val urlString = url.toString()
                var suffixStart = -1
                // also stores x0's result in suffixStart, so the substring below runs only when
                // that result is not -1.
                val root = if (wb.t_2.e0(urlString, "jar:file:", false) &&
                    wb.m_2.x0(urlString, "!").also { suffixStart = it } != -1
                ) {
                    // Starting at index 4 drops the leading "jar:". If suffixStart points at the
                    // "!" in "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", the result is
                    // "file:/a/b.jar".
                    val jarPath = urlString.substring(4, suffixStart)
                    val uri = URI.create(jarPath)
                    val zip = gd.b_2.d(r9.d_2.B(File(uri)), system, f0.q1_2(14))
                    val p = gd.f_2.p
                    Pair(zip, p)
                } else {
                    null
                }
                if (root != null) jarRoots.add(root)
            }
            // Both root lists go to x0, with directory roots first.
            za.l_2.x0(directoryRoots, jarRoots)
        }
        11 -> run {
            val handle = target as h3.b_2
            val position = handle.m
            // Returns handle.k.b of the position only when its a differs from the fixed constant
            // and t1.e_2.e rejects it. Otherwise it returns null.
            if ((position.value as t1.e_2).a != 9205357640488583168L && !t1.e_2.e((position.value as t1.e_2).a)) handle.k.b((position.value as t1.e_2).a) else null
        }
        12 -> run {
            r9.y_2.o("tv.ixdelio.app.iptv.IptvSource", kc.b_2.j, arrayOf<kc.e_2>(), ic.c_2(target as ic.d_2, 0))
        }
        13 -> (target as m0.e_2).P()
        14 -> run {
            (target as m0.b_2).close()
            Unit
        }
        15 -> run {
            k0.t_2.a(target as RemoteAction)
            Unit
        }
        16 -> run {
            val holder = target as k1.c_2
            val saver = holder.k
            // A null n stops here with IllegalArgumentException before e is called.
            val value = holder.n ?: throw IllegalArgumentException("Value should be initialized")
            saver.e(holder, value)
        }
        17 -> run {
            val entry = target as k1.k_2
            val bundle = e2.c_2.J(*arrayOf())
            entry.l.J(bundle)
            // A bundle still empty after entry.l.J is returned as null.
            if (!bundle.isEmpty()) bundle else null
        }
        18 -> run {
            (target as x_2).a_3.e.value
        }
        19 -> run {
            val descriptor = target as kc.f_2
            mc.q0_2.d(descriptor, descriptor.k)
        }
        20 -> run {
            val node = target as l0.g_2
            // x_3 selects between w7.a_2.i(node) and the fixed i0.c_2.b.
            if (node.x_3) w7.a_2.i(node) else i0.c_2.b
        }
        21 -> run {
            val observer = target as l1.w_2
            // The locked walk repeats for as long as the method observer.c() returns true, which
            // is separate from the field c.
            do {
                synchronized(observer.g) {
                    // The monitor is reentrant, so the c flag is what keeps a nested call from the
                    // same thread, such as one made from onChanged, from starting a second walk.
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val content = scopeMaps.k
                            val size = scopeMaps.m
                            var i = 0
                            while (i < size) {
                                val scopeMap = content[i] as l1.v_2
                                val changedScopes = scopeMap.g
                                val onChanged = scopeMap.a
                                val elements = changedScopes.b
                                val metadata = changedScopes.a
                                val lastGroup = metadata.size - 2
                                // Walks the control bytes of the hash set and reports every stored element
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slots = metadata[group]
                                        if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 for groups before lastGroup and 7 for
                                            // lastGroup. An element is reported only when its
                                            // control byte is below 128, at index group*8+slot.
                                            val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                                            var slot = 0
                                            while (slot < groupSize) {
                                                if ((slots and 0xffL) < 128L) {
                                                    onChanged(elements[(group shl 3) + slot])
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
                                // b() is called on a map's changed set only after all its elements
                                // have been reported.
                                changedScopes.b()
                                ++i
                            }
                        } finally {
                            // Resetting c in finally keeps a throwing onChanged from leaving later
                            // walks blocked.
                            observer.c = false
                        }
                    }
                }
            } while (observer.c())
            Unit
        }
        22 -> run {
            le.c_2.a.value = (target as Skin).c
            Unit
        }
        23 -> n8.b_2((target as de.a_2).c() as qc.h_2)
        24 -> run {
            val systemService = (target as o0.j_2).l.let { (it as View).context.getSystemService("input_method") }
            systemService as InputMethodManager
        }
        25 -> run {
            BaseInputConnection((target as o0.o_2).a, false)
        }
        26 -> run {
            val owner = target as o7.e_2
            owner.g().a(o7.b_2(0, owner))
            Unit
        }
        27 -> run {
            (target as e.j_2).Q(arrayOf("*/*"))
            Unit
        }
        // Returns target unchanged as a Float. Any other type throws ClassCastException.
        28 -> run {
            target as Float
        }
        else -> (target as VodSaved).d / 100.0f
    }
}
