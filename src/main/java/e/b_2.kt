/*
 * Fills a lazy list with one item per PosterRow, each holding the row title over a horizontal
 * LazyRow of poster cards. A card click hands its Poster to onSelect, and gaining focus writes the
 * poster's id to viewModel.focusedItem. The card whose id equals focusedId asks for focus once
 * when first composed and then sets focusConsumed to true; the kind argument is unused.
 */
package e

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.tv.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.browse.BrowseRepository
import app.settings.IptvScreenKt
import app.settings.Poster
import app.settings.PosterRow

/**
 * The IPTV Movies/Series grid (R8 kept this app lambda under e.b_2): a titled row of poster cards per group. A
 * focused poster is remembered on the view model; the remembered one (or the first, on auto focus) takes the focus.
 */
class b_2(
    private val rows: List<*>,
    private val focusedId: String?,
    private val onSelect: nb.c_2<Any?, Any?>,
    private val viewModel: BrowseRepository,
    private val focusConsumed: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nb.c_2<LazyListScope, Unit> {
    override fun a(p1: LazyListScope) {
        for (r in rows) {
            val row = r as PosterRow
            // Items are keyed by row.key, so two rows with the same key make the lazy list throw;
            // the key also keeps a row's state with it when rows move.
            p1.item(key = row.key) {
                Column {
                    Text(row.title, Modifier.padding(bottom = 6.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.testTag("posters-" + row.key)) {
                        itemsIndexed(row.items, key = { _, p -> (p as Poster).id }) { _, p ->
                            val poster = p as Poster
                            // One requester per poster, remembered inside its keyed item, so it
                            // stays attached to the same card across recompositions.
                            val requester = remember { FocusRequester() }
                            IptvScreenKt.PosterCard(poster, { onSelect.a(poster) },
                                Modifier.focusRequester(requester).onFocusChanged { if (it.isFocused) viewModel.focusedItem.value = poster.id }
                                    .testTag("poster-" + poster.id), b1.u.of(currentComposer), 0)
                            if (poster.id == focusedId) {
                                // Keyed on Unit, the effect starts once each time this card enters
                                // composition, not on every recomposition; focusConsumed is set
                                // only after retryRequest returns.
                                LaunchedEffect(Unit) {
                                    app.settings.retryRequest(requester, 10)
                                    @Suppress("UNCHECKED_CAST")
                                    (focusConsumed as MutableState<Any?>).value = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
