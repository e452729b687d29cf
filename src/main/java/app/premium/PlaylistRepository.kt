/*
 * Syncs the app's IPTV playlists, current playlist selection, favourite channel ids and a set of
 * default-keyed values with a remote profile. toUiState builds outgoing values from local state.
 * restoreState writes incoming values into the local stores and returns an updated Session.
 * serialize reduces each piece to a hash so that changes emits only when a hash differs.
 * loadChannelCategories maps channel ids to categories for both directions. Session.adoptedCurrent
 * carries a remote current-playlist value that matched no local list from restoreState over to
 * toUiState.
 */
package app.premium

import app.fetch.AppServices
import app.iptv.Addon
import app.iptv.IptvList
import app.iptv.M3uFile
import app.iptv.M3uUrl
import app.iptv.Xtream
import app.update.StationListAction
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

// The shapes this client reads: the playlist table's flows, the snapshot codec's list and value helpers.
private val app.iptv.PlaylistRepository.listsFlow get() = lists
private val app.iptv.PlaylistRepository.selectedIdFlow get() = selectedId
private suspend fun app.iptv.PlaylistRepository.mergeLists(lists: List<IptvList>) = importLists(lists)
private fun IptvList.toJsonObject(): JsonObject = X25519Keys.playlistToJsonObject(this)
private fun JsonObject.str(key: String): String? = SnapshotCodec.getStringValue(this, key)
private fun JsonObject.sanitize(): JsonObject? = SnapshotCodec.sanitizeList(this)
private fun JsonElement.hash(): String = SnapshotCodec.valueHash(this)
private fun JsonElement?.sanitizeOrEmpty(): JsonElement = X25519Keys.sanitizeOrEmpty(this)
private val DEFAULT_LIST_KEYS: List<String> = SnapshotCodec.defaultListKeys

/**
 * Holds no state besides container, so every call reads the current values of the container's
 * flows and stores.
 */
class PlaylistRepository(val container: AppServices) : SyncClient {

    // Maps each channel id to its categories: from the session's sections, else fetched per channel.
    suspend fun loadChannelCategories(lists: List<String>, session: Session): Map<String, Set<Any>> {
        // Builds a reverse index from channel id to the sections that list it, e.g. sections
        // {tv:[a,b], radio:[a]} give a→{tv,radio} and b→{tv}.
        val reverse: Map<String, Set<String>> = buildMap<String, MutableSet<String>> {
            for ((cat, ids) in session.sections as Map<String, List<String>>) {
                for (id in ids) getOrPut(id) { mutableSetOf() }.add(cat)
            }
        }
        // Ids found in no section fall back to fetchChannelSet. A non-null result becomes a
        // one-element set, and null gives an empty set. Duplicate ids in lists collapse to one
        // key.
        return lists.associateWith { id ->
            reverse[id] ?: (container.fetchChannelSet(id)?.let { setOf<Any>(it) } ?: emptySet())
        }
    }

    /**
     * Only lists whose source is neither M3uFile nor Addon are sent, hashed or treated as known
     * ids. Each call returns a fresh copy.
     */
    fun activePlaylists(): ArrayList<IptvList> =
        ArrayList(
            container.playlists.listsFlow.value.filter {
                it.source !is M3uFile && it.source !is Addon
            }
        )

    override suspend fun toUiState(session: Session, profile: Profile?): DeviceValues {
        // Starts from the profile's own favorites object, so a remote category that is not
        // rewritten below keeps its remote array.
        val profileFavs = profile?.values?.get("favorites") as? JsonObject ?: JsonObject(emptyMap())
        val sections = LinkedHashMap<String, JsonElement>(profileFavs)

        val favorites = container.settings.favoritesState.value
        val favCategories = loadChannelCategories(favorites, session)
        // For each category, the local favourites whose categories include it replace the
        // profile's array, in favoritesState order.
        for (cat in categories) {
            val ids = container.settings.favoritesState.value
                .filter { id -> (favCategories[id] ?: emptySet()).contains(cat) }
            // Categories with no local favorites are only written when the profile already has them.
            if (ids.isEmpty() && !profileFavs.containsKey(cat)) continue
            // When a category is empty locally but present in the profile, an empty array is
            // written, which clears it remotely.
            sections[cat] = JsonArray(ids.map { JsonPrimitive(it) })
        }

        val lists = activePlaylists()
        val playlists = ArrayList(lists.map { it.toJsonObject() })

        val localCurrent = container.playlists.selectedIdFlow.value
        // If a remote value was adopted and the local selection has not changed since, the remote
        // value is echoed back unchanged. Otherwise a selection that names an active playlist is
        // sent as its id. Failing both, the adopted value or JsonNull is sent.
        val currentPlaylist = session.adoptedCurrent.let { adopted ->
            when {
                adopted != null && localCurrent == adopted.local -> adopted.web
                localCurrent != null && activePlaylists().any { it.id == localCurrent } ->
                    JsonPrimitive(localCurrent)
                else -> adopted?.web ?: JsonNull
            }
        }

        return DeviceValues(playlists, currentPlaylist, JsonObject(sections), container.snapshotValues())
    }

    override suspend fun restoreState(map: LinkedHashMap<String, Any?>, session: Session, profile: Profile?): Session {
        var sess = session

        (map["iptv-lists"] as? JsonArray)?.let { items ->
            val restored = ArrayList<IptvList>()
            // Entries that are not objects, lack an id, fail sanitizing or have an unknown type
            // are skipped. A missing name, url or credential becomes "".
            for (item in items) {
                val obj = item as? JsonObject ?: continue
                val id = obj.str("id") ?: continue
                val sanitized = obj.sanitize() ?: continue
                val name = sanitized.str("name") ?: ""
                restored += when (sanitized.str("type")) {
                    "m3u" -> IptvList(id, name, M3uUrl(sanitized.str("url") ?: ""), 0L)
                    "xtream" -> IptvList(
                        id,
                        name,
                        Xtream(
                            sanitized.str("server") ?: "",
                            sanitized.str("username") ?: "",
                            sanitized.str("password") ?: "",
                        ),
                        0L,
                    )
                    else -> null
                } ?: continue
            }
            // Lists are merged before iptv-current is handled, so an id restored here counts as
            // known below. The merge runs even when restored is empty.
            container.playlists.mergeLists(restored)
        }

        // Checks key presence rather than value, so an explicit null still takes the adoption
        // branch.
        if ("iptv-current" in map) {
            val value = map.getValue("iptv-current") as JsonElement?
            val name = (value as? JsonPrimitive)?.takeIf { it.isString }?.content
            val known = name != null && activePlaylists().any { it.id == name }
            if (known && name != null) {
                container.playlists.selectPlaylist(name)
                // A matched id is applied locally, so there is nothing to echo back and the
                // adoption is cleared.
                sess = sess.copy(adoptedCurrent = null)
            } else {
                // Records the local selection at this moment together with the remote value.
                // toUiState keeps echoing the remote value back until the local selection changes.
                sess = sess.copy(
                    adoptedCurrent = Adopted(
                        container.playlists.selectedIdFlow.value,
                        value,
                    ),
                )
            }
        }

        (map["favorites"] as? JsonObject)?.let { sections ->
            val current = container.settings.favoritesState.value
            // Categories are computed from the incoming session, before the sections are replaced
            // at the end.
            val categoriesByChannel = loadChannelCategories(current, session)
            val webIds = ArrayList<String>()
            for (cat in categories) {
                val ids: List<JsonElement> = sections[cat] as? JsonArray ?: emptyList()
                webIds += ids.mapNotNull { (it as? JsonPrimitive)?.content }
            }
            // Only local favourites with no known category are kept. Categorised ones are replaced
            // by the remote lists.
            val localOnly = current.filter { id ->
                categoriesByChannel[id].isNullOrEmpty()
            }
            // Remote ids come first, then local-only ones, and the first occurrence wins, e.g. web
            // [a,b] plus local-only [c,a] gives [a,b,c].
            val merged = (webIds + localOnly).distinct()
            container.settings.updatePreferences(
                StationListAction(0, merged) as (MutablePreferences) -> Unit,
            )
        }

        // Only keys in DEFAULT_LIST_KEYS are forwarded to valueSyncer, with an empty timestamp
        // map.
        val remote = LinkedHashMap<String, Any?>()
        for ((key, value) in map) {
            if (key in DEFAULT_LIST_KEYS) remote[key] = value
        }
        if (remote.isNotEmpty()) container.valueSyncer.mergeAndPersist(remote as Map<String, JsonElement>, mapOf<String, Long>())

        // The new sections come from the profile, not from map.
        return sess.copy(sections = extractFavorites(profile))
    }

    /** The hashes of serialize() each time the lists, the current list, the favourites or the synced values change. */
    override val changes: Flow<Any?>
        get() = combine(container.playlists.listsFlow, container.playlists.selectedIdFlow, container.settings.favoritesState,
            container.valueSyncer.valuesReadOnly) { _, _, _, _ -> serialize() }.distinctUntilChanged().drop(1)

    /**
     * Produces one hash per synced key. A null selection is hashed as an empty string. Favourites
     * are hashed as one flat list, so a change that only moves an id between categories leaves the
     * hash unchanged.
     */
    fun serialize(): LinkedHashMap<String, String> {
        val lists = activePlaylists()
        val base: Map<String, String> = mapOf(
            "iptv-lists" to JsonArray(lists.map { it.toJsonObject() }).hash(),
            "iptv-current" to JsonPrimitive(container.playlists.selectedIdFlow.value ?: "").hash(),
            "favorites" to JsonArray(
                container.settings.favoritesState.value.map { JsonPrimitive(it) },
            ).hash(),
        )
        // A missing or null snapshot value goes through sanitizeOrEmpty before hashing, so every
        // default key always gets a hash.
        val defaults = DEFAULT_LIST_KEYS.associateWith { key ->
            (container.snapshotValues()[key] as JsonElement?).sanitizeOrEmpty().hash()
        }
        return LinkedHashMap(base).apply { putAll(defaults) }
    }

    companion object {

        /**
         * This order sets the order in which categories are written and read in both directions.
         */
        @JvmField
        val categories: List<String> = listOf("tv", "radio", "music")

        @JvmStatic
        fun extractFavorites(profile: Profile?): Map<String, List<String>> {
            val sections = profile?.values?.get("favorites") as? JsonObject
                ?: return emptyMap()
            val remote = LinkedHashMap<String, List<String>>()
            for (cat in categories) {
                val ids: List<JsonElement> = sections[cat] as? JsonArray ?: emptyList()
                remote[cat] = ids.mapNotNull { (it as? JsonPrimitive)?.content }
            }
            val out = LinkedHashMap<String, List<String>>()
            for ((cat, ids) in remote) {
                if (ids.isNotEmpty()) out[cat] = ids
            }
            return out
        }
    }
}
