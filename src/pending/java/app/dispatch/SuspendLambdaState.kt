package app.dispatch

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import catalog.ContentType
import clock.Clocks
import java.util.concurrent.CancellationException
import overlay.OverlayViewModel
import pairing.PairingFailed
import pairing.PairingTimedOut
import pairing.PairingViewModel
import pairing.ShowingCode
import player.ControllerFlow
import app.playback.PlayerController
import player.RadioLoader
import refresh.Loader
import refresh.PeriodicRefresher
import screens.NowPlayingViewModel
import settings.SettingsLambda
import settings.SettingsWatcher
import transfer.DefaultTransferClient
import transfer.QrEncoder
import transfer.SessionService
import transfer.TransferException
import transfer.TransferOffer
import transfer.TransferResult
import transfer.TransferSession
import tv.ixdelio.app.playback.PlaybackService

/**
 * Bodies of several suspend lambdas, selected by [kind].
 * [state] is the resume label, except for kinds 0 and 25 where it holds the item index to apply.
 */
class SuspendLambdaState private constructor(
    arity: Int,
    completion: cb.c_2?,
    @JvmField val kind: Int,
    @JvmField var `$this`: Any?,
    @JvmField var state: Int
) : eb.i_2(arity, completion), nb.e_2 {

    /**
     * Kind 19 starts without a receiver; h fills `$this` from the invocation value.
     */
    constructor(arity: Int, completion: cb.c_2?) : this(arity, completion, 19, null, 0)

    constructor(`$this`: Any?, completion: cb.c_2?, kind: Int) : this(2, completion, kind, `$this`, 0)

    /**
     * Kind 12 keeps the block itself as `$this` and calls it on the first run.
     */
    constructor(block: nb.c_2, completion: cb.c_2?) : this(2, completion, 12, block as eb.i_2, 0)

    /**
     * Used by kinds 0 and 25, where the index goes into state rather than a resume label.
     */
    constructor(scrollState: t.o1_2, index: Int, completion: cb.c_2?, kind: Int) :
        this(2, completion, kind, scrollState, index)

    /**
     * Builds a fresh instance per invocation with state 0, so every run starts at label 0. Kinds 0
     * and 25 copy the index instead, because for them state is data, not a label. Any kind outside
     * 0 to 24 is rebuilt as 25.
     */
    override fun h(completion: cb.c_2?, value: Any?): cb.c_2 {
        return when (kind) {
            0 -> SuspendLambdaState(`$this` as a0.p0_2, state, completion, 0)
            12 -> SuspendLambdaState(`$this` as nb.c_2, completion)
            19 -> {
                val next = SuspendLambdaState(2, completion)
                // The value passed on invocation becomes the scope read by kind 19.
                next.`$this` = value
                next
            }
            in 1..24 -> SuspendLambdaState(`$this`, completion, kind)
            else -> SuspendLambdaState(`$this` as z.o_2, state, completion, 25)
        }
    }

    override fun k(p1: Any?, p2: Any?): Any? {
        val next = h(p2 as cb.c_2?, p1) as SuspendLambdaState
        return when (kind) {
            8, 16, 18 -> {
                // These bodies loop until cancelled.
                next.o(ya.x_2.a)
                // The body's own return value is dropped. These loops leave only by suspending or
                // throwing, so the marker is what the caller would see either way.
                db.a_2.COROUTINE_SUSPENDED
            }
            in 1..24 -> next.o(ya.x_2.a)
            else -> {
                // Kinds 0 and 25 apply the index without suspending, so unit is returned directly.
                next.o(ya.x_2.a)
                ya.x_2.a
            }
        }
    }

    /**
     * Every suspending body checks result on entry. It sets state to the resume label before each
     * suspending call and returns the suspended marker when that call suspends. A resume then
     * re-enters here and branches on that label. Any label a body never sets throws.
     */
    override fun o(result: Any?): Any? {
        // Captured once; kinds 16 and 19 use it to wait for frames.
        val context = l
        val unit: Any = ya.x_2.a
        val suspended = db.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                ya.a_2.e(result)
                val lazyState = `$this` as a0.p0_2
                val index = state
                val position = lazyState.d
                // The animator is stopped only when the position actually changes, meaning the
                // first item index differs or its offset is not zero.
                if (position.b.g() != index || position.c.g() != 0) {
                    val animator = lazyState.m
                    animator.d()
                    animator.b = null
                }
                // Always lands on the item start, offset 0.
                position.a(index, 0)
                position.e = null
                val remeasurement = lazyState.j
                // Remeasurement is skipped while it is null.
                if (remeasurement != null) {
                    remeasurement.k()
                }
                return unit
            }
            1 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val animationState = (`$this` as j7.q0_2).m as p.k_2
                    val spec = p.d_2.n(0.0f, 400.0f, 0.5f, 1)
                    state = 1
                    if (p.d_2.g(animationState, 0.0f, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                val watcher = `$this` as SettingsWatcher
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val data = (watcher.container.dataStore as f4.f_2).getData()
                    val transform = SettingsLambda(3, null, 0)
                    val flow = cc.o_2(data, transform)
                    val collector = cc.y_2(1, watcher)
                    state = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val owner = `$this` as o0.g_2
                    state = 1
                    val outcome = zb.a0_2.h(androidx.lifecycle.p_2(owner, null, 10), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val source = `$this` as f0.d1_2
                    state = 1
                    val seen = m.c0_2()
                    val outcome = source.a.a().a(cc.v_2(3, seen, source), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            5 -> {
                val node = `$this` as g2.m0_2
                val label = state
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val handler: PointerInputEventHandler = node.A
                    // Only label 2 is used as the resume point. Label 1 is also accepted on
                    // resume.
                    state = 2
                    if (handler.invoke(node, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            6 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    // The resumed value is returned as the lambda's result. Kinds 17 and 20 do the
                    // same.
                    return result
                }
                ya.a_2.e(result)
                val loader = `$this` as RadioLoader
                val flow = loader.catalog.observe(ContentType.RADIO, loader.query)
                val predicate = b1.d2_2(2, null, 3)
                state = 1
                // The call's result, including the suspended marker, is returned as is, so no
                // separate check is needed here.
                return cc.o0_2.j(flow, predicate, this)
            }
            7 -> {
                val service = `$this` as PlaybackService
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val controller = service.controller
                    val playerState = controller.state
                    val flow = cc.o0_2.h(ControllerFlow(playerState, 3))
                    val collector = cc.y_2(3, service)
                    state = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    state = 1
                    // The first write happens only after the first one-second wait.
                    if (zb.a0_2.i(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Writes the current time once a second.
                while (true) {
                    val time = `$this` as b1.m1_2
                    val currentTimeMillis = System.currentTimeMillis()
                    val clockState = Clocks.current
                    time.h(currentTimeMillis)
                    // Label 1 resumes into the loop, so the first wait and all later ones share
                    // one label.
                    state = 1
                    if (zb.a0_2.i(1000L, this) === suspended) {
                        return suspended
                    }
                }
            }
            9 -> {
                val viewModel = `$this` as PairingViewModel
                val label = state
                // Labels 1 to 3 mark resumption after open, poll and accept, in that order. Any
                // other value is rejected before the view model is touched.
                if (label != 0 && label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    ya.a_2.e(result)
                }
                try {
                    var value = result
                    if (label == 0) {
                        val client = viewModel.client
                        state = 1
                        val sessions = (client as DefaultTransferClient).sessions
                        val registry = SessionService.registry
                        value = sessions.open("send", this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        // On resume the incoming result is checked before it is used as the value
                        // of the finished call.
                        ya.a_2.e(result)
                    }
                    // `label` holds the state at entry, not the updated one, so a fresh run that
                    // never suspends still passes this check and the later stage checks. Example:
                    // resuming at label 2 skips opening and showing the code, and treats `value`
                    // as the polled offer.
                    if (label <= 1) {
                        val session = value as TransferSession
                        val registry = SessionService.registry
                        val matrix = QrEncoder.encode(2, session.code)
                        viewModel.setState(ShowingCode(session, matrix))
                        val client = viewModel.client
                        state = 2
                        value = (client as DefaultTransferClient).sessions.poll(session, 2000L, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Reached with label 0 or 1 when the poll returned directly, or with label 2
                    // when resuming after the poll. Label 3 skips straight to the result.
                    if (label <= 2) {
                        val offer = value as TransferOffer?
                        if (offer == null) {
                            viewModel.setState(PairingTimedOut)
                            return unit
                        }
                        val client = viewModel.client
                        state = 3
                        value = (client as DefaultTransferClient).accept(offer.id, offer.kind, offer.token, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val transferResult = value as TransferResult
                    // The pairing state is cleared before the listener and the result handler run.
                    viewModel.setState(null)
                    viewModel.listener.onResult(transferResult)
                    viewModel.handleResult(transferResult, false)
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: TransferException) {
                    viewModel.setState(PairingFailed(e.error))
                    return unit
                }
            }
            10 -> {
                val model = `$this` as NowPlayingViewModel
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val playerState = (model.container.player as PlayerController).state
                    val flow = cc.o0_2.h(ControllerFlow(playerState, 8))
                    val collector = cc.y_2(9, model)
                    state = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            11 -> {
                val model = `$this` as OverlayViewModel
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val playerState = (model.container.player as PlayerController).state
                    val flow = cc.o0_2.h(ControllerFlow(playerState, 9))
                    val collector = cc.y_2(10, model)
                    state = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            12 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val block = `$this` as eb.i_2
                    state = 1
                    if ((block as nb.c_2).a(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            13 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val loader = `$this` as Loader
                    state = 1
                    if (loader.load(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            14 -> {
                val scrollable = `$this` as r.z_2
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    // Created per run, so a new run does not see values from an earlier one.
                    val first = ob.s_2()
                    val second = ob.s_2()
                    val third = ob.s_2()
                    val interactions = scrollable.y.a()
                    val collector = dc.j_2(first, second, third, scrollable, 2)
                    state = 1
                    if (interactions.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            15 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val target = `$this` as r.e0_2
                    state = 1
                    if (ud.b_2.l(target, null, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            16 -> {
                val node = `$this` as r.r0
                val label = state
                // Label 1 resumes after the channel receive, label 2 after the frame.
                var afterReceive = false
                if (label != 0) {
                    if (label == 1) {
                        ya.a_2.e(result)
                        afterReceive = true
                    } else {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Resuming at label 2 finishes the update that follows the frame wait,
                        // then the loop goes back to the receive.
                        ya.a_2.e(result)
                        val updater = node.D
                        if (updater != null) {
                            (updater as r.c1_2).d()
                        }
                    }
                } else {
                    ya.a_2.e(result)
                }
                while (true) {
                    // After resuming at label 1 the receive has already completed, so it is
                    // skipped once.
                    if (!afterReceive) {
                        val channel = node.I
                        // With no channel the receive is skipped and the frame step runs directly.
                        if (channel != null) {
                            state = 1
                            if (channel.x(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    afterReceive = false
                    // Without an updater no frame is awaited.
                    if (node.D != null) {
                        val frame = q0.e0_2(5)
                        state = 2
                        if (b1.b_2.s(context).y(b1.c1_2(frame, 0), this) === suspended) {
                            return suspended
                        }
                        val updater = node.D
                        if (updater != null) {
                            (updater as r.c1_2).d()
                        }
                    }
                }
            }
            17 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    return result
                }
                ya.a_2.e(result)
                val store = (`$this` as d7.b_2).m as f4.q_2
                state = 1
                return store.a(this)
            }
            18 -> {
                val refresher = `$this` as PeriodicRefresher
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val interval = refresher.intervalMillis
                    state = 1
                    // The first refresh happens only after one full interval.
                    if (zb.a0_2.i(interval, this) === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    val owner = refresher.owner
                    // A tick with no owner, or one where u0() is false, skips the refresh but
                    // keeps the loop running.
                    if (owner != null && owner.u0()) {
                        refresher.refresh()
                    }
                    // Read again every cycle, so a changed interval applies from the next wait.
                    val interval = refresher.intervalMillis
                    state = 1
                    if (zb.a0_2.i(interval, this) === suspended) {
                        return suspended
                    }
                }
            }
            19 -> {
                val label = state
                val scope: zb.y_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumption restores the scope saved before the frame wait.
                    scope = `$this` as zb.y_2
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    scope = `$this` as zb.y_2
                }
                // Waits for frames while the scope is active.
                while (zb.a0_2.r(scope.q())) {
                    val frame = q0.e0_2(5)
                    // The scope is stored back before suspending because a resumed run reads it
                    // from here, not from a local.
                    `$this` = scope
                    state = 1
                    if (b1.b_2.s(context).y(frame, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            20 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                    return result
                }
                ya.a_2.e(result)
                val channel = (`$this` as l7.a_2).f as bc.e_2
                state = 1
                return zb.a0_2.h(o0.f_2(channel, null, 25), this)
            }
            21 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val animatable = (`$this` as x0.w2_2).e
                    state = 1
                    if (p.c_2.b(animatable, 0.0f, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            22 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val animatable = `$this` as p.c_2
                    state = 1
                    if (p.c_2.b(animatable, 0.0f, null, null, this, 14) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            23 -> {
                val field = `$this` as x0.k8_2
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    // Created per run, so a new run does not see a value from an earlier one.
                    val latest = ob.s_2()
                    val interactions = field.y.a()
                    val collector = cc.v_2(9, latest, field)
                    state = 1
                    if (interactions.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            24 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val store = `$this` as f4.q_2
                    state = 1
                    if (store.a(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // Applied synchronously on every run; nothing suspends here.
                ya.a_2.e(result)
                (`$this` as z.o_2).j(state)
                return unit
            }
        }
    }
}
