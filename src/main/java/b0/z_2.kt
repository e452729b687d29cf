package b0

import androidx.compose.runtime.Composer
import app.browse.BrowseRepository
import app.iptv.IptvContent
import app.settings.ChannelViewModel
import app.settings.IptvScreenKt

/** Restarts R8 kept under b0.z_2: kind 14 recomposes IptvScreenKt.GuideScreen with the arguments it was composed with. */
class z_2(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        require(kind == 14) { "kind $kind" }
        IptvScreenKt.GuideScreen(a as ChannelViewModel, b as BrowseRepository, c as IptvContent, b1.u.of(p1), b1.b_2.E(changed or 1))
    }
}
