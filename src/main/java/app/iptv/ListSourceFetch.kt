package app.iptv

/**
 * Variant 0 requests series categories; any other value requests VOD categories.
 */
internal class ListSourceFetch(private val source: XtreamClient, private val variant: Int) {

    // La variante elige qué categorías se piden.
    suspend fun fetch(): List<Category> = if (variant == 0) source.getSeriesCategories() else source.getVodCategories()
}
