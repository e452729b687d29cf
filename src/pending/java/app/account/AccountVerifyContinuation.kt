package app.account

import android.support.v4.media.session.b_2
import androidx.compose.runtime.MutableState
import app.browse.BrowseLambda
import app.browse.CatalogViewModel
import app.content.ContentLambda
import app.defaults.buildEntry
import app.defaults.entryKey
import app.premium.CodeResult
import app.premium.SyncManager
import app.vod.Credentials
import app.vod.SourceException
import app.vod.VodCatalog
import app.vod.VodRef
import app.vod.VodTitle
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import tv.ixdelio.app.R

class AccountVerifyContinuation {

    suspend fun groupUpdate(
        cache: CachedKey,
        group: AccountGroup,
        input: Any?,
        flag: Boolean
    ) {
        val counter = cache.counter().version.value as AtomicInteger
        // The version is bumped even when no event is sent, so event versions can skip numbers.
        val version = counter.incrementAndGet()
        group.write(input)
        if (flag) {
            // A null input is reported with hash 0.
            cache.memory.update(AccountChangedEvent(input, input?.hashCode() ?: 0, version))
        }
    }

    private suspend fun signInResult(
        sync: SyncManager,
        code: MutableState<String>,
        flag: Boolean,
        busy: MutableState<Boolean>,
        message: MutableState<Int?>,
        onDone: () -> Unit
    ) {
        val result = if (flag) {
            sync.verifyRecoveryCode(code.value)
        } else {
            sync.verifyCode(code.value)
        }
        // Cleared before the message is set, so every returned result ends the busy state.
        busy.value = false
        message.value =
            when (result) {
                CodeResult.OK -> null
                CodeResult.WRONG -> R.string.account_code_wrong
                CodeResult.NONE -> R.string.account_recovery_none
                CodeResult.TOO_MANY -> R.string.account_code_too_many
                CodeResult.ERROR -> R.string.account_error
            }
        if (result == CodeResult.OK) onDone()
    }

    suspend fun channelSearch(
        catalog: VodCatalog,
        source: Credentials,
        viewModel: CatalogViewModel,
        ref: VodRef,
        flag: Boolean
    ) {
        if (!viewModel.checkSource(source)) return
        // Reuse the already loaded list; otherwise fetch it, falling back to an empty list on failure
        val items = viewModel.loadedItems.value
            ?: runCatching { viewModel.repository.fetch(source, BrowseLambda(ref, 2)) }
                .getOrDefault(emptyList())
        // A failed fetch yields an empty list, so nothing is saved or opened.
        if (items.isNotEmpty()) {
            // E.g. name "News" with number 5 gives "News (5)"; no number gives "News".
            val suffix = ref.number?.let { " (" + it.toInt() + ")" } ?: ""
            val entry = buildEntry(catalog, ref.name + suffix, source, items)
            val tracker = viewModel.tracker
            tracker.catalogs[entry.id] = catalog
            if (flag) {
                tracker.pinned.add(entryKey(catalog))
            }
            // One save persists both the catalog mapping and the pin.
            tracker.save()
            viewModel.navigator.open(entry, b_2.J(entry))
        }
    }

    suspend fun playAll(
        viewModel: CatalogViewModel,
        source: Credentials,
        title: VodTitle,
        input: String?,
        filter: String?,
        flag: Boolean
    ) {
        if (flag) {
            delay(viewModel.searchDelay)
        }
        try {
            val (items, groups) = viewModel.repository.fetch(source, ContentLambda(title, input, filter, 25))
            viewModel.items.value = items
            viewModel.groups.value = groups
            // Fewer than 60 items marks the end of the list.
            viewModel.setEndReached(items.size < 60)
        } catch (e: SourceException) {
            viewModel.error.value = e.reason
        } finally {
            // Runs on success and on any thrown error, but cancellation during the delay above
            // happens before the try and leaves loading unchanged.
            viewModel.setLoading(false)
        }
    }
}
