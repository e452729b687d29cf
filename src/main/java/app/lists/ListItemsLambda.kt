package app.lists

import androidx.compose.foundation.lazy.LazyListScope
import app.ui6.CountryNames
import app.ui6.FlagEmoji
import app.ui7.showCountryItem
import app.ui7.SnapshotData

/**
 * The rows of a lazy list; kind 4 is the country sheet's: one row a country code of [items], with its flag and name,
 * marked when it is [selectedCode]; a click hands the code to [onSelect]. The sheet's [title] is not drawn by the rows.
 */
class ListItemsLambda(
    private val items: List<*>,
    private val onSelect: (Any?) -> Any?,
    @Suppress("unused") private val title: String?,
    private val selectedCode: String?,
    @Suppress("unused") private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size, key = { items[it] as String }) { index ->
            val code = items[index] as String
            val flag = FlagEmoji.toFlagEmoji(code)
            val name = CountryNames.defaultName(code)
            showCountryItem(if (flag != null) "$flag $name" else name, code == selectedCode, SnapshotData(0, code, onSelect))
        }
    }
}
