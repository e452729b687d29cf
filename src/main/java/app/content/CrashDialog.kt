@file:JvmName("CrashDialog")

package app.content

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dispatch.ComposeFunction
import app.update.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The crash report dialog with consent, over either shell while a report waits in CrashReporter.PENDING_STATE (a
 * consented one is sent at start and never waits there): the crash title, ScreenContent kind 0 (the text and an
 * optional note) and ComposeFunction's Send (kind 1, focused) and Don't send buttons, whose answer runs
 * PendingCleanupTask label 0: send the report with the note, or delete it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CrashReportDialog() {
    CrashReporter.PENDING_STATE.collectAsState().value ?: return
    val context = LocalContext.current.applicationContext
    val note = remember { mutableStateOf("") }
    val decide = remember {
        nb.c_2<Any?, Any?> { upload ->
            AppContainer.appScope().launch(Dispatchers.IO) {
                (PendingCleanupTask(upload as Boolean, context, note, null, 0) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
    }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = rememberComposableLambda(-1300510022, true, ComposeFunction(decide, 1)) as @Composable () -> Unit,
        dismissButton = rememberComposableLambda(-1300510023, true, ComposeFunction(decide, 2)) as @Composable () -> Unit,
        title = { ComposableSingletons.spacer.invoke(currentComposer, 0) },
        text = rememberComposableLambda(-1300510021, true, ScreenContent(note, 0)) as @Composable () -> Unit,
    )
}
