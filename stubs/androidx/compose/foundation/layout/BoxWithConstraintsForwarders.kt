// Stand-in (forwarder): the bounds of a BoxWithConstraintsScope in dp, whose Kotlin
// getters (maxWidth, maxHeight: Dp) Java cannot call.
@file:JvmName("BoxWithConstraintsForwarders")

package androidx.compose.foundation.layout

fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
