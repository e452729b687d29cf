package app.misc

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.browse.CatalogViewModel
import app.browse.FailedRequest
import app.browse.PinCode
import app.browse.PlexServers
import app.bellebex.BellebexException
import app.torbevo.ListViewModel
import app.torbevo.SignIn
import app.premium.PremiumAccount
import app.premium.ValueSyncer
import app.vod.SourceErrorReason
import app.vod.SourceException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import ob.r_2
import r.g_2
import r.t_2
import r.u
import t.s1_2
import t.u1_2
import tv.ixdelio.app.R

class BellebexAuthCoroutine private constructor(
    @JvmField val caseId: Int,
    @JvmField var result: Any?,
    @JvmField var state: Any?,
    @JvmField val extra: Any?,
    @JvmField var duration: Long
) : suspend (Any?) -> Unit {

    constructor(syncer: ValueSyncer, key: String, account: PremiumAccount, stamp: Long) : this(1, syncer, key, account, stamp)

    /**
     * Cases 0, 4, 5 and the fallback pass their caseId explicitly.
     */
    constructor(state: Any?, duration: Long, extra: Any?, caseId: Int) : this(caseId, null, state, extra, duration)

    constructor(model: ListViewModel, signIn: SignIn) : this(2, null, model, signIn, 0L)

    constructor(viewModel: CatalogViewModel) : this(3, null, null, viewModel, 0L)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // Each case reads the fields in the slots its constructor filled.
        when (caseId) {
            0 -> pressAt(state as MutableState<PressInteraction.Press?>, extra as MutableInteractionSource?, duration)
            1 -> storeAccount(result as ValueSyncer, state as String, extra as PremiumAccount, duration)
            2 -> pollPin(state as ListViewModel, extra as SignIn)
            3 -> resolveCatalog(extra as CatalogViewModel)
            4 -> delayedPress(state as g_2, extra as MutableInteractionSource, duration)
            5 -> pressAndRelease(state as t_2, extra as MutableInteractionSource, duration)
            else -> animateScroll(state as u1_2, extra as r_2, receiver as s1_2, duration)
        }
    }

    // The press position is kept as a packed Offset
    private fun offsetOf(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

    private suspend fun pressAt(pressed: MutableState<PressInteraction.Press?>, source: MutableInteractionSource?, position: Long) {
        val current = pressed.value
        // An open press is cancelled before a new one is emitted, so the source never holds two
        // open presses.
        if (current != null) {
            source?.emit(PressInteraction.Cancel(current))
            pressed.value = null
        }
        val press = PressInteraction.Press(offsetOf(position))
        source?.emit(press)
        pressed.value = press
    }

    private suspend fun storeAccount(syncer: ValueSyncer, name: String, data: PremiumAccount, stamp: Long) {
        val values = mapOf(name to data)
        val stamps = mapOf(name to stamp)
        syncer.mergeAndPersist(values, stamps)
    }

    private suspend fun pollPin(model: ListViewModel, signIn: SignIn) {
        val id = signIn.id
        val pin = try {
            model.repository.api.requestPin()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            model.updateSignIn(id) { it.copy(error = e) }
            return
        }
        model.updateSignIn(id) { it.copy(pin = pin) }
        // The deadline is in epoch seconds, so expiresIn is read as seconds. For example, now =
        // 1000 s and expiresIn = 600 poll until 1600 s, which is about 120 checks at 5 s apart.
        val deadline = System.currentTimeMillis() / 1000 + pin.expiresIn
        while (System.currentTimeMillis() / 1000 < deadline) {
            // The wait comes before each check, so the first check runs 5 s after the pin is
            // shown.
            delay(5000L)
            val verified = try {
                model.repository.checkPin(pin)
            } catch (e: BellebexException) {
                // Network and rate-limit errors are retried until the pin expires
                if (e.code != "NETWORK" && e.code != "TOO_MANY_REQUESTS") {
                    model.updateSignIn(id) { it.copy(error = e) }
                    return
                }
                false
            }
            if (verified) {
                // On success the SignIn row is removed before the notice is shown and loading
                // restarts.
                val kept = model.items.filter { it !is SignIn }
                model.setItems(kept)
                val username = model.repository.session.account.value?.username ?: ""
                val notice = model.contextHolder.context.getString(R.string.bellebex_signed_in_notice, username)
                model.showNotice(notice)
                model.startLoading()
                return
            }
        }
        // This is reached only when the deadline passes without a successful check.
        model.updateSignIn(id) { it.copy(expired = true) }
    }

    private suspend fun resolveCatalog(vm: CatalogViewModel) {
        try {
            val pin = vm.catalog.createPin()
            vm.setScreenState(PinCode(pin.code))
            // Give up linking after 15 minutes
            val deadline = vm.clock() + 900000L
            var token: String? = null
            while (token == null) {
                if (vm.clock() > deadline) {
                    vm.setScreenState(FailedRequest(SourceErrorReason.HTTP))
                    return
                }
                delay(2000L)
                // Any fetchToken failure counts as not yet linked and is polled again. Only the
                // deadline ends the loop, which allows about 450 polls in 900000 ms.
                token = runCatching { vm.catalog.fetchToken(pin) }.getOrNull()
            }
            val servers = vm.catalog.loadPlexServers(token)
            // A single server is also selected automatically.
            vm.setScreenState(if (servers.size == 1) PlexServers(4, servers) else PlexServers(6, servers))
            if (servers.size == 1) {
                vm.selectServer(servers.first())
            }
        } catch (e: SourceException) {
            vm.setScreenState(FailedRequest(e.reason))
        }
    }

    private suspend fun delayedPress(node: g_2, source: MutableInteractionSource, position: Long) {
        if (node.Q0()) {
            delay(u.a)
        }
        val press = PressInteraction.Press(offsetOf(position))
        source.emit(press)
        node.L = press
    }

    private suspend fun pressAndRelease(node: t_2, source: MutableInteractionSource, position: Long) {
        tv.ixdelio.app.R?.cancelAndJoin()
        val press = PressInteraction.Press(offsetOf(position))
        val release = PressInteraction.Release(press)
        source.emit(press)
        // The release follows the press at once, giving a tap with no hold.
        source.emit(release)
    }

    private suspend fun animateScroll(logic: u1_2, previous: r_2, scope: s1_2, position: Long) {
        val target = logic.g(position)
        animate(0f, target, 0f, spring(), ScrollAnimationStep(previous, logic, scope, 25))
    }
}
