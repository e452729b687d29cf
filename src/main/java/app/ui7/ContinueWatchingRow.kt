@file:JvmName("ContinueWatchingRow")

package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.browse.CatalogViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone catalog grid with, above it, the titles begun in this catalog (CatalogViewModel.recentProgress): one
 * VodListItemLambda continue-watching item each, whose click resumes the title at its saved position (ActionTask 5).
 */
@Composable
fun VodGridWithContinue(model: CatalogViewModel) {
    val progress by (model.catalogs.progressStore.entries as StateFlow<*>).collectAsState()
    val catalog = model.currentCatalog()
    val recent = remember(progress, catalog) { model.recentProgress() }
    Column {
        if (recent.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val item = VodListItemLambda(recent, model, 0) as @Composable LazyItemScope.(Int) -> Unit
            LazyRow(Modifier.testTag("vod-continue"), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(recent.size, itemContent = item)
            }
        }
        VodGrid(model)
    }
}
