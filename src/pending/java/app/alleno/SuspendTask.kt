/*
 * Runs one of many small coroutine bodies, chosen by an integer kind, so that one class can be
 * passed wherever a suspend (CoroutineScope) -> Any? block is expected. Each constructor fixes the
 * kind and stores one or two untyped arguments in primary and payload. invoke casts those
 * arguments back to the types its branch expects, so a wrong argument only fails with
 * ClassCastException when the body runs. Many branches wait with delay before they write Compose
 * or view-model state, so cancelling the job during the wait prevents the write. Several branches
 * loop until they are cancelled.
 */
package app.alleno

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.actions.ChannelActions
import app.data.ChannelEdit
import app.data.ChannelRepository
import app.data.StationLookup
import app.media.MediaMessage
import app.media.MediaViewModel
import app.model.SearchState
import app.model.Station
import app.model.StationType
import app.player.LoadedItems
import app.player.PlayerMessage
import app.player.PlayerViewModel
import app.relay.Relays
import app.source.ConnectException
import app.source.ConnectRequest
import app.source.DownloadTracker
import app.source.SourceItem
import app.source.SourceManager
import app.source.SourceScanner
import app.tasks.ScopedTask
import app.tv.ListScrolling
import app.tv.PlayerMode
import app.tv.TimeSource
import app.settings.TvNotice
import app.tv.TvSearch
import app.tv.TvViewModel
import app.ui.ProgressHandler
import app.coroutine.d0_2
import app.coroutine.y_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s1.s_2
import t.p0_2
import t.u1_2
import t.x0_2
import t2.d_2

/**
 * Coroutine bodies selected by [kind]; [primary] and [payload] are the values each body works on.
 * For kind 24, [label] carries the code handed to [SourceScanner.forCode].
 */
class SuspendTask private constructor(
    val kind: Int,
    var primary: Any?,
    val payload: Any?,
    var label: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 15: the classifier may be null, and the action runs only when it is present; otherwise
     * the body returns null.
     */
    constructor(classifier: TextClassifier?, action: suspend (TextClassifier) -> Any?) : this(15, classifier, action, 0)

    /**
     * primary stays null and label stays 0, so this constructor suits branches that read only
     * payload, such as 18, 22, 23, 25 and 26.
     */
    constructor(payload: Any?, kind: Int) : this(kind, null, payload, 0)

    constructor(primary: Any?, payload: Any?, kind: Int) : this(kind, primary, payload, 0)

    /**
     * Kind 24: the code is stored in label. The factory's result is closed after
     * SourceScanner.forCode(code) returns or throws.
     */
    constructor(factory: () -> Any?, code: Int) : this(24, null, factory, code)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch returns Unit or the value of its last call. Every kind not listed, 29 or
        // above included, reaches the else branch.
        return when (kind) {
            0 -> {
                // The earlier blink job, if any, must finish cancelling before alpha is written.
                // Otherwise its finally block could reset alpha to 0 after this one sets it to 1.
                val blink = payload as BlinkController
                (primary as Job?)?.cancelAndJoin()
                // Toggles the alpha every 500 ms while blinking; always ends at 0 when stopped.
                try {
                    blink.alpha.set(1.0f)
                    if (!blink.blinking) {
                        // When not blinking, alpha stays at 1 until the job is cancelled.
                        awaitCancellation()
                    }
                    while (true) {
                        delay(500L)
                        blink.alpha.set(0.0f)
                        delay(500L)
                        blink.alpha.set(1.0f)
                    }
                } finally {
                    blink.alpha.set(0.0f)
                }
            }
            1 -> Relays.forward(primary as EventRelay, payload as d0_2)
            2 -> {
                val host = primary as SnackbarHostState
                // Any snackbar on screen is dismissed first, so the new message is not queued
                // behind it. showSnackbar suspends until this message is dismissed or times out.
                host.currentSnackbarData?.dismiss()
                host.showSnackbar(payload as String)
                Unit
            }
            3 -> {
                val shown = primary as MutableState<Any?>
                // An empty source means there is nothing to show. Otherwise its value is copied
                // into payload, and the source is cleared 1.5 s later while payload keeps the
                // copy.
                if (shown.value == null) {
                    return Unit
                }
                (payload as MutableState<Any?>).value = shown.value!!
                delay(1500L)
                shown.value = null
                Unit
            }
            4 -> {
                (primary as ChannelRepository).update(payload as (Any?) -> Any?)
                Unit
            }
            // After 2.5 s the notice is cleared only if it is still the one this task was started
            // for. A newer notice with a different id stays visible.
            5 -> {
                delay(2500L)
                val viewModel = primary as TvViewModel
                val id = (payload as TvNotice).id
                val current = viewModel.notice.value
                if (current != null && current.id == id) {
                    viewModel.notice.value = null
                }
                Unit
            }
            6 -> {
                val channels = (primary as ChannelActions).channels as ChannelRepository
                channels.edit(ChannelEdit((payload as Station).id, 1))
                Unit
            }
            7 -> {
                val viewModel = primary as TvViewModel
                val station = (viewModel.repos.stations as StationLookup).find(payload as String)
                if (station != null) {
                    // Radio stations switch the player to RADIO mode and every other type to TV,
                    // before playback starts. An id that finds no station changes nothing.
                    val mode = if (station.type == StationType.RADIO) PlayerMode.RADIO else PlayerMode.TV
                    viewModel.mode.value = mode
                    viewModel.play(station, emptyList(), null)
                }
                Unit
            }
            8 -> {
                val channels = (primary as TvViewModel).repos.channels as ChannelRepository
                channels.toggle((payload as Station).id)
                Unit
            }
            // Uses the same id check as kind 5, with a 4 s wait, for media-screen messages.
            9 -> {
                delay(4000L)
                val viewModel = primary as MediaViewModel
                val id = (payload as MediaMessage).id
                val message = viewModel.message
                val current = message.value
                if (current != null && current.id == id) {
                    message.value = null
                }
                Unit
            }
            // Writes the current time into the state once a second. The loop ends only by
            // cancellation.
            10 -> {
                delay(1000L)
                while (true) {
                    (payload as MutableLongState).longValue = (primary as TimeSource).now()
                    delay(1000L)
                }
            }
            11 -> {
                ListScrolling.scrollTo(primary as s_2, 10)
                (payload as MutableState<Boolean>).value = true
                Unit
            }
            12 -> {
                // An empty query skips the search. If the job is cancelled during the 2 s wait,
                // nothing is submitted.
                if ((primary as SearchState).query.length <= 0) {
                    return Unit
                }
                delay(2000L)
                val viewModel = payload as TvViewModel
                TvSearch.submit(viewModel, viewModel.filter().text())
                Unit
            }
            13 -> {
                val channels = (primary as ChannelActions).channels as ChannelRepository
                channels.update(payload as (Any?) -> Any?)
                Unit
            }
            14 -> {
                // Uses the same id check as kind 9 for player messages.
                delay(4000L)
                val viewModel = primary as PlayerViewModel
                val id = (payload as PlayerMessage).id
                val message = viewModel.message
                val current = message.value
                if (current != null && current.id == id) {
                    message.value = null
                }
                Unit
            }
            15 -> {
                val classifier = primary as TextClassifier?
                if (classifier != null) {
                    (payload as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }
            16 -> {
                val manager = primary as SourceManager
                // The ScopedTask runs on the IO dispatcher and must complete before events are
                // collected. collect then suspends for as long as the events flow runs.
                withContext(Dispatchers.IO, ScopedTask(manager, null, 13))
                manager.events.collect(y_2(11, payload as PlayerViewModel))
            }
            17 -> {
                PlayerViewModel.selectSource(primary as PlayerViewModel, payload as SourceItem)
                Unit
            }
            18 -> {
                val viewModel = payload as PlayerViewModel
                val client = viewModel.client
                val list = SourceScanner.scan(client.source, 3000, client.options)
                viewModel.showItems(LoadedItems(list))
                Unit
            }
            19 -> {
                val viewModel = primary as PlayerViewModel
                // Progress is cleared on success, on cancellation and on ConnectException.
                // pendingRequest is reset only after a successful connect.
                try {
                    viewModel.client.connect(payload as ConnectRequest, ProgressHandler(viewModel, 5))
                    viewModel.setProgress(null)
                    viewModel.pendingRequest = null
                    viewModel.reload()
                } catch (e: CancellationException) {
                    viewModel.setProgress(null)
                    // Rethrowing keeps the coroutine cancelled instead of treating cancellation as
                    // a connect failure.
                    throw e
                } catch (e: ConnectException) {
                    viewModel.setProgress(null)
                    // The failure is exposed through connectError. The pending request stays set.
                    viewModel.connectError.value = e.error
                }
                Unit
            }
            20 -> {
                (primary as MutableInteractionSource).emit(payload as Interaction)
                Unit
            }
            21 -> {
                (primary as MutableInteractionSource).emit(payload as Interaction)
                Unit
            }
            22 -> {
                val manager = payload as SourceManager
                // Failures of the refresh are ignored.
                runCatching { manager.refresh(true) }
                Unit
            }
            23 -> {
                val tracker = payload as DownloadTracker
                val downloadManager = tracker.downloadManager
                // Returns at once, before any delay, if the scope is already inactive.
                if (!scope.isActive) {
                    return Unit
                }
                delay(1000L)
                // Polls the running downloads every second until none are left.
                while (true) {
                    val states = tracker.downloads
                    val current = states.value
                    // Maps each running download's request id to its state. Merging this over the
                    // old map replaces entries for running downloads and keeps the last state of
                    // ones that have finished.
                    val updated = downloadManager.currentDownloads.associateBy({ it.request.id }, { tracker.toState(it) })
                    states.value = current + updated
                    // Polling stops as soon as no download is running, or the scope is no longer
                    // active.
                    if (downloadManager.currentDownloads.isEmpty() || !scope.isActive) {
                        return Unit
                    }
                    delay(1000L)
                }
            }
            24 -> {
                // If the factory throws, closeable is null and forCode still runs, with nothing to
                // close afterwards.
                val factory = payload as () -> Any?
                val closeable = runCatching { factory() }.getOrNull() as AutoCloseable?
                try {
                    SourceScanner.forCode(label)
                } finally {
                    // Failures while closing are swallowed, so they do not replace forCode's
                    // result or its exception.
                    if (closeable != null) {
                        runCatching { o3.a_2.u(closeable) }
                    }
                }
            }
            25 -> {
                // The helper job is cancelled in the finally block, whether receive returns,
                // throws or is cancelled.
                val job = scope.launch(block = ScopedTask(2, null))
                try {
                    (payload as ReceiveChannel<*>).receive() as p0_2
                } finally {
                    job.cancel()
                }
            }
            26 -> {
                val state = payload as l7.a_2
                try {
                    // Reads events until the scope becomes inactive. However the loop exits,
                    // through cancellation or a failing receive, g on the state is set to null.
                    while (scope.coroutineContext.isActive) {
                        val event = (state.f as ReceiveChannel<*>).receive() as p0_2
                        // Both values are converted with the state's Density on every event.
                        val first = (state.e as Density).toPx(t.o0_2.a)
                        val second = (state.e as Density).toPx(t.o0_2.b)
                        l7.a_2.a(state, state.b as u1_2, event, first, second)
                    }
                } finally {
                    state.g = null
                }
                Unit
            }
            27 -> {
                (primary as u1_2).f(MutatePriority.UserInput, payload as suspend Any.() -> Unit)
                Unit
            }
            // e on the payload is called only after the given job has completed.
            28 -> {
                (primary as Job).join()
                (payload as x0_2).e()
                Unit
            }
            else -> {
                // Calls b with the negated current b, then sets the flag to false and runs the
                // callback, in that order.
                val sheet = primary as d_2
                val offset = sheet.f
                offset.b(0.0f - offset.b)
                (sheet.c.a_3 as MutableState<Boolean>).value = false
                (payload as Runnable).run()
                Unit
            }
        }
    }
}
