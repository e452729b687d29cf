// Stand-in (forwarder): the statics the app reads under androidx.compose.ui.focus.FocusRequester's minified name
// s1.s_2 (the type itself is re-pointed to FocusRequester): b = FocusRequester.Default, b(r) = r.requestFocus().
package s1

import androidx.compose.ui.focus.FocusRequester

object s_2 {
    @JvmField val b: FocusRequester = FocusRequester.Default
    @JvmStatic fun b(requester: FocusRequester) {
        requester.requestFocus()
    }
}
