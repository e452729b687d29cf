/*
 * Draws a TV programme guide: a details panel for the selected programme above a grid with one
 * horizontally scrolling six-hour timeline per channel. TvGuideContent owns the shared state and
 * passes it to each ChannelRow through callbacks: the selection, the last focused programme, each
 * row's focus requester, the attributions, and one ScrollState that every row and the header use.
 * Each row loads its own programmes from the GuideSource, places them at DP_PER_MINUTE, and
 * decides which cell takes focus requests. The programme chosen before playing is kept in a
 * file-level variable, so the guide can restore its selection, scroll and focus when it is
 * composed again.
 */
@file:JvmName("TvGuideScreenKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import tv.ixdelio.app.R
import app.core.Attribution
import app.core.Catalog
import app.core.Channel
import app.core.FailedState
import app.core.LoadingState
import app.core.Programme
import app.core.ReadyState
import app.core.UiState
import app.core.guideWindowStart
import app.settings.ChannelComposables.formatDate
import app.epg.CachedGuideSource
import app.epg.GuideSource
import app.ui.theme.NowLineColor
import app.ui.theme.tvColors

/**
 * Timeline scale: one minute of air time is 5 dp, so the six-hour window is 1800 dp wide and a
 * 30-minute programme is 150 dp wide.
 */
internal const val DP_PER_MINUTE = 5f
/**
 * Width in dp of the left column with the number, logo and name. The header leaves the same width
 * empty so its times line up with the cells.
 */
internal const val CHANNEL_COLUMN_WIDTH = 210f
/**
 * Height in dp of each channel row, and so of each of its cells.
 */
internal const val ROW_HEIGHT = 64f

/** The programme last chosen to watch in a guide: the guide shows it selected and focused again when it comes back. */
private var chosenInGuide: Pair<Channel, Programme?>? = null

/**
 * Shows the guide title and, once a selection exists, the programme title (or a no-data text), the
 * channel name, the time range, the genre, up to two lines of summary, a hint and the channel's
 * credit. The selection comes in as a lambda, so the state is read inside this composable.
 */
@Composable
fun ProgramDetails(
    selected: () -> Pair<Channel, Programme?>?,
    attributions: Map<String, Attribution>,
    modifier: Modifier,
) {
    val selection = selected()
    // The credit is looked up by the channel's epg key. It stays null until that channel's row
    // reports one through onAttribution, and it is always null for a channel without epg.
    val attribution = selection?.first?.epg?.let { attributions[it] }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(
            text = stringResource(R.string.tv_guide_title),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineMedium,
        )
        if (selection != null) {
            val channel = selection.first
            val programme = selection.second
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight without fill lets a long title shrink and ellipsize, so the channel name
                // beside it stays visible.
                Text(
                    text = programme?.title ?: stringResource(R.string.tv_guide_no_data),
                    modifier = Modifier.weight(1f, fill = false),
                    color = tvColors().content,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = channel.name,
                    color = tvColors().accent,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Time and genre appear only for a real programme; a selection with a null
                // programme comes from a row's placeholder cell.
                if (programme != null) {
                    Text(
                        text = stringResource(
                            R.string.tv_time_range,
                            formatDate(programme.start),
                            formatDate(programme.end),
                        ),
                        color = tvColors().secondaryText,
                    )
                    programme.genre?.let { genre ->
                        Text(
                            text = genre,
                            color = tvColors().secondaryText,
                        )
                    }
                }
            }
            val summary = programme?.summary
            // A null, empty or whitespace-only summary takes no space at all.
            if (!summary.isNullOrBlank()) {
                Text(
                    text = summary,
                    color = tvColors().secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                Text(
                    text = stringResource(R.string.tv_guide_hint),
                    color = tvColors().secondaryText.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelMedium,
                )
                attribution?.let {
                    Text(
                        text = it.text,
                        modifier = Modifier.testTag("tv-guide-credit"),
                        color = tvColors().secondaryText.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/**
 * Draws one channel as a fixed label column plus a horizontally scrolling timeline of programme
 * cells. A single placeholder cell stands in while loading or when nothing falls inside the
 * window. Focus and click callbacks report to the guide, and the row's requester is handed over
 * through onFocusRequester so the guide can send focus back to this row.
 */
@Composable
private fun ChannelRow(
    source: GuideSource,
    channel: Channel,
    windowStart: Long,
    windowEnd: Long,
    nowMillis: Long,
    scrollState: ScrollState,
    focusRequester: FocusRequester?,
    chosen: Programme?,
    onFocused: (Programme?) -> Unit,
    focusedStart: () -> Long?,
    onClick: () -> Unit,
    onAttribution: (Attribution) -> Unit,
    onLoaded: () -> Unit,
    onFocusRequester: (FocusRequester) -> Unit,
) {
    // Loads again only when the epg key changes. The value stays null until the source returns,
    // which is how the placeholder tells loading from no data, and onLoaded fires after each load.
    val programmes by produceState<List<Programme>?>(initialValue = null, channel.epg) {
        value = source.programmes(channel, onAttribution)
        onLoaded()
    }
    // Keeps programmes overlapping the window, in seconds, ordered by start. With a window from
    // 18:00 to 00:00, a programme from 17:30 to 18:30 stays, while one ending exactly at 18:00 is
    // dropped.
    val visible = remember(programmes, windowStart, windowEnd) {
        programmes.orEmpty()
            .filter { it.end > windowStart && it.start < windowEnd }
            .sortedBy { it.start }
    }
    // Programme times are in seconds, so the clock is converted once here.
    val nowSeconds = nowMillis / 1000
    // The first row receives the guide's shared firstFocus requester; every other row keeps its
    // own requester across recompositions.
    val requester = focusRequester ?: remember { FocusRequester() }
    // Set while the placeholder cell holds focus, so focus moves on once programmes arrive.
    var refocus by remember { mutableStateOf(false) }
    // Registered on every composition, so the guide's map holds this channel's current requester.
    onFocusRequester(requester)
    // Only this cell gets the requester: the programme airing now, or else the latest visible one.
    // Focus requests for the row therefore land on the live programme (or the one chosen before the player).
    // While the placeholder holds the focus, the cell at about the time of the programme focused before (in the row the
    // focus came from) is the one that takes it once the programmes arrive, as a move between loaded rows would.
    val initialFocus = focusedStart().takeIf { refocus }?.let { t -> visible.firstOrNull { it.end > t } } ?: chosen?.takeIf { it in visible } ?: visible.firstOrNull {
        it.start <= nowSeconds && nowSeconds < it.end
    } ?: visible.lastOrNull()
    // Keyed on load completion and on the placeholder taking the focus. If the placeholder held focus, it has just been replaced, so focus
    // is moved to the new initialFocus cell. Retries allow for the cell not being attached yet.
    // The key, not the state read when the effect starts: a guide from the cache loads before the first effect runs,
    // which then took the refocus while the placeholder was still shown.
    val loaded = programmes != null
    LaunchedEffect(loaded, refocus) {
        if (loaded && refocus) {
            // After a frame, when the cells are placed: focused before, the cell scrolled the timeline as if it were at its start.
            withFrameNanos { }
            // Up to ten attempts, a frame apart, cover a cell that is not attached yet.
            requestFocusWithRetry(requester, 10)
            // Cleared after the attempt, so only a new focus on the placeholder triggers this
            // again.
            refocus = false
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ROW_HEIGHT.dp),
    ) {
        Row(
            modifier = Modifier
                .width(CHANNEL_COLUMN_WIDTH.dp)
                .fillMaxHeight()
                .padding(end = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = channel.number.toString(),
                modifier = Modifier.width(28.dp),
                color = tvColors().accent,
                fontWeight = FontWeight.Bold,
            )
            val logoSize = 40.dp
            ChannelIcon(channel, logoSize, Modifier.size(logoSize))
            Text(
                text = channel.name,
                color = tvColors().content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .horizontalScroll(scrollState),
        ) {
            // Always six hours of timeline, matching the 21600 seconds between windowStart and
            // windowEnd and the header's twelve half-hour slots.
            val timelineWidth = 360f * DP_PER_MINUTE
            Box(
                modifier = Modifier
                    .width(timelineWidth.dp)
                    .fillMaxHeight(),
            ) {
                // The placeholder spans the whole timeline, so a move up or down from any column
                // lands on it.
                if (visible.isEmpty()) {
                    ProgramCell(
                        title = stringResource(
                            if (programmes == null) {
                                // Shown while the source has not returned yet.
                                R.string.tv_loading
                            } else {
                                // Shown when the load finished but no programme overlaps the
                                // window.
                                R.string.tv_guide_no_data
                            },
                        ),
                        time = null,
                        offset = 0.dp,
                        width = timelineWidth.dp,
                        live = false,
                        modifier = Modifier
                            .focusRequester(requester)
                            .onFocusChanged { focusState ->
                                // Focused also when the programmes came (from the cache) before the placeholder left: it hands the focus on too.
                                if (programmes == null || focusState.isFocused) refocus = focusState.isFocused
                            },
                        onFocused = { onFocused(null) },
                        onClick = onClick,
                    )
                } else {
                    visible.forEach { programme ->
                        val programStart = maxOf(programme.start, windowStart)
                        val programEnd = minOf(programme.end, windowEnd)
                        // Live uses the unclipped times, with the end excluded, so at the exact
                        // changeover only the next programme is live.
                        val live = programme.start <= nowSeconds && nowSeconds < programme.end
                        ProgramCell(
                            title = programme.title,
                            time = stringResource(
                                R.string.tv_time_range,
                                formatDate(programme.start),
                                formatDate(programme.end),
                            ),
                            offset = ((programStart - windowStart) / 60f * DP_PER_MINUTE).dp,
                            width = ((programEnd - programStart) / 60f * DP_PER_MINUTE).dp,
                            live = live,
                            modifier = if (programme == initialFocus) {
                                // Only the chosen cell carries the requester, so requests for this
                                // row always land on it.
                                Modifier.focusRequester(requester)
                            } else {
                                Modifier
                            },
                            onFocused = { onFocused(programme) },
                            onClick = onClick,
                        )
                    }
                }
                // Drawn after the cells so the line sits on top of them.
                NowIndicator(nowMillis, windowStart)
            }
        }
    }
}

/**
 * A 2 dp vertical line at the current time. One dp is subtracted to centre it: 75 minutes after
 * windowStart gives 375 − 1 = 374 dp.
 */
@Composable
private fun NowIndicator(
    nowMillis: Long,
    windowStart: Long,
    modifier: Modifier = Modifier,
    inHeader: Boolean = false,
) {
    val offset = (nowMillis / 1000 - windowStart) / 60f * DP_PER_MINUTE - 1
    Box(
        modifier = modifier
            .offset(x = offset.dp)
            .width(2.dp)
            .fillMaxHeight()
            .background(NowLineColor, RectangleShape),
    )
}

/**
 * A clickable surface placed by an absolute x offset inside the timeline box, reporting each focus
 * gain through onFocused.
 */
@Composable
private fun ProgramCell(
    title: String,
    time: String?,
    offset: Dp,
    width: Dp,
    live: Boolean,
    modifier: Modifier,
    onFocused: () -> Unit,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    // Shifting by 2 dp and trimming 4 dp leaves a 4 dp gap between neighbours. The width never
    // drops below 8 dp, so a one-minute programme (5 dp) is still drawn 8 dp wide. A focused scale
    // of 1 keeps the focused cell from growing over its neighbours.
    Surface(
        onClick = onClick,
        modifier = modifier
            .offset(x = offset + 2.dp)
            .width((width - 4.dp).coerceAtLeast(8.dp))
            .fillMaxHeight()
            .onFocusChanged { focusState ->
                if (focusState.isFocused) onFocused()
            },
        shape = ClickableSurfaceDefaults.shape(shape),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = if (live) tvColors().liveSurface else tvColors().surface,
            contentColor = tvColors().content,
            focusedContainerColor = tvColors().focusedSurface,
            focusedContentColor = Color.White,
        ),
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        border = focusBorder(RoundedCornerShape(8.dp)),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        ) {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Time is null only for the placeholder, which then shows its single line.
            if (time != null) {
                Text(
                    text = time,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Composes the guide screen: the details panel, then either the catalog's loading, error or empty
 * state when there are no channels, or the time header and the lazy list of channel rows.
 */
@Composable
fun TvGuideContent(
    loadable: UiState<Catalog>,
    channels: List<Channel>,
    source: GuideSource,
    onPlay: (Channel) -> Unit,
    onRetry: () -> Unit,
    emptyMessage: Int,
) {
    val nowMillis = rememberNowMillis()
    // Recomputed only when nowMillis crosses a 30-minute boundary (1,800,000 ms), so the window
    // holds still within each half hour. guideWindowStart is given seconds.
    val windowStart = remember(nowMillis / 1_800_000L) { guideWindowStart(nowMillis / 1000) }
    // Back from the player the programme chosen before is selected again (and focused, below).
    val restored = remember { chosenInGuide?.takeIf { it.first in channels }.also { chosenInGuide = null } }
    // The timeline starts scrolled to the restored programme (a focus request before the cells are placed scrolls nothing).
    val scrollState = rememberScrollState(restored?.second?.let { with(LocalDensity.current) { ((it.start - windowStart).coerceAtLeast(0) / 60f * DP_PER_MINUTE).dp.roundToPx() } } ?: 0)
    // Six hours, 21600 seconds, matching the 360-minute timeline.
    val windowEnd = windowStart + 21600L
    // Starts as the restored selection, so the details panel shows it before any cell is focused.
    var selected by remember { mutableStateOf<Pair<Channel, Programme?>?>(restored) }
    // The programme focused last (a row's placeholder does not count); a plain holder, read when a row's programmes arrive.
    val lastFocused = remember { arrayOfNulls<Programme>(1) }
    // Given to row 0, and the fallback target for list entry and for the initial focus.
    val firstFocus = remember { FocusRequester() }
    // Set by every row's onLoaded; only its first change to true re-runs the focus effect at the
    // end.
    var programmesLoaded by remember { mutableStateOf(false) }
    // A plain map filled by the rows, read when focus enters the list and by the final effect.
    val focusRequesters = remember { mutableMapOf<Channel, FocusRequester>() }
    // A state map, so ProgramDetails shows a credit as soon as a row reports it.
    val attributions = remember { mutableStateMapOf<String, Attribution>() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 40.dp, top = ContentTopPadding, end = ContentEndPadding)
            .testTag("tv-guide"),
    ) {
        ProgramDetails(
            selected = { selected },
            attributions = attributions,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
        )
        // The catalog state matters only while there are no channels; with channels, the grid
        // shows even if the catalog is still loading.
        if (channels.isEmpty()) {
            when (loadable) {
                LoadingState -> LoadingIndicator()
                is FailedState -> ErrorMessage(loadable.error.message, onRetry = onRetry)
                is ReadyState -> Text(
                    text = stringResource(emptyMessage),
                    color = tvColors().secondaryText,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp),
            ) {
                // An empty spacer as wide as the channel column, so the header times line up with
                // the cells.
                Box(modifier = Modifier.width(CHANNEL_COLUMN_WIDTH.dp))
                // The header follows the rows' scroll position but cannot be scrolled itself.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .horizontalScroll(scrollState, enabled = false),
                ) {
                    Box(
                        modifier = Modifier
                            .width((360f * DP_PER_MINUTE).dp)
                            .fillMaxHeight(),
                    ) {
                        // Twelve labels, one every 30 minutes, cover the 360-minute window. For
                        // example, slot 3 is at 90 minutes and its label sits at 90 × 5 + 6 = 456
                        // dp.
                        repeat(12) { slot ->
                            val minutes = slot * 30
                            Text(
                                text = formatDate(minutes * 60L + windowStart),
                                modifier = Modifier.offset((minutes * DP_PER_MINUTE + 6).dp, 8.dp),
                                color = tvColors().secondaryText,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                        // The same line as in the rows, so it lines up across the header and the
                        // grid.
                        NowIndicator(nowMillis, windowStart, inHeader = true)
                    }
                }
            }
            // Starts scrolled to the restored channel's row. indexOf gives −1 when there is none,
            // which is clamped to 0.
            LazyColumn(
                state = rememberLazyListState(maxOf(0, channels.indexOf(restored?.first))),
                modifier = Modifier
                    .fillMaxSize()
                    .focusProperties {
                        // When focus enters the list from outside, it goes to the selected
                        // channel's row, or to the first row when nothing is selected or no
                        // requester is registered for that channel.
                        enter = {
                            selected?.first?.let { focusRequesters[it] } ?: firstFocus
                        }
                    }
                    .focusGroup(),
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A selection is kept for the player only when it belongs to the clicked channel;
                // otherwise chosenInGuide is cleared.
                itemsIndexed(channels) { index, channel ->
                    ChannelRow(
                        source = source,
                        channel = channel,
                        windowStart = windowStart,
                        windowEnd = windowEnd,
                        nowMillis = nowMillis,
                        scrollState = scrollState,
                        focusRequester = if (index == 0) firstFocus else null,
                        chosen = restored?.takeIf { it.first == channel }?.second,
                        onFocused = { programme -> selected = channel to programme; if (programme != null) lastFocused[0] = programme },
                        focusedStart = { lastFocused[0]?.start },
                        onClick = { chosenInGuide = selected?.takeIf { it.first == channel }; onPlay(channel) },
                        onAttribution = { attribution ->
                            channel.epg?.let { attributions[it] = attribution }
                        },
                        onLoaded = { programmesLoaded = true },
                        onFocusRequester = { focusRequesters[channel] = it },
                    )
                }
            }
        }
    }
    // Re-runs when channels appear and again when the first programmes load. It does nothing once
    // the user selected anything (other than the programme restored), so it never takes focus back from the user.
    LaunchedEffect(channels.isNotEmpty(), programmesLoaded) {
        // selected equals restored when nothing new was focused, including when both are null.
        if (channels.isNotEmpty() && (selected == null || selected == restored)) {
            // Prefers the restored channel's row, whose requester sits on the restored programme,
            // then the first row.
            requestFocusWithRetry(restored?.first?.let { focusRequesters[it] } ?: firstFocus, 10)
        }
    }
}

// Tries to move focus to the requester, waiting a frame between failed attempts.
private suspend fun requestFocusWithRetry(focusRequester: FocusRequester, attempts: Int) {
    // Makes at most attempts requests. A throw counts as a failed attempt, and a frame passes
    // after each failure, the last one included, before the loop gives up without an error.
    for (attempt in 0 until attempts) {
        val focused = runCatching { focusRequester.requestFocus() }.getOrDefault(false)
        if (focused) break
        withFrameNanos { }
    }
}
