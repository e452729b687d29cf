/*
 * Routes each value emitted into this collector to one handler chosen by the constructor's kind,
 * casting target to the type that handler expects. Kind 3 takes a Boolean and sets a
 * PlaybackService session's media button preferences to a back and a forward button, or to none.
 * Kind 4 ignores the value and pushes a SyncManager's local values under its mutex. Kind 9 points
 * a PlaybackViewModel at an emitted Channel, and other kinds throw.
 */
package app.coroutine

import androidx.media3.session.CommandButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.premium.SyncManager
import app.core.Channel
import app.core.MediaType
import app.ui7.MainMenuItem
import app.ui7.PlaybackViewModel
import tv.ixdelio.app.R
import tv.ixdelio.app.playback.PlaybackService

/**
 * Both fields are fixed, so a target of the wrong type fails with ClassCastException on the first
 * emit rather than at construction.
 */
class CallbackRouter(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0-2, 5-8, 10, 11 and the fallback wait in src/pending/java/app/coroutine/CallbackRouterPendingKinds.kt.txt.
            0, 1, 2, 5, 6, 7, 8, 10, 11 -> throw UnsupportedOperationException("CallbackRouter kind $kind is not built yet")
            3 -> {
                val m = target as PlaybackService
                val cap = value as Boolean
                // With no session the value is dropped.
                m.mediaSession?.let { s ->
                    val t1 = m.getString(R.string.m_back_10)
                    val t2 = m.getString(R.string.m_forward_10)
                    // False yields an empty list, which replaces buttons set by an earlier true.
                    val buttons = if (!cap) emptyList() else {
                        listOf(
                            CommandButton.Builder(57433).apply {
                                setPlayerCommand(11)
                                setDisplayName(t1)
                                setSlots(2)
                            }.build(),
                            CommandButton.Builder(57430).apply {
                                setPlayerCommand(12)
                                setDisplayName(t2)
                                setSlots(3)
                            }.build(),
                        )
                    }
                    s.setMediaButtonPreferences(buttons)
                }
            }
            4 -> runSharedFlowSlotAdd()
            9 -> {
                val channel = value as Channel?
                val pvm = target as PlaybackViewModel
                if (channel != null) {
                    // A null channel or a repeat of the current id does nothing, so the menu is
                    // not reopened on repeats.
                    if (channel.id != pvm.searchText) {
                        pvm.searchText = channel.id
                        if (channel.kind == MediaType.TV) {
                            pvm.setPlace(MainMenuItem.TV)
                            pvm.setMenuOpen(true)
                        }
                    }
                }
            }
            else -> throw UnsupportedOperationException("CallbackRouter kind $kind is not built yet")
        }
    }

    /**
     * Suspends until the mutex is free, so the push never overlaps other code holding the same
     * lock.
     */
    suspend fun runSharedFlowSlotAdd() {
        val manager = target as SyncManager
        manager.mutex.withLock {
            manager.pushLocalValues()
        }
    }

}
