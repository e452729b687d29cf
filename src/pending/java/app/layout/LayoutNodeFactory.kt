/*
 * Builds a layout node on each call from a new Host made with the stored values. The cast of owner
 * to Owner throws ClassCastException if the view does not implement it.
 */
package app.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import app.saved.StateStore
import app.state.ScopeState

internal class LayoutNodeFactory(
    private val context: Context,
    private val onInvalidate: (Owner) -> Unit,
    private val scope: ScopeState,
    private val layoutParams: StateStore,
    private val depth: Int,
    private val owner: View,
) : () -> LayoutNode {
    override fun invoke(): LayoutNode =
        (Host(context, onInvalidate, scope, layoutParams, depth, owner as Owner).getLayoutNode())
}
