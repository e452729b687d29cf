package app.settings

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.core.TrackOption
import tv.ixdelio.app.R

/** Small pieces of the TV player screens (TvPlayerScreens): the tracks panel's frame and entries, and the zap hint. */
object TvComposables {
    /** The tracks panel's frame: one focus group, so the D-pad moves between its entries. */
    @JvmStatic
    fun panelModifier(modifier: Modifier): Modifier = modifier.focusGroup()

    /** The zap hint over the player: the shared hint bubble, shown only while [visible]. */
    @JvmStatic
    @Composable
    fun HintBubble(text: String, visible: Boolean, modifier: Modifier = Modifier, tag: String) {
        app.ui7.HintBubble(text, visible, modifier, tag)
    }

    /** The multiview entry's title. */
    @JvmField
    val multiviewContent: @Composable () -> Unit = { Text(stringResource(R.string.multiview_open)) }

    /** The multiview entry's icon. */
    @JvmField
    val multiviewTrailing: @Composable BoxScope.() -> Unit = { Icon(TvScreenIcons.Tv, null) }

    /** The multiview entry's line under the title: what it does, or that it needs the premium extras (multiview.a). */
    @JvmStatic
    fun multiviewSupporting(multiview: oc.k_2): @Composable () -> Unit = {
        Text(stringResource(if (multiview.a) R.string.multiview_hint else R.string.multiview_locked))
    }

    /** A track option of the tracks panel: kind 2 its name, kind 3 a check when it is the selected one. */
    @JvmStatic
    fun trackOption(option: TrackOption, kind: Int): @Composable () -> Unit = {
        if (kind == 2) Text(option.label) else if (option.selected) Icon(TvScreenIcons.Check, null)
    }
}
