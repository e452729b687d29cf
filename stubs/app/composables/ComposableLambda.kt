// Stand-in (forwarder): invented name of ComposableLambdaImpl; `new ComposableLambda(key, block, tracked)` builds the real
// ComposableLambda (composableLambdaInstance) and hands every invoke on to it.
package app.composables

import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
