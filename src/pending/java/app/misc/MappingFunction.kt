package app.misc

import android.view.View
import android.view.ViewGroup
import app.iptv.XtreamStream
import app.iptv.XtreamCategory
import app.iptv.IptvException
import app.iptv.ErrorType
import app.iptv.JsonFormats
import app.iptv.Utils
import app.json.JsonText
import app.model.ValuePair
import java.io.InputStream

// One class for many small functions; k picks the function this instance performs.
class MappingFunction(val k: Int) : Function1<Any?, Any?>
{
    override fun invoke(p: Any?) : Any? {
        if (k == 0) {
            val up = p as q0.j0_2
            // the low 32 bits of the packed range
            val end = (up.f and 0xffffffffL).toInt()

            // A result of -1 produces null instead of an offset.
            return f0.y0_2.o(end, up.g.l).takeIf { it != -1 }?.let { c3.g_2(0, it - end) }
        }

        if (k == 1) {
            val up = p as q0.j0_2
            val o = up.e()?.toInt()

            // The offset is end minus the found position, in the first slot; for example, end 10
            // and position 4 give (6, 0). Cases 2 and 4 put it in the second slot as position
            // minus end.
            return o?.let { c3.g_2((up.f and 0xffffffffL).toInt() - it, 0) }
        }

        if (k == 2) {
            val up = p as q0.j0_2
            val o = up.d()?.toInt()

            return o?.let { c3.g_2(0, it - (up.f and 0xffffffffL).toInt()) }
        }

        if (k == 3) {
            val up = p as q0.j0_2
            val o = up.c()?.toInt()

            return o?.let { c3.g_2((up.f and 0xffffffffL).toInt() - it, 0) }
        }

        if (k == 4) {
            val up = p as q0.j0_2
            val o = up.b()?.toInt()

            return o?.let { c3.g_2(0, it - (up.f and 0xffffffffL).toInt()) }
        }

        if (k == 5) {
            val up = p as List<*>
            // Index 0 holds the Float and index 1 holds the Boolean; true selects Vertical.
            return f0.c2_2(if (up[1] as Boolean) t.u0.Vertical else t.u0.Horizontal, up[0] as Float)
        }

        if (k == 6) {
            val up = p as x2.e_2<*>
            val item = up.a
            if (item is x2.m_2) {
                val styles = item.a()
                // The second entry is added only when at least one of the four style fields is
                // set.
                if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                    val style = (up.a as x2.m_2).a()?.a ?: x2.e0_2()
                    return android.support.v4.media.session.b_2.i(arrayOf(up, x2.e_2(style, up.b, up.c)))
                }
            }
            return android.support.v4.media.session.b_2.i(arrayOf(up))
        }

        if (k == 7) {
            (p as u2.k_2).f(u2.u.z, Unit)
            return Unit
        }

        if (k == 8) {
            val builder = p as nc.j_2
            builder.c = true
            builder.a = true
            builder.d = true
            return Unit
        }

        if (k == 9) {
            val builder = p as nc.j_2
            builder.c = true
            builder.d = true
            return Unit
        }

        if (k == 10) {
            val item = p as nc.o_2
            val n = Utils.asLong(Utils.field("stream_id", item))

            // Items without a stream_id map to null.
            return n?.let {
                XtreamStream(
                    n,
                    Utils.asString(Utils.field("name", item)) ?: n.toString(),
                    Utils.asInt(Utils.field("num", item)),
                    Utils.asString(Utils.field("stream_icon", item)),
                    Utils.asString(Utils.field("epg_channel_id", item)),
                    Utils.asString(Utils.field("category_id", item))
                        ?: Utils.asString(za.l_2.n0(Utils.asList(Utils.field("category_ids", item))) as nc.o_2?),
                    Utils.asString(Utils.field("stream_type", item)),
                    if (Utils.asBoolean(Utils.field("tv_archive", item))) {
                        // Without archive support, or with no duration given, the duration is 0.
                        Utils.asInt(Utils.field("tv_archive_duration", item)) ?: 0
                    } else { 0 }
                )
            }
        }

        if (k == 11) {
            val item = p as nc.o_2

            return Utils.asString(Utils.field("category_id", item))?.let { id ->
                val name = Utils.asString(Utils.field("category_name", item)) ?: id
                // A parent_id of "0" means the category has no parent.
                val parentId = Utils.asString(Utils.field("parent_id", item)).let { if (it == null || it == "0") null else it }

                XtreamCategory(id, name, parentId)
            }
        }

        if (k == 12) {
            return try {
                val obj = p as InputStream

                e2.c_2.N(JsonFormats.json, nc.o_2.serializer(), obj) as nc.o_2
            }
            catch (e : ic.e_2) {
                // Both parse failures are reported as a FORMAT error.
                throw IptvException(ErrorType.FORMAT, "not JSON", e)
            }
            catch (e : IllegalArgumentException) {
                throw IptvException(ErrorType.FORMAT, "not JSON", e)
            }
        }

        if (k == 13) {
            val up = p as android.content.Context

            return up.packageManager.queryIntentActivities(
                android.content.Intent()
                    .setAction(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain"),
                0
            )
                .filter { up.packageName == it.activityInfo.packageName || it.activityInfo.exported && it.activityInfo.permission.let { permission -> permission == null || up.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED } }
        }

        if (k == 14) {
            return r9.d_2.t((p as gd.h_2).a)
        }

        if (k == 15) {
            return true
        }

        if (k == 16) {
            return 0L
        }

        if (k == 17) {
            val pa = p as Map.Entry<*, *>
            return "${nc.p_2.c(pa.key as String)}:${JsonText.encode(pa.value as nc.o_2)}"
        }

        if (k == 18) {
            return JsonText.encode(p as nc.o_2)
        }

        if (k == 19) {
            val builder = p as nc.j_2
            builder.c = true
            builder.a = false
            return Unit
        }

        if (k == 20) {
            return k1.f_2(p as Map<*, *>)
        }

        if (k == 21) {
            return p
        }

        if (k == 22) {
            // Every callback runs while the lock is held.
            synchronized(l1.m_2.c) {
                @Suppress("UNCHECKED_CAST")
                (l1.m_2.i as List<*>).forEach { (it as (Any?) -> Any?)(p) }
            }

            return Unit
        }

        if (k == 23) {
            return Unit
        }

        if (k == 24) {
            return Unit
        }

        if (k == 25) {
            return (p as Pair<*, *>).first as String?
        }

        if (k == 26) {
            return (p as Pair<*, *>).first as String?
        }

        if (k == 27) {
            return (p as Pair<*, *>).first as String?
        }

        if (k == 28) {
            val entry = p as ValuePair
            return a2.h0_2.q(entry.first, entry.second)
        }

        (p as View).parent.let { if (it is ViewGroup) it else null }?.removeView(p)

        return Unit
    }
}
