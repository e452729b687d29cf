// Stand-in (forwarder): invented name of ComposableLambdaImpl. `new ComposerLambda(key, block, tracked)` builds the
// real ComposableLambda (composableLambdaInstance) and hands every invoke on to it (as j1.f_2 does).
package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposerLambda(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
