// Stand-in (forwarder): "Refresher" is the app's name for androidx.compose.ui.focus.FocusRequester (it is created
// by remember { FocusRequester() } and handed to Modifier.focusRequester). The objects must be real FocusRequesters,
// so callers type them as FocusRequester; the static calls refresh/requestFocus hand on to requestFocus(). This is
// the one home of the name: callers under focus.*, app.focus.*, s1.*, refresh.* point here.
package app.refresh

import androidx.compose.ui.focus.FocusRequester

object Refresher {
    /** requester.requestFocus(); returns Unit (callers keep it as an outcome). */
    @JvmStatic fun refresh(requester: FocusRequester): Any {
        requester.requestFocus()
        return Unit
    }

    @JvmStatic fun requestFocus(requester: FocusRequester) {
        requester.requestFocus()
    }
}
