// Stand-in (forwarders): Java-callable names for the material3 composables the phone
// shell (app/ui7/ComposeScreens) calls under invented names whose JVM names are mangled (Surface, Scaffold,
// ModalBottomSheet, Text over an AnnotatedString). R8 dropped the constant arguments the app left at their
// defaults, so a null, 0 or 0L here stands for the material3 default.
@file:JvmName("PhoneShellParts")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * A packed colour of 0L becomes Color.Unspecified here, so wherever a content colour is then taken
 * from contentColorFor of that value, it falls back to the current LocalContentColor, whereas
 * material3 derives it from the container colour it actually uses.
 */
private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

// A slot with a receiver or a parameter. A ComposableLambda is called through its own 3-argument invoke: Kotlin's
// checked cast to a 3-argument function type refuses it (it reports arity 2).
@Suppress("UNCHECKED_CAST")
private fun call3(content: Any, p1: Any?, c: Composer) {
    if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(p1, c, 0)
    else (content as Function3<Any?, Composer, Int, Any?>)(p1, c, 0)
}

@Suppress("UNCHECKED_CAST")
private fun slot2(f: Any?): (@Composable () -> Unit)? =
    (f as? Function2<Composer, Int, Any?>)?.let { fn -> { fn(currentComposer, 0) } }

@Suppress("UNCHECKED_CAST")
@Composable
fun shellSurface(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
                 shadowElevation: Float, content: Any) {
    val c = color(color)
    // A color of 0L reaches Surface as Color.Unspecified, not as material3's default
    // colorScheme.surface.
    Surface(modifier ?: Modifier, shape ?: RectangleShape, c,
        if (contentColor == 0L) contentColorFor(c) else color(contentColor),
        androidx.compose.ui.unit.Dp(tonalElevation), androidx.compose.ui.unit.Dp(shadowElevation)) {
        (content as Function2<Composer, Int, Any?>)(currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun shellScaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
                  fabPosition: Int, containerColor: Long, contentColor: Long, content: Any) {
    val c = color(containerColor)
    // Any fabPosition other than 0 gives FabPosition.Center here, so Start or EndOverlay cannot be
    // chosen, unlike the material3 Scaffold, which takes the value as given.
    Scaffold(modifier ?: Modifier, slot2(topBar) ?: {}, slot2(bottomBar) ?: {}, slot2(snackbarHost) ?: {},
        slot2(floatingActionButton) ?: {}, if (fabPosition == 0) FabPosition.End else FabPosition.Center,
        if (c == Color.Unspecified) androidx.compose.material3.MaterialTheme.colorScheme.background else c,
        if (contentColor == 0L) contentColorFor(c) else color(contentColor)) { padding: PaddingValues ->
        call3(content, padding, currentComposer)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun shellBottomSheet(onDismiss: () -> Unit, modifier: Modifier?, state: SheetState, containerColor: Long, content: Any) {
    val c = color(containerColor)
    ModalBottomSheet(onDismiss, modifier ?: Modifier, state,
        containerColor = if (c == Color.Unspecified) BottomSheetDefaults.ContainerColor else c) {
        call3(content, this, currentComposer)
    }
}

@Composable
fun shellAnnotatedText(text: AnnotatedString, modifier: Modifier?, style: TextStyle?) {
    Text(text, modifier ?: Modifier, style = style ?: androidx.compose.material3.LocalTextStyle.current)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun shellNavigationRail(modifier: Modifier?, containerColor: Long, contentColor: Long, header: Any?, content: Any) {
    val c = color(containerColor)
    val h = header as? Function3<ColumnScope, Composer, Int, Any?>
    androidx.compose.material3.NavigationRail(modifier ?: Modifier,
        if (c == Color.Unspecified) androidx.compose.material3.NavigationRailDefaults.ContainerColor else c,
        if (contentColor == 0L) contentColorFor(c) else color(contentColor),
        if (h == null) null else ({ h(this, currentComposer, 0) })) {
        call3(content, this, currentComposer)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun shellNavigationBar(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Any) {
    val c = color(containerColor)
    androidx.compose.material3.NavigationBar(modifier ?: Modifier,
        if (c == Color.Unspecified) androidx.compose.material3.NavigationBarDefaults.containerColor else c,
        if (contentColor == 0L) contentColorFor(c) else color(contentColor)) {
        call3(content, this, currentComposer)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun shellNavigationBarItem(scope: androidx.compose.foundation.layout.RowScope, selected: Boolean, onClick: () -> Unit, icon: Any,
                           modifier: Modifier?, label: Any?) {
    scope.NavigationBarItem(selected, onClick, slot2(icon) ?: {}, modifier ?: Modifier, label = slot2(label))
}
