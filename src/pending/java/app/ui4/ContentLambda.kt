/*
 * Packs one of eight composable bodies into a single two-argument function object, chosen by the
 * integer kind fixed at construction. Calling invoke with a composer and a change mask casts the
 * three stored slots to the types that branch expects. It then either skips the group or emits the
 * layout, and every path returns the unit instance. Several branches build a layout node by hand
 * in the same fixed order: start a reusable node, create or reuse it, set the measure policy,
 * local map, key hash and modifier, then run the child content and close the node. Remembered
 * values are read from the composer in a fixed sequence per branch, so that sequence must stay the
 * same on every pass.
 */
package app.ui4

import a.ScrollModifiers
import app.dispatch2.LongHashing
import app.state.ComposeState
import app.state.Composer
import app.state.ComposerCompanion
import app.state.ComposerUtils
import app.state.CompositionLocalMap
import app.state.EmptyMarker
import app.state.MutableState
import app.content.StateLambda
import app.misc.ModifierLambda
import app.misc.MultiCaseLambda
import j1.ComposableLambda
import java.util.Locale
import k2.ContentListLambda
import k2.MeasurePolicy
import k2.StateMeasurePolicy
import k2.SubcomposeLayoutKt
import m2.ComposeNodeFactory
import m2.ComposeNodeSetter
import m2.ComposeNodeSetters
import n1.Alignment
import n1.Modifier
import n1.ModifierCompanion
import n1.ModifierMaterializer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import o3.ContentHelper
import app.pager.ModifierState
import app.pager.StateConfig
import app.settings.LayerLambda
import r.ScrollState
import app.ui.compose.Text
import u1.Shape
import x.Arrangement
import x.BoxLayoutKt
import x.ColumnKt
import x.ColumnScopeInstance
import x.IntrinsicSize
import x.PaddingValues
import x.RowColumnPolicy
import x0.ContentScope
import x0.IndicatorColors
import x0.MenuLayout
import x0.ScopeStateHolder
import x0.SlotLayouts
import ya.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda; [kind] selects the layout that [invoke] emits
 * from [value], [extra] and [content].
 */
class ContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Each branch computes the same two skip arguments from changed: bit 0, and whether the low
     * two bits differ from 2. For changed = 6, changed and 1 is 0 and changed and 3 is 2, so the
     * pair is 0 and false; for changed = 7 it is 1 and true. When shouldExecute returns false the
     * branch calls skipToGroupEnd and emits nothing. A kind outside 0..6 falls through to the
     * final branch, and each cast throws ClassCastException if a slot holds another type.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion: ModifierCompanion = ModifierCompanion.INSTANCE
        val empty: EmptyMarker = ComposerCompanion.empty
        val unit: Unit = Unit.INSTANCE
        when (kind) {
            0 -> {
                // Box whose modifier carries a remembered layout callback
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = value as Modifier
                    val state = extra as MutableState
                    // The callback is created only while the slot holds the empty marker, so it
                    // keeps the state passed on first composition; a different MutableState
                    // supplied later does not reach this remembered lambda.
                    var callback = composer.rememberedValue()
                    if (callback === empty) {
                        callback = StateLambda(state, 4)
                        composer.updateRememberedValue(callback)
                    }
                    val layoutModifier: Modifier =
                        androidx.compose.ui.layout.a_2.d(modifier, callback as Function1<Any?, Any?>)
                    val lambda = content as ComposableLambda
                    // The second argument is true here, while the final branch passes false with
                    // the same top-start alignment.
                    val measurePolicy: MeasurePolicy = BoxLayoutKt.boxMeasurePolicy(Alignment.topStart, true)
                    // The hash, local map and materialized modifier are all taken before
                    // startReusableNode, so they are ready to write into the node once it exists.
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, layoutModifier)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.nodeFactory
                    // Starting the node, then creating it on insertion or reusing the existing
                    // one, must come before the updateNode calls, which write into whichever node
                    // is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so an unchanged hash on recomposition causes no node write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LongHashing.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeSetters.setModifier)
                    // Takes the place of the lambda call followed by composer.end(true) that
                    // branches 2 and 7 write out directly.
                    ContentHelper.invokeAndEnd(0, lambda, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                // Text of the mapped value with its first letter upper-cased,
                // or the fallback text when the value is empty
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // value is cast before the skip check, so a non-String value throws even on a pass
                // that would be skipped.
                val content_s = value as String
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val label: String
                    // Example: with value "abc", the mapping from content is applied to "abc".
                    // With an empty value and a non-null extra, extra is shown unchanged. With an
                    // empty value and a null extra, the mapping is applied to the empty string.
                    if (content_s.length != 0 || extra == null) {
                        var mapped = (content as Function1<Any?, Any?>).invoke(content_s) as String
                        // The length check keeps mapped[0] from throwing on an empty result, which
                        // is then shown as is. Example: mapped "paused" becomes "P" plus "aused",
                        // giving "Paused".
                        if (mapped.length > 0) {
                            // Locale.ROOT makes the upper-casing the same under every device
                            // locale, avoiding language-specific rules such as the Turkish dotted
                            // i.
                            val upper = mapped[0].toString().uppercase(Locale.ROOT)
                            val rest = mapped.substring(1)
                            mapped = upper + rest
                        }
                        label = mapped
                    } else {
                        label = extra as String
                    }
                    // Only the label is supplied; every other optional argument is passed as null,
                    // zero or false.
                    Text.text(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        0b11111111111111110
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                // Scrollable column of intrinsic maximum width
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The value modifier is wrapped twice, first with MenuLayout.verticalPadding
                    // and then with IntrinsicSize.Max. The result goes with the ScrollState from
                    // extra to the scroll call, and this nesting fixes the order in which the
                    // wrappers apply.
                    val modifier: Modifier = ScrollModifiers.scroll(
                        androidx.compose.foundation.layout.a_2.r(
                            androidx.compose.foundation.layout.a_2.o(
                                value as Modifier,
                                0.0f,
                                MenuLayout.verticalPadding,
                                1
                            ),
                            IntrinsicSize.Max
                        ),
                        extra as ScrollState,
                        true,
                        true
                    )
                    val lambda = content as ComposableLambda
                    val measurePolicy: RowColumnPolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LongHashing.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeSetters.setModifier)
                    // The shared ColumnScopeInstance is the receiver and 6 the change value;
                    // end(true) afterwards closes the node opened by startReusableNode.
                    lambda.invoke(ColumnScopeInstance.INSTANCE, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                // "indicator" box with a state-driven graphics layer and a background
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // state is cast before the skip check, so this cast runs on every pass.
                val state = value as ComposeState
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier: Modifier = androidx.compose.ui.layout.a_2.c(modifierCompanion, "indicator")
                    // changed(state) is checked on every pass, and the layer block is rebuilt
                    // whenever it reports true. The block therefore always captures the current
                    // state, not the one from first composition.
                    val stateChanged = composer.changed(state)
                    var layerBlock = composer.rememberedValue()
                    if (stateChanged || layerBlock === empty) {
                        layerBlock = LayerLambda(state, 3)
                        composer.updateRememberedValue(layerBlock)
                    }
                    // extra supplies the colour and content the shape for the outer wrapper placed
                    // around the layered modifier.
                    BoxLayoutKt.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<Any?, Any?>),
                            (extra as IndicatorColors).indicatorColor,
                            content as Shape
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // content goes first and value second, with extra supplying the padding.
                    SlotLayouts.twoSlots(
                        content as ComposableLambda,
                        value as ComposableLambda,
                        extra as PaddingValues,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            5 -> {
                // Box laid out around a remembered state holder bound to a coroutine scope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Three remembered slots are read in sequence: coroutine scope, state holder,
                    // measure policy. Each is created only while its slot holds the empty marker.
                    // The reads must keep this order on every pass so that each cast receives its
                    // own object.
                    var scope = composer.rememberedValue()
                    if (scope === empty) {
                        scope = ComposerUtils.createCoroutineScope(composer)
                        composer.updateRememberedValue(scope)
                    }
                    val coroutineScope = scope as CoroutineScope
                    val config = extra as StateConfig
                    var holder = composer.rememberedValue()
                    if (holder === empty) {
                        // The holder is built once from the remembered scope and the config in
                        // extra, so a different config passed on later passes does not reach it.
                        holder = ScopeStateHolder(coroutineScope, config)
                        composer.updateRememberedValue(holder)
                    }
                    val stateHolder = holder as ScopeStateHolder
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.g()
                    // content is listed before value; the result of K over the pair is wrapped in
                    // a ContentListLambda and then a ComposableLambda, which becomes the node's
                    // child content.
                    val lambdas = android.support.v4.media.session.b_2.K(
                        arrayOf<Function2<*, *, *>>(content as ComposableLambda, value as ComposableLambda)
                    )
                    val listLambda = ContentListLambda(0, lambdas)
                    val lambda = ComposableLambda(1271844412, listLambda, true)
                    var policy = composer.rememberedValue()
                    if (policy === empty) {
                        // The policy depends only on the holder; since both are remembered once,
                        // they stay paired for the life of this group.
                        policy = StateMeasurePolicy(stateHolder)
                        composer.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as MeasurePolicy
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LongHashing.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeSetters.setModifier)
                    ContentHelper.invokeAndEnd(0, lambda, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            6 -> {
                // Subcomposed layout whose measure block is remembered per input
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // All three slots are cast before the skip check, so mismatched types fail even on
                // skipped passes.
                val content_final = extra as Function3<Any?, Any?, Any?, Any?>
                val thought = value as Function2<Any?, Any?, Any?>
                val simple_snapshot = content as ComposableLambda
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    val ux_weight: Modifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    // The non-short-circuiting or runs all three changed checks on every pass,
                    // keeping the composer's sequence of comparisons the same whichever input
                    // changed. With ||, a true first result would skip the other two checks.
                    val k_dynamic = composer.changed(simple_snapshot)
                        .or(composer.changed(thought))
                        .or(composer.changed(content_final))
                    var ir_2 = composer.rememberedValue()
                    if (k_dynamic || ir_2 === empty) {
                        // The measure block is rebuilt when content, value or extra changes, so it
                        // never holds lambdas from an earlier pass.
                        ir_2 = MultiCaseLambda(simple_snapshot, thought, content_final)
                        composer.updateRememberedValue(ir_2)
                    }
                    // The remembered block is cast to Function2 here, so MultiCaseLambda must
                    // implement it or this cast fails.
                    SubcomposeLayoutKt.subcomposeLayout(ux_weight, ir_2 as Function2<Any?, Any?, Any?>, composer, 6, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // Box with a composed modifier, content invoked in the given scope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val watched_state = value as ModifierState
                    val modifier: Modifier =
                        ModifierMaterializer.composed(modifierCompanion, ModifierLambda(11, watched_state))
                    val lambda = content as ComposableLambda
                    val scope = extra as ContentScope
                    // The second argument is false here, unlike the true passed in kind 0.
                    val measurePolicy: MeasurePolicy = BoxLayoutKt.boxMeasurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
                    val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory: ComposeNodeFactory = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeSetters.setCompositionLocalMap)
                    val setKeyHash: ComposeNodeSetter = ComposeNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        LongHashing.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeSetters.setModifier)
                    // Content runs with the ContentScope from extra as receiver and 6 as the
                    // change value, then end(true) closes the node.
                    lambda.invoke(scope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Set by the constructor and never changed. The values 0 to 6 each select their own branch;
     * any other value, including the 7 set by the first constructor, reaches the final branch.
     */
    @JvmField
    val kind: Int

    /**
     * value, extra and content are untyped and each branch casts them to what it needs, so a
     * constructor call must pair its kind with matching slot types.
     */
    @JvmField
    val value: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val content: Any?

    constructor(watched_state: ModifierState, sp: ComposableLambda, structural_snapshot: ContentScope) {
        // Fixes kind 7, which invoke handles in its final branch, with the watched state in value,
        // the lambda in content and the scope in extra.
        this.kind = 7
        this.value = watched_state
        this.content = sp
        this.extra = structural_snapshot
    }

    /**
     * Parameter names differ from the slots: content_final goes to content, thought to value and
     * simple_snapshot to extra. With i = 6 this fits kind 6 only when simple_snapshot is a
     * Function3.
     */
    constructor(content_final: ComposableLambda, thought: Function2<*, *, *>, simple_snapshot: Any?, i: Int) {
        this.kind = i
        this.content = content_final
        this.value = thought
        this.extra = simple_snapshot
    }

    /**
     * Stores the slots exactly as given and leaves all type checks to the branch that kind_final
     * selects.
     */
    constructor(thought: Any?, i: Any?, content_final: Any?, kind_final: Int) {
        this.kind = kind_final
        this.value = thought
        this.extra = i
        this.content = content_final
    }
}
