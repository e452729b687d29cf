@file:JvmName("LambdaItems")

package app.ui7

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.browse.CatalogViewModel
import app.settings.TvScreens
import app.vod.Credentials
import tv.ixdelio.app.R

/**
 * The fixed items of the catalogue's chip rows (LambdaItem): 0 the phone's "All" chip before the categories, 3 and 4 the
 * TV films and series options (shown when the catalogue has both), 5 the TV "All" option before the categories.
 * "All" is chosen while no category is; choosing it clears the category.
 */
@Composable
fun LambdaItemContent(model: CatalogViewModel, kind: Int) {
    val all = model.getSelectedCategory().isEmpty()
    when (kind) {
        0 -> FilterChip(all, { model.toggleCategory("") }, { Text(stringResource(R.string.vod_all)) }, Modifier.testTag("vod-category-all"))
        3, 4 -> {
            val section = if (kind == 3) Credentials.MOVIES else Credentials.SERIES
            Box(Modifier.testTag(if (kind == 3) "tv-vod-movies" else "tv-vod-series")) {
                TvScreens.optionItem(stringResource(if (kind == 3) R.string.vod_movies else R.string.vod_series), model.getSection() == section,
                    null, { model.setSection(section) }, currentComposer, 0, 4)
            }
        }
        else -> Box(Modifier.testTag("tv-vod-category-all")) {
            TvScreens.optionItem(stringResource(R.string.vod_all), all, null, { model.toggleCategory("") }, currentComposer, 0, 4)
        }
    }
}
