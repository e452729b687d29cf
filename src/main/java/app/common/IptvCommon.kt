/*
 * Builds parts of the IPTV screens. FuzzySearch scores each entry by where the query's words fall
 * in its key text and keeps the best. KeyAction consumes one key and runs its action when the key
 * is released. ListContent fills a lazy list with one of two layouts: the playlist screen (a
 * title, an add row and one card per playlist) or a season's episodes. The playlist cards share a
 * FocusMemory and a pending state with the screen: a long click records the card's id and sets
 * pending, and once pending is null again the recorded card asks for focus back.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.BrowseRepository
import app.iptv.IptvList
import app.iptv.Season
import app.settings.ChannelViewModel
import app.settings.FocusMemory
import app.settings.IptvScreenKt
import app.settings.SeriesListContent
import app.settings.TvScreens
import tv.ixdelio.app.R

/** Ranks folded entries against a query: every word of the query must occur; earlier and whole-word hits rank first. */
object FuzzySearch {
    @JvmStatic
    fun rank(entries: List<*>, query: String, limit: Int, key: nb.c_2<Any?, Any?>): List<kotlin.Pair<*, *>> {
        // The query goes through AppHelpers.normalizeText and is split on single spaces. The
        // filter drops the empty pieces that repeated spaces leave, so a blank query gives no
        // words and an empty result.
        val words = app.iptv2.AppHelpers.normalizeText(query).split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        // Each entry's text is the key function's result cast to String. Entries are ranked by
        // ascending score, and the first limit of them are returned unchanged.
        return entries.mapNotNull { e ->
            val text = key.a(e) as String
            var score = 0
            for (w in words) {
                // indexOf finds only the first occurrence, so a later whole-word hit of the same
                // word is never scored.
                val at = text.indexOf(w)
                // The first missing word drops the entry.
                if (at < 0) return@mapNotNull null
                // A word costs its start index, plus 100 unless it starts the text or follows a
                // space. For the words news and 24, the text euronews 24 costs 104 for news (index
                // 4, after o) plus 9 for 24, which is 113. The text news 24 costs 0 + 5 = 5 and
                // ranks first.
                score += at + if (at == 0 || text[at - 1] == ' ') 0 else 100
            }
            // Every entry must be a Pair, or this cast throws. sortedBy is stable, so equal scores
            // keep their input order.
            score to (e as kotlin.Pair<*, *>)
        }.sortedBy { it.first }.take(limit).map { it.second }
    }
}

/** Key handlers: kind 4 the menu key opens a card's long-click action (removal), kind 5 back closes a dialog. */
class KeyAction(private val action: Function0<*>, private val kind: Int) : nb.c_2<KeyEvent, Boolean> {
    override fun a(p1: KeyEvent): Boolean {
        // Kind 4 waits for Menu, and any other kind waits for Back.
        val key = if (kind == 4) Key.Menu else Key.Back
        // Only kind 5 also takes Escape. Any other key returns false and goes on to other
        // handlers.
        if (p1.key != key && !(kind == 5 && p1.key == Key.Escape)) return false
        // The press and the release are both consumed, but the action runs only on the release, so
        // one press fires it once.
        if (p1.type == KeyEventType.KeyUp) action()
        return true
    }
}

/**
 * Lazy list contents of the IPTV screens. Kind 0 (6 arguments): the playlist list, with its title, the card that
 * adds a list (by QR from a phone, or typed) and a card per playlist (click opens it, long click or menu asks to
 * remove it). Kind 4 (7 arguments): the episodes of a season, each playable.
 */
class ListContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val viewModel: BrowseRepository,
    private val requester: FocusRequester?,
    private val memory: FocusMemory?,
    private val activeId: State<*>?,
    private val pending: MutableState<Any?>?,
    private val season: Season?,
    private val controller: ChannelViewModel?,
    private val focusedId: String?,
    private val focusFirst: MutableState<*>?,
) : nb.c_2<LazyListScope, kotlin.Unit> {
    /**
     * Kind 0 must get requester, memory, activeId and pending, because the playlist branch
     * dereferences them with !!.
     */
    constructor(sorted: List<*>, viewModel: BrowseRepository, requester: FocusRequester, memory: FocusMemory,
                activeId: State<*>, pending: MutableState<Any?>) :
        this(0, sorted, viewModel, requester, memory, activeId, pending, null, null, null, null)

    /**
     * The last argument is ignored and the kind is always 4. channels is passed on to every
     * episode row.
     */
    constructor(season: Season, viewModel: BrowseRepository, controller: ChannelViewModel, channels: List<*>, focusedId: String?,
                focusFirst: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(4, channels, viewModel, null, null, null, null, season, controller, focusedId, focusFirst)

    /**
     * Kind 4 lists episodes, and every other kind builds the playlist screen.
     */
    override fun a(p1: LazyListScope) {
        if (kind == 4) {
            val episodes = season!!.episodes
            p1.items(episodes.size) { index ->
                @Suppress("UNCHECKED_CAST")
                val row = SeriesListContent(episodes, viewModel, controller, items as List<Any?>, focusedId, season,
                    focusFirst as MutableState<Any?>)
                row.f(this, index, currentComposer, 0)
            }
            // The episode list has no title and no add cards.
            return
        }
        p1.item(key = "title") {
            Column(Modifier.padding(bottom = 8.dp)) {
                Text(stringResource(R.string.iptv_title), color = Color(AppColors.palette().textPrimary.toULong()))
                // With no playlists the hint shows the empty text, otherwise the removal hint.
                Text(stringResource(if (items.isEmpty()) R.string.iptv_empty else R.string.iptv_hint_remove),
                    color = Color(AppColors.palette().textSecondary.toULong()), modifier = Modifier.testTag("iptv-lists-hint"))
            }
        }
        // The QR card carries the screen's requester, so a focus request on that requester lands
        // on this card.
        p1.item(key = "add") {
            LazyRow(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)) {
                item {
                    TvScreens.ActionButton(0, 0, r9.i_2.v(), b1.u.of(currentComposer), stringResource(R.string.iptv_qr_title),
                        Modifier.focusRequester(requester!!).testTag("iptv-add-qr"), { viewModel.openQr() })
                }
                item {
                    TvScreens.ActionButton(0, 0, qb.a_2.q(), b1.u.of(currentComposer), stringResource(R.string.iptv_form_title),
                        Modifier.testTag("iptv-add"), { viewModel.openForm() })
                }
            }
        }
        // Keys are list: plus the id. Compose needs unique keys, so two playlists with the same id
        // would throw.
        p1.itemsIndexed(items, key = { _, l -> "list:" + (l as IptvList).id }) { index, l ->
            val list = l as IptvList
            // Each card keeps its own requester across recompositions, for the focus effects
            // below.
            val cardFocus = remember { FocusRequester() }
            // A card is active when its id equals activeId's value. A click loads the list with
            // false. A long click records the id in memory and puts the list in pending.
            IptvScreenKt.PlaylistCard(list, list.id == activeId!!.value, { viewModel.loadList(list, false) },
                { memory!!.key = list.id; pending!!.value = list }, Modifier.focusRequester(cardFocus).testTag("iptv-list-" + list.id),
                b1.u.of(currentComposer), 0)
            // The list's menu closed: the card it was opened on takes the focus back.
            if (pending!!.value == null && memory!!.key == list.id) LaunchedEffect(Unit) { memory.key = null; app.settings.retryRequest(cardFocus, 10) }
            // LaunchedEffect(Unit) starts each time the card enters composition, so it runs again
            // if the first card scrolls out and comes back.
            if (index == 0) {
                // The open (first) list takes the focus when the screen shows.
                LaunchedEffect(Unit) { app.settings.retryRequest(cardFocus, 10) }
            }
        }
    }
}
