package app.ui5

import android.content.SharedPreferences
import android.view.View
import android.view.Window
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import app.carretera.WindowFlagDisposable
import app.core.FailedState
import app.core.InterfaceOption
import app.core.QualityOption
import app.core.ReadyState
import app.core.Settings2
import app.core.StartScreenOption
import app.bellebex.BellebexException
import app.bellebex.Pin
import app.torbevo.SignIn
import app.iptv.Season
import app.iptv.SeriesGroup
import app.iptv.SeriesItem
import app.iptv.VodGroup
import app.iptv.VodItem
import kotlin.math.floor
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Each instance runs only the branch chosen by id, and casts dispatcher and the argument to the
 * types that branch expects. A mismatched pair throws ClassCastException at call time, not at
 * construction.
 */
class LambdaDispatcher(@JvmField val id: Int, @JvmField val dispatcher: Any?) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return when (id) {
            0 -> throw IllegalStateException("library branch " + id)
            1 -> {
                (dispatcher as SharedPreferences).edit().putStringSet("seen", it as Set<String>).apply()
                Unit
            }
            2 ->
                dispatcher as View
            3 ->
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            4 -> throw IllegalStateException("library branch " + id)
            5 ->
                SignIn.withPin(it as SignIn, FailedState(dispatcher as Exception))
            6 ->
                SignIn.withPin(it as SignIn, ReadyState(dispatcher as Pin, false))
            7 ->
                SignIn.withPin(it as SignIn, FailedState(dispatcher as BellebexException))
            8 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            9 -> {
                // A null window skips the flag but still yields a disposable.
                val window = dispatcher as Window?
                // 128 keeps the screen on while the effect is active.
                window?.addFlags(128)
                WindowFlagDisposable(window, 1)
            }
            10 ->
                "m:" + (dispatcher as VodGroup).name + "/" + (it as VodItem).id
            11 ->
                "s:" + (dispatcher as SeriesGroup).name + "/" + (it as SeriesItem).id
            12 ->
                (dispatcher as Season).episodes[it as Int].id
            13 -> {
                (dispatcher as MutableFloatState).floatValue = it as Float
                Unit
            }
            14 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            15 ->
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            16 ->
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            17 ->
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            18 -> {
                val block = dispatcher as (Any?, Any?) -> Any?
                val converter = Float.VectorConverter
                val scope = it as AnimationScope<Float, AnimationVector1D>
                // The velocity is handed over as a plain Float, converted from the one-dimensional
                // animation vector.
                block(scope.value, converter.convertFromVector(scope.velocityVector))
                Unit
            }
            19 ->
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            20 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            21 -> {
                // Draws a square matrix of modules centred in the canvas.
                val modules = dispatcher as Array<BooleanArray>
                val drawScope = it as DrawScope
                val count = modules.size
                // An empty matrix draws nothing.
                if (count != 0) {
                    val countF = count.toFloat()
                    // Cells are whole pixels so modules line up. For example, 25 modules on a
                    // 200x300 canvas give 8 px cells, a 200 px matrix and an origin of (0, 50).
                    var cellSize = floor(drawScope.size.minDimension / countF)
                    // With more modules than pixels, cells stay 1 px, so the matrix overflows and
                    // the origin goes negative.
                    if (cellSize < 1f) {
                        cellSize = 1f
                    }
                    val matrixSize = countF * cellSize
                    val origin = Offset(
                        (drawScope.size.width - matrixSize) / 2,
                        (drawScope.size.height - matrixSize) / 2
                    )
                    for (row in 0 until count) {
                        val cells = modules[row]
                        // Each row uses its own length, so rows may differ in size.
                        for (column in cells.indices) {
                            if (cells[column]) {
                                drawScope.drawRect(
                                    Color.Black,
                                    topLeft = Offset(column * cellSize + origin.x, row * cellSize + origin.y),
                                    size = Size(cellSize, cellSize)
                                )
                            }
                        }
                    }
                }
                Unit
            }
            22 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            23 -> throw IllegalStateException("library branch " + id)
            24 -> throw IllegalStateException("library branch " + id)
            25 -> throw IllegalStateException("library branch " + id)
            26 -> throw IllegalStateException("library branch " + id)
            27 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            28 -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
            else -> {
                throw IllegalStateException("kind " + id + " waits in LambdaDispatcherPendingCases.kt.txt")
            }
        }
    }
}

// Library code that R8 merged into LambdaDispatcher.kt, kept below as a comment, out of the build (the real libraries
// are on the classpath and used instead). Not compiled: the when branches as they stood.
/*
            0 -> {
                // Records a state read for the scope currently being observed.
                val observer = dispatcher as SnapshotStateObserver
                // Reads and scope maps are updated under the observedScopeMaps lock.
                synchronized(observer.observedScopeMaps) {
                    // This requires an active observation: currentMap and currentScope must be
                    // set, and the value read must be non-null, or !! throws.
                    val scopeMap = observer.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read map is created once per scope and also stored in scopeToValues, so
                    // later reads in the same scope reuse it.
                    if (reads == null) {
                        reads = MutableObjectIntMap<Any>()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues[scope] = reads
                    }
                    scopeMap.recordRead(it!!, token, scope, reads)
                }
                Unit
            }
            4 -> {
                val serializer = dispatcher as ObjectSerializer<*>
                val builder = it as ClassSerialDescriptorBuilder
                // The serializer's annotations are copied onto the descriptor being built.
                builder.annotations = serializer._annotations
                Unit
            }
            23 -> {
                // Builds the cached border drawing for the node's outline.
                val node = dispatcher as BorderModifierNode
                val cacheScope = it as CacheDrawScope
                // A negative width or a zero-size box skips the border, and only the content is
                // drawn.
                if (cacheScope.density * node.width.value >= 0f && cacheScope.size.minDimension > 0f) {
                    // A zero width still draws a 1 px hairline. Otherwise the width rounds up to
                    // whole pixels, e.g. 1.dp at density 2.75 gives ceil(2.75) = 3 px.
                    val strokeWidthPx = if (node.width == Dp(0f)) {
                        1f
                    } else {
                        ceil(cacheScope.density * node.width.value)
                    }
                    // The stroke is capped at half the smaller side, rounded up. For a 5 px side,
                    // a 3 px stroke stays 3, since ceil(2.5) = 3.
                    val strokeWidth = min(strokeWidthPx, ceil(cacheScope.size.minDimension / 2))
                    val halfStroke = strokeWidth / 2
                    // Strokes are centred on their line, so the rectangle is inset by half the
                    // stroke to keep the outer edge on the bounds.
                    val topLeft = Offset(halfStroke, halfStroke)
                    val borderSize = Size(
                        cacheScope.size.width - strokeWidth,
                        cacheScope.size.height - strokeWidth
                    )
                    // When two strokes would overlap (3 * 2 = 6 > 5 in the example above), the
                    // whole shape is filled instead of outlined.
                    val fillArea = strokeWidth * 2 > cacheScope.size.minDimension
                    val outline = node.shape.createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                    when (outline) {
                        is Outline.Generic -> {
                            val brush = node.brush
                            if (fillArea) {
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    drawPath(outline.path, brush)
                                }
                            } else {
                                val colorFilter: ColorFilter?
                                val config: ImageBitmapConfig
                                if (brush is SolidColor) {
                                    // The mask bitmap already carries the brush alpha, so the tint
                                    // uses full alpha to avoid applying it twice.
                                    colorFilter = BlendModeColorFilter(brush.value.copy(alpha = 1f), BlendMode.SrcIn)
                                    config = ImageBitmapConfig.Alpha8
                                } else {
                                    config = ImageBitmapConfig.Argb8888
                                    colorFilter = null
                                }
                                val pathBounds = outline.path.getBounds()
                                val top = pathBounds.top
                                val left = pathBounds.left
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                val borderCache = node.borderCache!!
                                var borderPath = borderCache.borderPath
                                if (borderPath == null) {
                                    borderPath = Path()
                                    borderCache.borderPath = borderPath
                                }
                                borderPath.reset()
                                borderPath.addRect(pathBounds)
                                // This leaves the region inside the path bounds but outside the
                                // outline; it is used later to erase the outer half of the stroke.
                                borderPath.op(borderPath, outline.path, PathOperation.Difference)
                                var cachedBitmap: ImageBitmap? = null
                                val pixelSize = IntSize(
                                    ceil(pathBounds.right - left).toInt(),
                                    ceil(pathBounds.bottom - top).toInt()
                                )
                                val cache = node.borderCache!!
                                var imageBitmap = cache.imageBitmap
                                var canvas = cache.canvas
                                // An Argb8888 bitmap can hold either config, so it is reused for
                                // Alpha8 too; an Alpha8 bitmap is reused only for Alpha8.
                                val compatibleConfig = imageBitmap?.config == ImageBitmapConfig.Argb8888 ||
                                    config == imageBitmap?.config
                                // The bitmap is rebuilt when missing, smaller than the current
                                // size, or of an incompatible config; otherwise it and its canvas
                                // are reused.
                                if (imageBitmap == null || canvas == null ||
                                    cacheScope.size.width > imageBitmap.width ||
                                    cacheScope.size.height > imageBitmap.height ||
                                    !compatibleConfig
                                ) {
                                    imageBitmap = ImageBitmap(pixelSize.width, pixelSize.height, config)
                                    cache.imageBitmap = imageBitmap
                                    canvas = Canvas(imageBitmap)
                                    cache.canvas = canvas
                                }
                                var drawScope = cache.canvasDrawScope
                                if (drawScope == null) {
                                    drawScope = CanvasDrawScope()
                                    cache.canvasDrawScope = drawScope
                                }
                                val drawContext = drawScope.drawContext
                                val drawParams = drawScope.drawParams
                                val drawSize = pixelSize.toSize()
                                val layoutDirection = cacheScope.layoutDirection
                                // The CanvasDrawScope is shared through the cache, so its
                                // parameters are saved here and restored after drawing into the
                                // bitmap.
                                val previousDensity = drawParams.density
                                val previousLayoutDirection = drawParams.layoutDirection
                                val previousCanvas = drawParams.canvas
                                val previousSize = drawParams.size
                                drawParams.density = cacheScope
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = canvas
                                drawParams.size = drawSize
                                canvas.save()
                                // The reused bitmap may hold an older border, so it is cleared
                                // first.
                                drawScope.drawRect(Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                val translateLeft = -left
                                val translateTop = -top
                                // This shifts the path bounds' top-left to the bitmap origin; the
                                // result is drawn back at pathBounds.left/top below.
                                drawContext.transform.translate(translateLeft, translateTop)
                                try {
                                    // The stroke is twice as wide but centred on the outline, and
                                    // its outer half is erased next. This leaves a band of
                                    // strokeWidth inside the shape.
                                    drawScope.drawPath(outline.path, brush, style = Stroke(strokeWidth * 2))
                                    // Scale slightly so the inner pixels of the stroke are cleared too.
                                    val scaleX = (drawScope.size.width + 1) / drawScope.size.width
                                    val scaleY = (drawScope.size.height + 1) / drawScope.size.height
                                    val pivot = drawScope.center
                                    val savedSize = drawContext.size
                                    drawContext.canvas.save()
                                    try {
                                        drawContext.transform.scale(scaleX, scaleY, pivot)
                                        // DstOut removes the stroke wherever the outside region
                                        // covers it.
                                        drawScope.drawPath(borderPath, brush, blendMode = BlendMode.DstOut)
                                    } finally {
                                        drawContext.canvas.restore()
                                        drawContext.size = savedSize
                                    }
                                } finally {
                                    // The translation is undone in finally so the shared draw
                                    // scope stays consistent even if drawing throws.
                                    drawContext.transform.translate(-translateLeft, -translateTop)
                                }
                                canvas.restore()
                                drawParams.density = previousDensity
                                drawParams.layoutDirection = previousLayoutDirection
                                drawParams.canvas = previousCanvas
                                drawParams.size = previousSize
                                imageBitmap.prepareToDraw()
                                cachedBitmap = imageBitmap
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    translate(pathBounds.left, pathBounds.top) {
                                        drawImage(cachedBitmap!!, srcSize = pixelSize, colorFilter = colorFilter)
                                    }
                                }
                            }
                        }
                        is Outline.Rounded -> {
                            val brush = node.brush
                            val roundRect = outline.roundRect
                            if (roundRect.isSimple) {
                                val cornerRadius = roundRect.topLeftCornerRadius
                                val stroke = Stroke(strokeWidth)
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    when {
                                        fillArea -> drawRoundRect(brush, cornerRadius = cornerRadius)
                                        // A corner radius smaller than half the stroke cannot be
                                        // shrunk for an inset stroke. Instead the full rounded
                                        // rect is filled with the inner rectangle clipped out.
                                        cornerRadius.x < halfStroke -> clipRect(
                                            strokeWidth,
                                            strokeWidth,
                                            size.width - strokeWidth,
                                            size.height - strokeWidth,
                                            ClipOp.Difference
                                        ) {
                                            drawRoundRect(brush, cornerRadius = cornerRadius)
                                        }
                                        else -> drawRoundRect(
                                            brush,
                                            topLeft,
                                            borderSize,
                                            CornerRadii.shrink(halfStroke, cornerRadius),
                                            style = stroke
                                        )
                                    }
                                }
                            } else {
                                if (node.borderCache == null) {
                                    node.borderCache = BorderCache()
                                }
                                val borderCache = node.borderCache!!
                                var borderPath = borderCache.borderPath
                                if (borderPath == null) {
                                    borderPath = Path()
                                    borderCache.borderPath = borderPath
                                }
                                borderPath.reset()
                                borderPath.addRoundRect(roundRect)
                                // With fillArea the uncut rounded rect is filled, covering the
                                // whole shape.
                                if (!fillArea) {
                                    val insetPath = Path()
                                    val right = roundRect.width - strokeWidth
                                    val bottom = roundRect.height - strokeWidth
                                    // The inner edge sits a full stroke in, so each corner radius
                                    // is reduced by the whole stroke width before subtracting.
                                    val topLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.topLeftCornerRadius)
                                    val topRightRadius = CornerRadii.shrink(strokeWidth, roundRect.topRightCornerRadius)
                                    val bottomLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomLeftCornerRadius)
                                    val bottomRightRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomRightCornerRadius)
                                    insetPath.addRoundRect(
                                        RoundRect(
                                            strokeWidth,
                                            strokeWidth,
                                            right,
                                            bottom,
                                            topLeftRadius,
                                            topRightRadius,
                                            bottomRightRadius,
                                            bottomLeftRadius
                                        )
                                    )
                                    borderPath.op(borderPath, insetPath, PathOperation.Difference)
                                }
                                val path = borderPath
                                cacheScope.onDrawWithContent {
                                    drawContent()
                                    drawPath(path, brush)
                                }
                            }
                        }
                        is Outline.Rectangle -> {
                            val brush = node.brush
                            // When filling, the whole box is painted; otherwise an inset stroke
                            // keeps the outer edge on the bounds.
                            val rectTopLeft = if (fillArea) Offset.Zero else topLeft
                            val rectSize = if (fillArea) cacheScope.size else borderSize
                            val rectStyle: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                            cacheScope.onDrawWithContent {
                                drawContent()
                                drawRect(brush, rectTopLeft, rectSize, style = rectStyle)
                            }
                        }
                    }
                } else {
                    cacheScope.onDrawWithContent {
                        drawContent()
                    }
                }
            }
            24 -> {
                val found = dispatcher as Ref.BooleanRef
                val node = it as TraversableNode
                // Once any visited node was an enabled scrollable container, the flag stays true.
                // Every node visited must be a ScrollableContainerNode, or the cast throws.
                val hasScrollable = found.element || (node as ScrollableContainerNode).enabled
                found.element = hasScrollable
                // This returns false as soon as an enabled scrollable container has been found.
                !hasScrollable
            }
            25 -> {
                val node = dispatcher as ClickableNode
                // Clicks on a disabled node are ignored.
                if (node.enabled) {
                    node.onClick()
                }
                Unit
            }
            26 -> {
                // Applies a scroll delta, keeping the fractional part for the next call.
                val state = dispatcher as ScrollState
                val delta = it as Float
                // The leftover fraction from the last call is added, so sub-pixel deltas build up
                // instead of being lost.
                val absolute = state.value + delta + state.accumulator
                val newValue = absolute.coerceIn(0f, state.maxValue.toFloat())
                val changed = absolute != newValue
                val consumed = newValue - state.value
                // Only whole pixels are applied to value, and the rounding error carries over. For
                // example, value 10, accumulator 0.3 and delta 1.4 give 11.7; consumed is 1.7, so
                // value becomes 12 and the accumulator becomes -0.3.
                val consumedInt = Math.round(consumed)
                state.value = state.value + consumedInt
                state.accumulator = consumed - consumedInt
                // An unclamped scroll reports the full delta. A clamped one reports only what
                // fitted: value 98, max 100 and delta 5 give 2.
                if (changed) consumed else delta
            }
*/
/* imports used only by the library branches:
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.shapes.CornerRadii
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
*/
