package app.coroutine

import account.CachedKey
import account.Unauthenticated
import android.os.Build
import android.view.View
import androidx.media3.session.CommandButton
import browse.BrowseRepository
import app.browse.CatalogViewModel
import compat.Api34Helper
import controls.FloatStateHolder
import app.core.Channel
import app.core.MediaType
import app.core.UiState
import app.fetch.SuspendTask
import input.ImeController
import interaction.CancelEvent
import interaction.FocusEvent
import interaction.PressEvent
import interaction.ReleaseEvent
import interaction.UnfocusEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.premium.Edition
import app.premium.SyncManager
import app.settings.ChannelViewModel
import app.settings.NavigationDestination
import sharedflow.AbortFlowException
import app.state.PlaybackCounter
import kotlinx.serialization.encoding.Decoder
import tv.ixdelio.app.IxdelioApp
import tv.ixdelio.app.R
import tv.ixdelio.app.playback.PlaybackService
import app.ui7.MainMenuItem
import app.ui7.PlaybackViewModel
import app.update.AppContainer
import update.Downloaded
import update.Downloading
import app.update.EditionInstaller
import update.Idle
import update.Installing
import app.update.Offer
import update.Offered
import update.Ready
import app.update.Release
import app.update.SettingsRepository
import update.UpdateState

class CallbackRouter(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Each kind expects a specific target type and, for most kinds, a specific value type; a
     * mismatch fails with a ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // keep the first value and stop the collection
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            1 -> {
                (target as SettingsRepository).applyPreferences(value as Decoder)
                // Completed only after the preferences are applied, so anything waiting on
                // thirdPartySupport sees the new settings.
                target.thirdPartySupport.complete(Unit)
            }
            // A refresh is skipped while signed out.
            2 -> if ((target as CachedKey).authState.current() !is Unauthenticated) {
                CachedKey.refresh(target, true)
            }
            3 -> {
                val m = target as PlaybackService
                val cap = value as Boolean
                // With no media session nothing is published.
                m.mediaSession?.let { s ->
                    val t1 = m.getString(R.string.m_back_10)
                    val t2 = m.getString(R.string.m_forward_10)
                    // When cap is false the empty list removes both seek buttons.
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
            5 -> {
                val edition = value as Edition?
                val applicationContext = (target as IxdelioApp).applicationContext
                var offer: Offer?
                if (edition != null) {
                    val release = Release(
                        edition.versionCode,
                        edition.versionName,
                        edition.downloadUrl,
                        edition.checksum,
                        edition.fileSize,
                        edition.changelog,
                    )
                    val packageName = edition.packageName
                    offer = Offer(release, packageName, edition.metadata)
                    // only valid editions that install as another package are offered
                    if (!release.isValid() || packageName.isBlank() || packageName == applicationContext.packageName) {
                        offer = null
                    }
                } else {
                    offer = null
                }
                // Set before the state checks, so a null offer also clears any previous one.
                EditionInstaller.currentOffer = offer
                val downloadedPath = EditionInstaller.findDownloadedPath(applicationContext)
                // A file already on disk takes precedence over any offer; its metadata comes from
                // the offer, else the existing Downloaded state, else an empty map.
                if (downloadedPath != null) {
                    val stateFlow = EditionInstaller.state
                    val metadata = offer?.metadata
                        ?: (stateFlow.getValue() as? Downloaded)?.metadata
                        ?: emptyMap()
                    stateFlow.compareAndSetValue(null, Downloaded(downloadedPath, metadata))
                } else if (offer == null) {
                    val stateFlow = EditionInstaller.state
                    if (stateFlow.getValue() is Offered || stateFlow.getValue() is Downloading) {
                        stateFlow.compareAndSetValue(null, Idle)
                    }
                } else {
                    val stateFlow = EditionInstaller.state
                    val current = stateFlow.getValue() as UpdateState?
                    if (current !is Installing && current !is Ready) {
                        if (current is Downloading) {
                            // The same version is already downloading, so no second task is
                            // started.
                            if (current.offer.release.versionCode == offer.release.versionCode) {
                                return
                            }
                        } else if (current is Offered && current.offer.release.versionCode == offer.release.versionCode) {
                            stateFlow.compareAndSetValue(null, Offered(offer))
                            return
                        }
                        // Reached for any other state, including a Downloaded state with a
                        // different version.
                        AppContainer.scope().launch(block = SuspendTask(applicationContext, offer, null, 9))
                    }
                }
            }

            6 -> {
                (target as FloatStateHolder).state.update((value as Number).toFloat())
            }

            7 -> {
                (target as BrowseRepository).uiState.value = value as UiState
            }
            8 -> {
                val controller = target as ImeController
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.attach(controller.manager(), controller.view as View)
                }
            }
            9 -> {
                val channel = value as Channel?
                val pvm = target as PlaybackViewModel
                // A null channel is ignored, and a repeated channel id changes nothing.
                if (channel != null) {
                    if (channel.id != pvm.searchText) {
                        pvm.searchText = channel.id
                        if (channel.kind == MediaType.TV) {
                            pvm.setPlace(MainMenuItem.TV)
                            pvm.setMenuOpen(true)
                        }
                    }
                }
            }
            10 -> {
                val channel = value as Channel?
                val vm = target as ChannelViewModel
                if (channel != null) {
                    // Playback restarts only when the channel differs from the one already
                    // playing.
                    if (channel.id != vm.getPlaybackUiState().currentChannel?.id) {
                        vm.screen.value =
                            if (channel.kind == MediaType.RADIO) NavigationDestination.RADIO else NavigationDestination.TV
                        vm.playChannel(channel, emptyList(), null)
                    }
                }
            }
            11 -> {
                CatalogViewModel.refreshCatalogIfReady(target as CatalogViewModel)
            }
            else -> {
                val pc = target as PlaybackCounter
                // Each start event is paired with one end event, so the count tracks interactions
                // still active; any other value leaves it unchanged.
                when (value) {
                    is PressEvent, is FocusEvent -> {
                        pc.setCount(pc.getCount() + 1)
                    }
                    is ReleaseEvent, is CancelEvent, is UnfocusEvent -> {
                        pc.setCount(pc.getCount() - 1)
                    }
                }
            }
        }
    }

    suspend fun runSharedFlowSlotAdd() {
        val manager = target as SyncManager
        // pushLocalValues runs only while holding the manager's mutex, so it cannot interleave
        // with other holders of that lock.
        manager.mutex.withLock {
            manager.pushLocalValues()
        }
    }

}
