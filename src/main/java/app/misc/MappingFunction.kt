/*
 * Dispatches on the integer k fixed at construction, so one instance always performs the same
 * mapping. Each call first rejects pending kinds, then runs the branch for k: a constant, the
 * argument itself, a pair's first element, or a filtered list of activities. Any other k detaches
 * p from its parent ViewGroup.
 */
package app.misc

import android.view.View
import android.view.ViewGroup
import app.iptv.XtreamStream
import app.iptv.XtreamCategory
import app.iptv.IptvException
import app.iptv.ErrorType
import app.iptv.Utils
import java.io.InputStream

// One class for many small functions; k picks the function this instance performs.
class MappingFunction(val k: Int) : Function1<Any?, Any?>
{
    override fun invoke(p: Any?) : Any? {
        // These kinds wait in src/pending/java/app/misc/MappingFunctionPendingKinds.kt.txt (classes still pending).
        if (k in PENDING_KINDS) throw UnsupportedOperationException("MappingFunction kind $k is not built yet")

        if (k == 13) {
            val up = p as android.content.Context

            // Keeps text-processing activities from this package, or exported ones whose required
            // permission is absent or already granted.
            return up.packageManager.queryIntentActivities(
                android.content.Intent()
                    .setAction(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain"),
                0
            )
                .filter { up.packageName == it.activityInfo.packageName || it.activityInfo.exported && it.activityInfo.permission.let { permission -> permission == null || up.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED } }
        }

        if (k == 15) {
            return true
        }

        if (k == 16) {
            return 0L
        }

        if (k == 21) {
            return p
        }

        if (k == 23) {
            return Unit
        }

        if (k == 24) {
            return Unit
        }

        // Throws if p is not a Pair or its first element is neither a String nor null.
        if (k == 25) {
            return (p as Pair<*, *>).first as String?
        }

        if (k == 26) {
            return (p as Pair<*, *>).first as String?
        }

        if (k == 27) {
            return (p as Pair<*, *>).first as String?
        }

        (p as View).parent.let { if (it is ViewGroup) it else null }?.removeView(p)

        // A p that is not a View throws before reaching here.
        return Unit
    }

    private companion object {
        /**
         * Kinds listed here throw UnsupportedOperationException before any branch runs.
         */
        val PENDING_KINDS = setOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 17, 18, 19, 20, 22, 28)
    }
}
