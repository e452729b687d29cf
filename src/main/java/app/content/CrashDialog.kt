@file:JvmName("CrashDialog")

package app.content

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import app.update.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The crash report dialog with consent, over either shell while a report waits in CrashReporter.PENDING_STATE (a
 * consented one is sent at start and never waits there): the crash title, ScreenContent kind 0 (the text and an
 * optional note) and Send / Don't send, which run PendingCleanupTask label 0 (send it with the note, or delete it).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CrashReportDialog() {
    CrashReporter.PENDING_STATE.collectAsState().value ?: return
    val context = LocalContext.current.applicationContext
    val note = remember { mutableStateOf("") }
    val focus = remember { FocusRequester() }
    val decide = { upload: Boolean ->
        AppContainer.appScope().launch(Dispatchers.IO) {
            (PendingCleanupTask(upload, context, note, null, 0) as suspend CoroutineScope.() -> Unit)(this)
        }
        Unit
    }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton({ decide(true) }, Modifier.focusRequester(focus)) { ComposableSingletons.crashSendButton.invoke(this, currentComposer, 0) }
        },
        dismissButton = {
            TextButton({ decide(false) }) { ComposableSingletons.crashDontSendButton.invoke(this, currentComposer, 0) }
        },
        title = { ComposableSingletons.spacer.invoke(currentComposer, 0) },
        text = rememberComposableLambda(-1300510021, true, ScreenContent(note, 0)) as @Composable () -> Unit,
    )
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
