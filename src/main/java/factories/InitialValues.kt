package factories

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui7.SourceType

/**
 * The initial states of the add-playlist form's saveable fields (IptvScreens.addPlaylistForm), by kind: 22 the
 * source type (URL first), 23-27 the text fields (URL, server, user, password, name), empty.
 */
class InitialValues(val kind: Int) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = if (kind == 22) mutableStateOf(SourceType.URL) else mutableStateOf("")
}
