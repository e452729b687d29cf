// Stand-in for androidx.tv:tv-material (not served at any version here). Written from the app's callers, with
// only the members they use, built on material3 and foundation. The parameter lists follow tv-material 1.0 so
// the callers' $changed/$default masks fit; composables that take value classes get a @JvmName so the Java
// forwarders (t7.*, e2.c_2, l1_2) can reach them. Focus changes the look: a focused clickable surface takes its
// focused colours, shape, border and scale.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.focusGroup
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The TV colour roles the app reads (dark defaults). */
@Immutable
open class ColorScheme(
    val primary: Color = Color(0xFFA8C7FA), val onPrimary: Color = Color(0xFF062E6F),
    val primaryContainer: Color = Color(0xFF0842A0), val onPrimaryContainer: Color = Color(0xFFD3E3FD),
    val secondary: Color = Color(0xFFC2C7CF), val onSecondary: Color = Color(0xFF2C3137),
    val secondaryContainer: Color = Color(0xFF42474E), val onSecondaryContainer: Color = Color(0xFFDEE3EB),
    val background: Color = Color(0xFF111318), val onBackground: Color = Color(0xFFE2E2E9),
    val surface: Color = Color(0xFF111318), val onSurface: Color = Color(0xFFE2E2E9),
    val surfaceVariant: Color = Color(0xFF43474E), val onSurfaceVariant: Color = Color(0xFFC4C6CF),
    val inverseSurface: Color = Color(0xFFE2E2E9), val inverseOnSurface: Color = Color(0xFF2E3036),
    val error: Color = Color(0xFFFFB4AB), val onError: Color = Color(0xFF690005),
    val border: Color = Color(0xFF8E9099), val scrim: Color = Color.Black,
)

/** The TV type scale. */
@Immutable
open class Typography(
    @JvmField val displayLarge: TextStyle = TextStyle(fontSize = 57.sp, lineHeight = 64.sp),
    @JvmField val displayMedium: TextStyle = TextStyle(fontSize = 45.sp, lineHeight = 52.sp),
    @JvmField val displaySmall: TextStyle = TextStyle(fontSize = 36.sp, lineHeight = 44.sp),
    @JvmField val headlineLarge: TextStyle = TextStyle(fontSize = 32.sp, lineHeight = 40.sp),
    @JvmField val headlineMedium: TextStyle = TextStyle(fontSize = 28.sp, lineHeight = 36.sp),
    @JvmField val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp),
    @JvmField val titleLarge: TextStyle = TextStyle(fontSize = 22.sp, lineHeight = 28.sp),
    @JvmField val titleMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium),
    @JvmField val titleSmall: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    @JvmField val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    @JvmField val bodyMedium: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    @JvmField val bodySmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    @JvmField val labelLarge: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    @JvmField val labelMedium: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
    @JvmField val labelSmall: TextStyle = TextStyle(fontSize = 11.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
)

val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }
val LocalContentColor = staticCompositionLocalOf { Color.White }
val LocalTextStyle = staticCompositionLocalOf { TextStyle.Default }

object MaterialTheme {
    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
}

/**
 * This stub's MaterialTheme takes no shapes argument, unlike tv-material's, which also takes and
 * provides a set of shapes. Here only the colour scheme and the type scale are provided, with the
 * scheme's onSurface as the content colour.
 */
@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, typography: Typography = MaterialTheme.typography,
                  content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography,
        LocalContentColor provides colorScheme.onSurface, content = content)
}

/** The content colour that goes with a container colour of the current scheme. */
@Composable
@ReadOnlyComposable
@JvmName("contentColorFor")
fun contentColorFor(backgroundColor: Color): Color {
    val s = MaterialTheme.colorScheme
    return when (backgroundColor) {
        s.primary -> s.onPrimary
        s.primaryContainer -> s.onPrimaryContainer
        s.secondary -> s.onSecondary
        s.secondaryContainer -> s.onSecondaryContainer
        s.background -> s.onBackground
        s.surface -> s.onSurface
        s.surfaceVariant -> s.onSurfaceVariant
        s.inverseSurface -> s.inverseOnSurface
        s.error -> s.onError
        else -> LocalContentColor.current
    }
}

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    val textColor = color.takeOrElseColor { style.color.takeOrElseColor { LocalContentColor.current } }
    androidx.compose.foundation.text.BasicText(
        text = text, modifier = modifier,
        style = style.merge(color = textColor, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight, fontFamily = fontFamily, textDecoration = textDecoration, fontStyle = fontStyle, letterSpacing = letterSpacing),
        onTextLayout = onTextLayout, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines,
    )
}

private inline fun Color.takeOrElseColor(block: () -> Color): Color = if (this != Color.Unspecified) this else block()

@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}

/** A border drawn around a surface, inset by [inset]. */
@Immutable
open class Border(val border: BorderStroke, insetDp: Float, val shape: Shape) {
    val inset: Dp = insetDp.dp

    companion object {
        @JvmField val None = Border(BorderStroke(0.dp, Color.Transparent), 0f, RectangleShape)
    }
}

fun Border(border: BorderStroke, inset: Dp = 0.dp, shape: Shape = RectangleShape): Border = Border(border, inset.value, shape)

@Immutable
class Glow(val elevationColor: Color, val elevation: Dp) {
    companion object { @JvmField val None = Glow(Color.Transparent, 0.dp) }
}

@Immutable
open class ClickableSurfaceShape(val shape: Shape, val focusedShape: Shape, val pressedShape: Shape, val disabledShape: Shape, val focusedDisabledShape: Shape)

@Immutable
open class ClickableSurfaceColors(
    val containerColor: Color, val contentColor: Color, val focusedContainerColor: Color, val focusedContentColor: Color,
    val pressedContainerColor: Color, val pressedContentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color,
)

@Immutable
open class ClickableSurfaceScale(val scale: Float, val focusedScale: Float, val pressedScale: Float, val disabledScale: Float, val focusedDisabledScale: Float) {
    companion object { @JvmField val None = ClickableSurfaceScale(1f, 1f, 1f, 1f, 1f) }
}

@Immutable
open class ClickableSurfaceBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border, val disabledBorder: Border, val focusedDisabledBorder: Border)

@Immutable
class ClickableSurfaceGlow(val glow: Glow, val focusedGlow: Glow, val pressedGlow: Glow)

object ClickableSurfaceDefaults {
    fun shape(shape: Shape = RoundedCornerShape(8.dp), focusedShape: Shape = shape, pressedShape: Shape = shape,
              disabledShape: Shape = shape, focusedDisabledShape: Shape = disabledShape) =
        ClickableSurfaceShape(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)

    @Composable
    @ReadOnlyComposable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = contentColorFor(pressedContainerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = contentColor,
    ) = ClickableSurfaceColors(containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor)

    fun scale(scale: Float = 1f, focusedScale: Float = 1.1f, pressedScale: Float = scale, disabledScale: Float = scale,
              focusedDisabledScale: Float = disabledScale) =
        ClickableSurfaceScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    fun border(border: Border = Border.None, focusedBorder: Border = border, pressedBorder: Border = focusedBorder,
               disabledBorder: Border = border, focusedDisabledBorder: Border = disabledBorder) =
        ClickableSurfaceBorder(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder)

    fun glow(glow: Glow = Glow.None, focusedGlow: Glow = glow, pressedGlow: Glow = glow) = ClickableSurfaceGlow(glow, focusedGlow, pressedGlow)
}

/** A clickable TV surface: its look follows focus (focused colours, shape, border and a larger scale). */
@Composable
@JvmName("Surface")
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    glow: ClickableSurfaceGlow = ClickableSurfaceDefaults.glow(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // This stub accepts tonalElevation and glow but never reads them, and it never applies the
    // chosen border's inset. Tv-material's Surface tints its container colour by the tonal
    // elevation, draws the glow of the current state, and places the border at its inset from the
    // surface's edge.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val look = SurfaceLook.of(enabled, focused, pressed)
    val s = look.pick(shape.shape, shape.focusedShape, shape.pressedShape, shape.disabledShape, shape.focusedDisabledShape)
    val container = look.pick(colors.containerColor, colors.focusedContainerColor, colors.pressedContainerColor,
        colors.disabledContainerColor, colors.disabledContainerColor)
    val contentColor = look.pick(colors.contentColor, colors.focusedContentColor, colors.pressedContentColor,
        colors.disabledContentColor, colors.disabledContentColor)
    val b = look.pick(border.border, border.focusedBorder, border.pressedBorder, border.disabledBorder, border.focusedDisabledBorder)
    val sc = look.pick(scale.scale, scale.focusedScale, scale.pressedScale, scale.disabledScale, scale.focusedDisabledScale)
    Box(
        modifier = modifier
            .scale(sc)
            .then(if (b.border.width > 0.dp) Modifier.border(b.border, b.shape) else Modifier)
            .clip(s)
            .background(container, s)
            .combinedClickable(interactionSource = source, indication = null, enabled = enabled, onLongClick = onLongClick, onClick = onClick)
            .focusable(enabled = enabled, interactionSource = source),
        propagateMinConstraints = true,
    ) {
        // As the library's surface: the content sits in an inner box (which takes the surface's size), so an aligned child is
        // placed in the surface rather than stretched over it.
        CompositionLocalProvider(LocalContentColor provides contentColor) { Box(content = content) }
    }
}

/** Which of a control's five looks applies. */
internal enum class SurfaceLook {
    Default, Focused, Pressed, Disabled, FocusedDisabled;

    fun <T> pick(default: T, focused: T, pressed: T, disabled: T, focusedDisabled: T): T = when (this) {
        Default -> default; Focused -> focused; Pressed -> pressed; Disabled -> disabled; FocusedDisabled -> focusedDisabled
    }

    companion object {
        fun of(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
            !enabled && focused -> FocusedDisabled
            !enabled -> Disabled
            pressed -> Pressed
            focused -> Focused
            else -> Default
        }
    }
}

/** A focusable list row of the TV list: headline with optional supporting, leading and trailing content. */
@Composable
@JvmName("ListItem")
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape? = null,
    colors: ListItemColors? = null,
    scale: ClickableSurfaceScale? = null,
    border: ClickableSurfaceBorder? = null,
    glow: ClickableSurfaceGlow? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val c = colors ?: ListItemDefaults.colors()
    val itemColors = if (selected) ClickableSurfaceColors(c.selectedContainerColor, c.selectedContentColor,
        c.focusedSelectedContainerColor, c.focusedSelectedContentColor, c.pressedSelectedContainerColor, c.pressedSelectedContentColor,
        c.disabledContainerColor, c.disabledContentColor) else ClickableSurfaceColors(c.containerColor, c.contentColor,
        c.focusedContainerColor, c.focusedContentColor, c.pressedContainerColor, c.pressedContentColor, c.disabledContainerColor, c.disabledContentColor)
    Surface(
        onClick = onClick, modifier = modifier.defaultMinSize(minHeight = 48.dp), onLongClick = onLongClick, enabled = enabled,
        tonalElevation = tonalElevation, shape = shape ?: ClickableSurfaceDefaults.shape(), colors = itemColors,
        scale = scale ?: ClickableSurfaceDefaults.scale(focusedScale = 1.02f), border = border ?: ClickableSurfaceDefaults.border(),
        glow = glow ?: ClickableSurfaceDefaults.glow(), interactionSource = interactionSource,
    ) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (leadingContent != null) {
                Box(contentAlignment = Alignment.Center) { leadingContent() }
                Spacer(Modifier.width(12.dp))
            }
            Column(Modifier.weight(1f)) {
                overlineContent?.let { CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelSmall) { it() } }
                CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleMedium) { headlineContent() }
                supportingContent?.let { CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodySmall) { it() } }
            }
            if (trailingContent != null) {
                Spacer(Modifier.width(12.dp))
                trailingContent()
            }
        }
    }
}

/** The colours of a list row in each of its states. */
@Immutable
open class ListItemColors(
    val containerColor: Color, val contentColor: Color, val focusedContainerColor: Color, val focusedContentColor: Color,
    val pressedContainerColor: Color, val pressedContentColor: Color, val selectedContainerColor: Color, val selectedContentColor: Color,
    val disabledContainerColor: Color, val disabledContentColor: Color, val focusedSelectedContainerColor: Color,
    val focusedSelectedContentColor: Color, val pressedSelectedContainerColor: Color, val pressedSelectedContentColor: Color,
)

object ListItemDefaults {
    val TonalElevation: Dp = 0.dp

    @Composable
    @ReadOnlyComposable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = contentColorFor(pressedContainerColor),
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f),
        selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        focusedSelectedContainerColor: Color = focusedContainerColor,
        focusedSelectedContentColor: Color = focusedContentColor,
        pressedSelectedContainerColor: Color = pressedContainerColor,
        pressedSelectedContentColor: Color = pressedContentColor,
    ) = ListItemColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
        pressedContentColor, selectedContainerColor, selectedContentColor, disabledContainerColor, disabledContentColor,
        focusedSelectedContainerColor, focusedSelectedContentColor, pressedSelectedContainerColor, pressedSelectedContentColor)
}

enum class DrawerValue { Closed, Open }

/** Whether the navigation drawer is open; the drawer opens while focus is inside it. */
open class DrawerState(initialValue: DrawerValue = DrawerValue.Closed) {
    private val state = androidx.compose.runtime.mutableStateOf(initialValue)
    val currentValue: DrawerValue get() = state.value
    fun setValue(value: DrawerValue) { state.value = value }

    companion object {
        @JvmField val Saver: androidx.compose.runtime.saveable.Saver<DrawerState, DrawerValue> =
            androidx.compose.runtime.saveable.Saver(save = { it.currentValue }, restore = { DrawerState(it) })
    }
}

interface NavigationDrawerScope {
    val hasFocus: Boolean
}

/** A side drawer beside the content; it widens (Open) while it holds the focus. */
@Composable
fun NavigationDrawer(
    drawerContent: @Composable NavigationDrawerScope.(DrawerValue) -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = androidx.compose.runtime.saveable.rememberSaveable(saver = DrawerState.Saver) { DrawerState() },
    content: @Composable () -> Unit,
) {
    var focused by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    val scope = object : NavigationDrawerScope { override val hasFocus: Boolean get() = focused }
    Row(modifier) {
        Box(Modifier.onFocusChangedFixed { has ->
            focused = has
            drawerState.setValue(if (has) DrawerValue.Open else DrawerValue.Closed)
        }.focusGroupFixed()) {
            Column { scope.drawerContent(drawerState.currentValue) }
        }
        Box(Modifier.weight(1f)) { content() }
    }
}

private fun Modifier.onFocusChangedFixed(block: (Boolean) -> Unit): Modifier = this.onFocusChanged { block(it.hasFocus) }

private fun Modifier.focusGroupFixed(): Modifier = this.focusGroup()

/** The colours of a drawer item in each state (inactive = while the drawer is closed). */
@Immutable
open class NavigationDrawerItemColors(
    val containerColor: Color, val contentColor: Color, val inactiveContentColor: Color, val focusedContainerColor: Color,
    val focusedContentColor: Color, val pressedContainerColor: Color, val pressedContentColor: Color, val selectedContainerColor: Color,
    val selectedContentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color,
    val disabledInactiveContentColor: Color, val focusedSelectedContainerColor: Color, val focusedSelectedContentColor: Color,
    val pressedSelectedContainerColor: Color, val pressedSelectedContentColor: Color,
)

object NavigationDrawerItemDefaults {
    // Nothing in this stub sizes a drawer item by these two widths, so NavigationDrawerItem below
    // keeps the width its modifier and content give it. Tv-material's item instead animates its
    // width from the collapsed value to the expanded one as the drawer gains focus.
    val CollapsedDrawerItemWidth: Dp = 56.dp
    val ExpandedDrawerItemWidth: Dp = 256.dp
}

/** One destination of the drawer: the icon always, the label only while the drawer is open. */
@Composable
fun NavigationDrawerScope.NavigationDrawerItem(
    selected: Boolean,
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: NavigationDrawerItemColors? = null,
    content: @Composable () -> Unit,
) {
    val s = MaterialTheme.colorScheme
    val c = colors ?: NavigationDrawerItemColors(Color.Transparent, s.onSurface, s.onSurface.copy(alpha = 0.4f), s.inverseSurface,
        s.inverseOnSurface, s.inverseSurface, s.inverseOnSurface, s.secondaryContainer.copy(alpha = 0.4f), s.onSecondaryContainer,
        Color.Transparent, s.onSurface, s.onSurface.copy(alpha = 0.4f), s.inverseSurface, s.inverseOnSurface, s.inverseSurface, s.inverseOnSurface)
    val content0 = if (hasFocus) c.contentColor else c.inactiveContentColor
    val surfaceColors = if (selected) ClickableSurfaceColors(c.selectedContainerColor, c.selectedContentColor, c.focusedSelectedContainerColor,
        c.focusedSelectedContentColor, c.pressedSelectedContainerColor, c.pressedSelectedContentColor, c.disabledContainerColor, c.disabledContentColor)
    else ClickableSurfaceColors(c.containerColor, content0, c.focusedContainerColor, c.focusedContentColor, c.pressedContainerColor,
        c.pressedContentColor, c.disabledContainerColor, if (hasFocus) c.disabledContentColor else c.disabledInactiveContentColor)
    Surface(onClick = onClick, modifier = modifier, enabled = enabled, colors = surfaceColors,
        shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(50)), scale = ClickableSurfaceScale.None) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            leadingContent()
            if (hasFocus) {
                Spacer(Modifier.width(12.dp))
                content()
            }
        }
    }
}
