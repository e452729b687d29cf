// Stand-in (forwarder): b1.m1_2 is the minified SnapshotMutableLongStateImpl that the
// inlined mutableLongStateOf(...) builds with `new`; it is a real MutableLongState, and g() is its longValue.
package b1

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class m1_2(value: Long) : MutableLongState by mutableLongStateOf(value) {
    fun g(): Long = longValue
}
