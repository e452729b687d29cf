// Stand-in (forwarder): minified name of ComposableLambdaImpl. `new f_2(key, block, tracked)` builds the real
// ComposableLambda (composableLambdaInstance) and hands every invoke on to it.
package j1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class f_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
