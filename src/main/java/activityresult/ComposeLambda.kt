package activityresult

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.browse.BrowseRepository
import app.iptv.M3uFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The document picker's result in the add-playlist form (IptvScreens.addPlaylistForm): the picked file is read off the
 * main thread (androidx.lifecycle.p_2 kind 14: its extension and text, or null when unreadable, blank or too large),
 * then added as a file playlist under the typed name, or the file's extension when none is typed. An unreadable file
 * raises the form's error flag; a readable one clears it. A cancelled pick (no uri) does nothing.
 */
class ComposeLambda(
    private val scope: CoroutineScope,
    private val repository: BrowseRepository,
    private val context: Context,
    private val fileErrored: MutableState<Boolean>,
    private val name: MutableState<String>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val read = androidx.lifecycle.p_2(context, uri, null, 14) as suspend CoroutineScope.() -> Any?
            val picked = withContext(Dispatchers.IO, read) as Pair<*, *>?
            if (picked == null) {
                fileErrored.value = true
            } else {
                fileErrored.value = false
                val typed = name.value
                repository.addSource(if (typed.isBlank()) picked.first as String else typed, M3uFile.INSTANCE, picked.second as String)
            }
        }
    }
}
