@file:JvmName("SettingsChange")

package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.core.Settings2
import app.update.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * How a settings row changes a setting: the row's action maps the current player settings to new
 * ones (ItemCopier and MultiCaseLambda step a region, the quality, the start screen ...), and the
 * result is written back to the preferences, from which the repository's playerSettings follow.
 */

/** The element after [current] in [values], wrapping to the first; the first one when [current] is absent. */
fun nextCyclic(values: List<*>, current: Any?): Any? = values[(values.indexOf(current) + 1) % values.size]

/** Applies [change] to the stored player settings, in [scope]. */
fun changeSettings(scope: CoroutineScope, repository: SettingsRepository, change: (Any?) -> Any?): Job =
    scope.launch { saveSettings(repository, change(repository.playerSettings.value) as Settings2) }

/** Writes every player setting of [settings] to the preferences. */
suspend fun saveSettings(repository: SettingsRepository, settings: Settings2) {
    repository.updatePreferences { writeSettings(it, settings) }
}

private fun writeSettings(prefs: MutablePreferences, s: Settings2) {
    prefs[SettingsRepository.START_SCREEN] = s.startScreen.name
    prefs[SettingsRepository.QUALITY] = s.quality.name
    prefs[SettingsRepository.SOFTWARE_DECODER] = s.softwareDecoder
    prefs[SettingsRepository.TV_REGION] = s.tvRegion
    prefs[SettingsRepository.RADIO_REGION] = s.radioRegion
    prefs[SettingsRepository.SKIN] = s.skin
    prefs[SettingsRepository.COUNTRY_ASKED] = s.countryAsked
    prefs[SettingsRepository.GLASSES] = s.glasses
    prefs[SettingsRepository.EXTERNAL_SCREEN] = s.externalScreen
    prefs[SettingsRepository.BIG_SUBTITLES] = s.bigSubtitles
    prefs[SettingsRepository.VOLUME_BOOST] = s.volumeBoost
    prefs[SettingsRepository.PLAYER_GESTURES] = s.playerGestures
    prefs[SettingsRepository.AUDIO_LANGUAGE] = s.audioLanguage
    prefs[SettingsRepository.INTERFACE] = s.ui.name
}

/**
 * Adds the channel to the favourites (at the end) or takes it out when it is there already;
 * true when it was added.
 */
suspend fun toggleFavorite(repository: SettingsRepository, channelId: String): Boolean {
    val current = repository.favorites.value
    val added = channelId !in current
    val next = if (added) current + channelId else current - channelId
    repository.updatePreferences { it[SettingsRepository.FAVORITES] = next.joinToString("\n") }
    return added
}
