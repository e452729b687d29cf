/*
 * Keeps the saved favourites, recents, last channel and player settings from a DataStore of
 * Preferences, mirrored in state flows. The collector started in init parses each stored snapshot
 * through applyPreferences into every flow. A read error is turned into empty preferences, so the
 * defaults apply. scopeJob completes on the first snapshot, which is what awaitLoaded waits for.
 * Writes go through updatePreferences, which edits the store and applies the saved snapshot at
 * once; updateAndSave rewrites stored channel ids through a remap table.
 */
package app.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.InterfaceOption
import app.core.QualityOption
import app.core.Settings2
import app.core.StartScreenOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app's preferences on DataStore, exposed as state flows.
 */
class SettingsRepository(
    private val api: DataStore<Preferences>,
    scope: CoroutineScope
) {
    private val _favorites = MutableStateFlow<List<String>>(emptyList())

    /** IDs of the favorite channels. */
    val favorites: StateFlow<List<String>> = _favorites.asStateFlow()

    /** The same favourites under the name the sync client and the multiview read. */
    val favoritesState: StateFlow<List<String>> get() = favorites

    private val _recents = MutableStateFlow<List<String>>(emptyList())

    /** Last channels opened, most recent first. */
    val recents: StateFlow<List<String>> = _recents.asStateFlow()

    private val _lastChannel = MutableStateFlow<String?>(null)

    /** The last channel played, `null` if none. */
    val lastChannel: StateFlow<String?> = _lastChannel.asStateFlow()

    /**
     * Shown until the first snapshot arrives; each value matches the fallback in
     * readPlayerSettings, so an empty store yields exactly these settings.
     */
    private val _playerSettings = MutableStateFlow(
        Settings2(
            StartScreenOption.TV,
            QualityOption.AUTO,
            false,
            "ES",
            "ES",
            "ixdelio",
            false,
            false,
            true,
            false,
            0,
            true,
            "",
            InterfaceOption.AUTO
        )
    )
    val playerSettings: StateFlow<Settings2> = _playerSettings.asStateFlow()

    /**
     * Used only as a loaded signal: it is completed, never cancelled, and awaitLoaded joins it.
     */
    private val scopeJob = Job()

    /** Starts loading the preferences. */
    init {
        scope.launch {
            // The collector lives as long as scope, so later edits also reach the flows; catch
            // replaces a failed read with one empty snapshot, which gives all defaults and still
            // marks loading as done.
            api.data.catch { emit(emptyPreferences()) }.collect { prefs ->
                applyPreferences(prefs)
                // Runs on every snapshot, but only the first call has an effect, since completing
                // an already completed Job does nothing.
                scopeJob.complete()
            }
        }
    }

    /** Suspends until the preferences are loaded. */
    suspend fun awaitLoaded() {
        scopeJob.join()
    }

    /**
     * An empty id is stored as is, and applyPreferences then reads it back as no last channel.
     */
    suspend fun setLastChannel(id: String) = updatePreferences { it[LAST_CHANNEL] = id }

    suspend fun updatePreferences(transform: (MutablePreferences) -> Unit) {
        // edit applies transform atomically and returns the saved snapshot; applying it here makes
        // the flows current before this returns, and the collector later applies the same values
        // again.
        val prefs = api.edit(transform)
        applyPreferences(prefs)
    }

    suspend fun editPreferences(block: (MutablePreferences) -> Unit) = updatePreferences { block(it) }

    private fun applyPreferences(prefs: Preferences) {
        // Every flow is rebuilt from the whole snapshot, so a key missing from it falls back to
        // its default.
        _favorites.value = parseIdList(prefs[FAVORITES])
        _recents.value = parseIdList(prefs[RECENTS])
        val last = prefs[LAST_CHANNEL]
        _lastChannel.value = if (last == null || last.isEmpty()) null else last
        _playerSettings.value = readPlayerSettings(prefs)
    }

    /**
     * Remapea los ids de los canales guardados (favoritos, recientes y último canal) según
     * `remap`. Devuelve si algo cambió.
     *
     * @param remap id sustituido ⇒ id nuevo
     */
    suspend fun updateAndSave(remap: Map<String, String>): Boolean {
        awaitLoaded()
        // This snapshot only decides the early return; a read error becomes empty preferences,
        // which has nothing to remap and returns false.
        val prefs = api.data.catch { emit(emptyPreferences()) }.first()
        val match = decodeSettings(remap, prefs)
        val updatedFavorites = match.first
        val updatedRecents = match.second
        val updatedLastChannel = match.third
        if (updatedFavorites == null && updatedRecents == null && updatedLastChannel == null) {
            return false
        }
        // decodeSettings runs again on the preferences inside the edit, so the rewrite is based on
        // the store's current contents rather than the snapshot read above.
        updatePreferences { mutable ->
            val (favorites, recents, lastChannel) = decodeSettings(remap, mutable)
            // Written one id a line, the form parseIdList reads back, trimming and skipping blank
            // lines.
            if (favorites != null) mutable[FAVORITES] = favorites.joinToString("\n")
            if (recents != null) mutable[RECENTS] = recents.joinToString("\n")
            if (lastChannel != null) mutable[LAST_CHANNEL] = lastChannel
        }
        return true
    }

    /**
     * The key names are what is stored on disk, so renaming one leaves values saved under the old
     * name unread.
     */
    companion object {
        val FAVORITES = stringPreferencesKey("favorites")
        val RECENTS = stringPreferencesKey("recents")
        val LAST_CHANNEL = stringPreferencesKey("last_channel")
        val START_SCREEN = stringPreferencesKey("start_screen")
        val QUALITY = stringPreferencesKey("quality")
        val SOFTWARE_DECODER = booleanPreferencesKey("software_decoder")
        val TV_REGION = stringPreferencesKey("tv_region")
        val RADIO_REGION = stringPreferencesKey("radio_region")
        val SKIN = stringPreferencesKey("skin")
        val COUNTRY_ASKED = booleanPreferencesKey("country_asked")
        val GLASSES = booleanPreferencesKey("glasses")
        val EXTERNAL_SCREEN = booleanPreferencesKey("external_screen")
        val BIG_SUBTITLES = booleanPreferencesKey("big_subtitles")
        val VOLUME_BOOST = intPreferencesKey("volume_boost")
        val AUDIO_LANGUAGE = stringPreferencesKey("audio_language")
        val PLAYER_GESTURES = booleanPreferencesKey("player_gestures")
        val INTERFACE = stringPreferencesKey("interface")

        /**
         * Remaps the saved channel ids (favorites, recents, last channel) through `map`,
         * reading straight from `settings`.
         *
         * @return each element rewritten, `null` where nothing changes.
         */
        fun decodeSettings(map: Map<String, String>, settings: Preferences): Triple<List<String>?, List<String>?, String?> {
            // Example: map {"a"→"b"} with favorites "a\nc" gives ["b","c"], which differs and is
            // returned; recents "c" is unchanged and gives null; a last channel "x" with no entry
            // also gives null.
            val orig = parseIdList(settings[FAVORITES])
            val remapped = remap(orig, map)
            // List equality compares contents in order, so a map that sends ids to themselves
            // reports no change.
            val favorites = if (remapped == orig) null else remapped
            val recentsOld = parseIdList(settings[RECENTS])
            val recentsNew = remap(recentsOld, map)
            val recentsFinal = if (recentsNew == recentsOld) null else recentsNew
            val raw2 = settings[LAST_CHANNEL]
            var lastChannel: String? = null
            if (raw2 != null) {
                // An id missing from the map, or mapped to itself, leaves lastChannel null,
                // meaning no change.
                val mapped = map[raw2] ?: raw2
                if (mapped != raw2) lastChannel = mapped
            }
            return Triple(favorites, recentsFinal, lastChannel)
        }

        /** Ids are stored one a line; a missing value or blank lines give no ids. */
        fun parseIdList(raw: String?): List<String> =
            raw?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

        /** Each id replaced by its entry in [map], when it has one. */
        fun remap(ids: List<String>, map: Map<String, String>): List<String> = ids.map { map[it] ?: it }

        /** The player and interface settings; a missing or unknown stored value keeps its default. */
        fun readPlayerSettings(prefs: Preferences): Settings2 = Settings2(
            StartScreenOption.entries.firstOrNull { it.name == prefs[START_SCREEN] } ?: StartScreenOption.TV,
            QualityOption.entries.firstOrNull { it.name == prefs[QUALITY] } ?: QualityOption.AUTO,
            prefs[SOFTWARE_DECODER] ?: false,
            prefs[TV_REGION] ?: "ES",
            prefs[RADIO_REGION] ?: "ES",
            prefs[SKIN] ?: "ixdelio",
            prefs[COUNTRY_ASKED] ?: false,
            prefs[GLASSES] ?: false,
            prefs[EXTERNAL_SCREEN] ?: true,
            prefs[BIG_SUBTITLES] ?: false,
            prefs[VOLUME_BOOST] ?: 0,
            prefs[PLAYER_GESTURES] ?: true,
            prefs[AUDIO_LANGUAGE] ?: "",
            InterfaceOption.entries.firstOrNull { it.name == prefs[INTERFACE] } ?: InterfaceOption.AUTO,
        )
    }
}
