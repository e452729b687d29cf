/*
 * Runs one catalog search task through the store and appends its results to the shown items, then
 * clears busy even when the search fails.
 */
package app.browse

import app.vod.VodCatalog
import app.vod.Credentials
import app.vod.SourceException
import search.SearchRequest

private suspend fun CatalogViewModel.searchResults(source: VodCatalog, filter: Credentials, query: String, category: String, limit: Int) {
        try {
            try {
                val result = store.runCatalogTask(
                    source,
                    SearchRequest(pageSize = limit, pageIndex = 2, filter = filter, query = query, review = category),
                )
                // Results are dropped if section, selected category or search text changed while
                // the task was awaited.
                if (filter == section && query == selectedCategory && category == searchText) {
                    itemsState.value = items + result
                    // A page under 60 items, such as 45, passes true.
                    setLoading(result.size < 60)
                }
            } catch (_: SourceException) {
                setLoading(true)
            }
        } finally {
            setBusy(false)
        }
    }
