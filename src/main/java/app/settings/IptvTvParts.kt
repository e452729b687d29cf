package app.settings

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.browse.BrowseRepository
import app.common.AppColors
import app.core.Channel
import app.core.ChannelGroup
import app.core.NowNext
import app.core.Zapper
import app.iptv.IptvContent
import app.iptv.IptvList
import app.iptv2.AppHelpers
import app.settings.ChannelComposables.formatDate
import kotlinx.coroutines.CoroutineScope
import tv.ixdelio.app.R

/** A cast the compiler does not check (a composable lambda is handed on as the Function type its caller holds). */
@Suppress("UNCHECKED_CAST")
internal fun <T> erased(value: Any): T = value as T

private fun Long.color() = Color(this.toULong())

/** Paddings and text styles of the TV IPTV screens (IptvScreenKt). */
object IptvDimens {
    /** Room at the end of the lists (the rail's shadow side) and above the playlist list. */
    @JvmField val END_PADDING: Float = 48f
    @JvmField val TOP_PADDING: Float = 16f

    /** Draws a QR code's dark modules (true cells of [matrix], row by row) as black squares filling the smaller side. */
    @JvmStatic fun drawQr(scope: androidx.compose.ui.graphics.drawscope.DrawScope, matrix: Array<BooleanArray>) {
        val n = matrix.size
        if (n == 0) return
        val cell = minOf(scope.size.width, scope.size.height) / n
        for (y in 0 until n) for (x in matrix[y].indices) {
            if (matrix[y][x]) scope.drawRect(Color.Black, androidx.compose.ui.geometry.Offset(x * cell, y * cell),
                androidx.compose.ui.geometry.Size(cell, cell))
        }
    }

    /** The form fields' text: white, 20 sp. */
    @JvmStatic fun fieldTextStyle(): TextStyle = TextStyle(color = Color.White, fontSize = 20.sp)

    /** Keyboard options for a form field of keyboard type [type] (KeyboardType's value: 1 text, 5 URI, 7 password ...). */
    @JvmStatic fun keyboardOptions(type: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (type) {
            2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
            6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text
        },
    )
}

/** A channel card's content: number, name, and (with details) the programme on now and the one next. */
class ChannelCardContent(
    private val number: Int,
    private val showDetails: Boolean,
    private val channel: Channel,
    private val nowNext: NowNext?,
    private val now: Long,
    private val selected: Boolean,
) : Function3<BoxScope, Composer, Int, Unit> {
    private val body: @Composable BoxScope.() -> Unit = {
        val palette = AppColors.palette()
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (number > 0) Text(number.toString(), Modifier.width(44.dp), color = palette.textSecondary.color())
            Column(Modifier.weight(1f)) {
                Text(channel.name, maxLines = 1, fontWeight = if (selected) FontWeight.Bold else null,
                    color = (if (selected) palette.accent else palette.textPrimary).color())
                val on = nowNext?.now
                if (showDetails && on != null) {
                    // Programme times are in seconds; now is in milliseconds.
                    val left = ((on.end - now / 1000) / 60).coerceAtLeast(0)
                    Text("${on.title} · ${formatDate(on.start)}–${formatDate(on.end)} ($left min)", maxLines = 1,
                        color = palette.textSecondary.color(), modifier = Modifier.testTag("iptv-now-${channel.id}"), style = MaterialTheme.typography.bodySmall)
                }
                val next = nowNext?.next
                if (showDetails && next != null) {
                    Text("${formatDate(next.start)} ${next.title}", maxLines = 1, color = palette.textSecondary.color(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    // Only the scope's bits are handed on: the caller's "same content lambda" bits would let the body (a new lambda of
    // this content) skip and keep the lines of the content before (a focused row kept its lines without the guide's).
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) = erased<Function3<BoxScope, Composer, Int, Unit>>(body)(p1, p2, p3 and 7)
}

/** A playlist card's content: its name, its kind (M3U, Xtream, file, add-on), and a mark when it is the open one. */
class PlaylistCardContent(private val playlist: IptvList, private val active: Boolean) : Function3<BoxScope, Composer, Int, Unit> {
    private val body: @Composable BoxScope.() -> Unit = {
        val palette = AppColors.palette()
        Column(Modifier.padding(horizontal = 20.dp, vertical = 14.dp)) {
            Text(playlist.name, fontWeight = FontWeight.Bold, color = palette.textPrimary.color(), maxLines = 1)
            Text(stringResource(AppHelpers.getSourceKindLabel(playlist.source)), color = palette.textSecondary.color())
            if (active) Text("●", color = palette.accent.color(), modifier = Modifier.testTag("iptv-active-${playlist.id}"))
        }
    }

    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) = erased<Function3<BoxScope, Composer, Int, Unit>>(body)(p1, p2, p3)
}

/** A group entry's focus handler: focusing a group that is not the selected one selects it (onFocus). */
class FocusChangeHandler(private val selected: Boolean, private val onFocus: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.c_2<FocusState, Unit> {
    override fun a(p1: FocusState) {
        if (p1.isFocused && !selected) onFocus()
    }
}

/** The id of the channel the player has tuned (state holds the Zapper), for the live tab's playing mark. */
class DerivedValue(private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : nb.a_2<String?> {
    override fun c(): String? = (state.value as? Zapper)?.current?.id
}

/**
 * Projections of a channel list (the live tab's "numbers" and "folded" memos): the same thing as the project's
 * ItemMapper (kind 0 each channel's number, its playlist number or else its position; kind 1 its name folded for
 * search), which does the work.
 */
class GroupQuery(private val kind: Int, private val channels: List<*>) : nb.a_2<Any> {
    override fun c(): Any = ItemMapper(kind, channels).c()
}

/** Small lambdas: kind 5 the search key of a folded channel (its folded name), kind 6 a dialog's focus trap. */
class PlainLambda(private val kind: Int) : nb.c_2<Any?, Any?> {
    override fun a(p1: Any?): Any? = when (kind) {
        5 -> (p1 as kotlin.Pair<*, *>).first
        6 -> { trapFocus(p1 as FocusProperties); Unit }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun trapFocus(properties: FocusProperties) {
    properties.onExit = { cancelFocusChange() }
}

/** Moves the focus to [requester] (from the groups to the channel list). */
class FocusRequestAction(private val requester: FocusRequester) : nb.a_2<Unit> {
    override fun c() {
        requester.requestFocus()
    }
}

/** The group column's focus entry: focus coming into it lands on the selected group's entry. */
class GroupFocusTracker(private val requesters: Map<*, *>, private val groupKey: String, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.c_2<FocusProperties, Unit> {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun a(p1: FocusProperties) {
        val target = requesters[groupKey] as FocusRequester? ?: return
        @Suppress("DEPRECATION")
        p1.enter = { target }
    }
}

/** The live tab's group column: all channels, the search entry, then each group. */
class GroupListContent(
    private val groups: List<*>,
    private val groupKey: String,
    private val requesters: HashMap<Any?, Any?>,
    private val viewModel: BrowseRepository,
    private val groupsFocus: FocusRequester,
    private val channels: List<*>,
    private val focusChannels: Function0<*>,
) : nb.c_2<LazyListScope, Unit> {
    override fun a(p1: LazyListScope) {
        p1.item(key = BrowseRepository.ALL) {
            IptvScreenKt.GroupItem(TvScreenIcons.Tv, stringResource(R.string.iptv_all_channels), channels.size,
                groupKey == BrowseRepository.ALL, requesters, BrowseRepository.ALL, { viewModel.selectGroup(BrowseRepository.ALL) },
                focusChannels, "iptv-group-all", b1.u.of(currentComposer), 0)
        }
        p1.item(key = BrowseRepository.SEARCH) {
            IptvScreenKt.GroupItem(qb.a_2.u(), stringResource(R.string.iptv_search_hint), null,
                groupKey == BrowseRepository.SEARCH, requesters, BrowseRepository.SEARCH, { viewModel.selectGroup(BrowseRepository.SEARCH) },
                { groupsFocus.requestFocus() }, "iptv-group-search", b1.u.of(currentComposer), 0)
        }
        for (g in groups) {
            val group = g as ChannelGroup
            p1.item(key = "g:" + group.name) {
                IptvScreenKt.GroupItem(null, group.name, group.channels.size, groupKey == group.name, requesters, group.name,
                    { viewModel.selectGroup(group.name) }, focusChannels, "iptv-group-" + group.name, b1.u.of(currentComposer), 0)
            }
        }
    }
}

/** Callbacks on the IPTV view model: kind 0 types text into the search query, kind 1 marks it in use while shown. */
class ViewModelCallback(private val viewModel: BrowseRepository, private val kind: Int) : nb.c_2<Any?, Any?> {
    override fun a(p1: Any?): Any? = when (kind) {
        0 -> { viewModel.setQuery(viewModel.query.value + p1 as String); Unit }
        1 -> {
            viewModel.setActive(true)
            object : androidx.compose.runtime.DisposableEffectResult {
                override fun dispose() = viewModel.setActive(false)
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** The XMLTV guide's channels: those of the content whose EPG id has programmes (both kinds alike). */
class GuideQuery(private val content: IptvContent, @Suppress("UNUSED_PARAMETER") halfHour: Long, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.a_2<List<Channel>> {
    override fun c(): List<Channel> = content.live.flatMap { (it as ChannelGroup).channels }
        .map { it as Channel }
        .filter { ch -> ch.epg != null && (content.epg[ch.epg] as List<*>?).orEmpty().isNotEmpty() }
        .distinctBy { it.id }
}

/** The guide's play action: tunes the chosen channel with the guide's channels as the zap list. */
class GuideSelection(private val controller: ChannelViewModel, private val guide: List<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.c_2<Channel, Unit> {
    override fun a(p1: Channel) = controller.play(p1, guide)
}

/** A row's focus effect (ChannelRowContent2): gives the row the focus once, then marks the first focus as taken. */
class SuspendTask(
    private val requester: FocusRequester,
    private val taken: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        retryRequest(requester, 10)
        taken.value = true
    }
}

/** Recomposes IptvScreenKt.QrCountdown with the state it was composed with. */
class QrCountdownRestart(private val qrState: app.iptv.QrReady, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = IptvScreenKt.QrCountdown(qrState, b1.u.of(p1), b1.b_2.E(changed or 1))
}

/** An IPTV poster card's content (f0.e2_2 kind 9): the cover, the title and the line under it. */
object IptvPosterContent {
    @JvmStatic
    @Composable
    fun PosterContent(poster: Poster) {
        Column {
            if (poster.image != null) {
                coil3.compose.AsyncImage(poster.image, null, Modifier.weight(1f).padding(bottom = 4.dp),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            } else {
                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
            }
            androidx.tv.material3.Text(poster.title, maxLines = 2, modifier = Modifier.padding(horizontal = 8.dp))
            if (poster.subtitle.isNotEmpty()) {
                Text(poster.subtitle, maxLines = 1, color = AppColors.palette().textSecondary.color(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
        }
    }
}
