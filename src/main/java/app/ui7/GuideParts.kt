package app.ui7

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.core.Attribution
import app.core.Channel
import app.core.Programme
import app.schedule.ScheduleSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Pieces of the phone guide (TvGuideComposablesKt): loading a row's schedule, keeping the
// timeline on "now", keeping a cell's text in view, and opening a programme.

/** Loads a channel's programmes (and the credit of their source) once, into the guide's maps. */
class ScheduleLoadEffect(
    val programmes: MutableMap<String, List<Programme>>,
    val epg: String,
    val source: ScheduleSource,
    val credits: MutableMap<String, Attribution>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (programmes.containsKey(epg)) return
        // A failed load leaves an empty row; the next composition of the row does not retry.
        programmes[epg] = runCatching { source.schedule(epg) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
        source.credit(epg)?.let { credits[epg] = it }
    }
}

/** Scrolls the timeline so that "now" sits half an hour from its left edge. */
class ScrollToNowEffect(
    val density: Density,
    val scrollState: ScrollState,
    val now: Long,
    val start: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val seconds = (now - start - 1800L).coerceAtLeast(0L)
        val target = with(density) { Dp(TvGuideComposablesKt.durationToWidth(seconds)).toPx() }
        scrollState.scrollTo(target.toInt())
    }
}

/**
 * The x offset of a programme cell's text (ProgrammeCard's offset, CallbackLambda kind 2): while the timeline is
 * scrolled past the cell's start, the text follows the left edge, at most [widthPx] (the cell's width less 72dp) far.
 */
class ScrollToCellAction(val scrollState: ScrollState, val offsetPx: Float, val widthPx: Float) : () -> Int {
    override fun invoke(): Int = (scrollState.value - offsetPx).coerceIn(0f, widthPx.coerceAtLeast(0f)).toInt()
}

/** A click on a programme cell: hands the channel and programme to the guide's selection. */
class ProgrammeClickAction(
    val content: Function2<Any?, Any?, Any?>,
    val channel: Channel,
    val programme: Programme,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        content.invoke(channel, programme)
    }
}
