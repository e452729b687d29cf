package f0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.AppColors
import app.iptv.Episode

/** App content lambdas R8 kept under f0.f2_2, by kind: 3 = an IPTV episode card's content (number, title, plot). */
class f2_2(private val kind: Int, private val arg: Any?) : Function3<BoxScope, Composer, Int, Unit> {
    private val body: @Composable BoxScope.() -> Unit = {
        val episode = arg as Episode
        Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
            androidx.tv.material3.Text("${episode.number}. ${episode.title}", maxLines = 1)
            val plot = episode.plot
            if (!plot.isNullOrBlank()) Text(plot, maxLines = 2, color = Color(AppColors.palette().textSecondary.toULong()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        require(kind == 3) { "kind $kind" }
        // Only the scope's bits are handed on (as in ChannelCardContent): with the caller's "same lambda" bits the body of
        // another season's episode skipped and the card kept the episode before.
        app.settings.erased<Function3<BoxScope, Composer, Int, Unit>>(body)(p1, p2, p3 and 7)
    }
}
