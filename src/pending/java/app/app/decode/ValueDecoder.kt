/*
 * Rebuilds saved values from their stored forms, or runs small checks on an argument, in one
 * function object whose branch is fixed by the integer given at construction. Stored lists are
 * unpacked by position, and nested entries go through savers from DecoderTable or SharedDecoders
 * by way of decodeMaybe, which turns a stored false or null into no value. Some branches rebuild
 * nothing: they test a character, clear a semantics node's active flag, or return Unit or null.
 * Calls share no state, so each result depends only on the type and the argument.
 */
package app.decode

import context.Element
import coroutines.ThreadElement
import font.Slant
import font.Synthesis
import font.TextAlignment
import locale.LocaleList
import material.ParentSemanticsNode
import node.ParentNode
import node.ParentNodes
import paint.Color2
import paint.ColorConversions
import paint.Colors
import scroll.Constraints
import scroll.ScrollState
import semantics.SemanticsBuilder
import state.StateSaver
import style.AlignmentValue
import style.Decoration
import style.Extra
import style.Height
import style.HeightMode
import style.Indent
import style.Layout
import style.OverflowKind
import style.Ratio
import style.Shift
import style.Spacing
import style.TextOverflow
import style.Transform
import style.Weight
import ui.Overlay
import unit.Offset

/**
 * Restores saved values; [type] selects which kind of value is rebuilt from the argument.
 */
internal class ValueDecoder(val type: Int) : (Any?) -> Any? {

    // Always selects type 20, whatever type is passed.
    constructor(type: Int, state: ScrollState) : this(20)

    /**
     * Each branch casts the argument to the shape it expects, so a wrong type throws
     * ClassCastException and a missing required entry throws NullPointerException through !!; any
     * type outside 0 to 20 falls to the final branch.
     */
    override fun invoke(args: Any?): Any? {
        when (type) {
            // Expects a list of at least three entries: a Weight, a Height and a non-null
            // HeightMode at index 2, or the call throws.
            0 -> {
                val list = args as List<Any>
                val weight = (list[0] as Weight?)!!.value
                val height = (list[1] as Height?)!!.value
                (list[2] as HeightMode?)!!
                return Layout(weight = weight, height = height)
            }

            // Expects five entries: the AccountRef kind at index 0, the item at index 1, two Ints
            // for width and height, then a String for position.
            1 -> {
                val list = args as List<Any>
                val action = (list[0] as AccountRef?)!!
                val width = (list[2] as Int?)!!
                val height = (list[3] as Int?)!!
                val position = (list[4] as String?)!!
                // The stored kind decides how the item at index 1 is restored.
                return when (action.ordinal) {
                    // For kinds 0 to 5 the item goes through the matching saver and must restore
                    // to a value, since a stored false or null makes decodeMaybe return null and
                    // !! then throws.
                    0 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<ItemSource>(DecoderTable.itemSourceSaver)!!,
                        position
                    )

                    1 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<ItemData>(DecoderTable.itemDataSaver)!!,
                        position
                    )

                    2 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<DetailText>(DecoderTable.detailTextSaver)!!,
                        position
                    )

                    3 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<ValueText>(DecoderTable.valueTextSaver)!!,
                        position
                    )

                    4 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<ActionItem>(DecoderTable.actionItemSaver)!!,
                        position
                    )

                    5 -> ItemSpec(
                        width,
                        height,
                        list[1].decodeMaybe<ContentRef>(DecoderTable.contentRefSaver)!!,
                        position
                    )

                    // Kind 6 keeps index 1 as a plain String, so a stored "abc" becomes
                    // ItemKind("abc") with no saver involved.
                    6 -> ItemSpec(
                        width,
                        height,
                        ItemKind((list[1] as String?)!!),
                        position
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Types 2 and 3 wrap the argument String directly, so a non-String argument throws.
            2 -> return DetailText(value = args as String)
            3 -> return ValueText(value = args as String)
            4 -> {
                // The first two list entries are unpacked; the second may be false or null, which
                // leaves mime as null instead of failing.
                val (uri, mime) = args as List<Any?>
                return ContentRef(uri = uri as String, mime = mime.decodeMaybe<ContentKind>(DecoderTable.contentKindSaver))
            }

            // Reads nine entries, with entries 2, 6 and 7 required and the others optional.
            5 -> {
                val list = args as List<Any?>
                val fontSize = (list[0] as AlignmentValue?)!!.value
                val fontWeight = (list[1] as Extra?)!!.value
                val i = list[2]
                // Index 2 must restore to a non-null Offset, and only its bottom value reaches the
                // result.
                val padding = i?.let { DecoderTable.offsetSaver.restore(it) as Offset? }!!
                val color = list[3].decodeMaybe<Indent>(DecoderTable.indentSaver)
                val font = list[4].decodeMaybe<ListEntry>(SharedDecoders.listEntrySaver)
                val source = list[5].decodeMaybe<Layout>(DecoderTable.layoutSaver)
                // Only the restored Ratio's n is kept, and only v from the Spacing at index 7.
                val area = list[6].decodeMaybe<Ratio>(SharedDecoders.ratioSaver)!!
                val param = (list[7] as Spacing?)!!
                val value = list[8].decodeMaybe<TextOverflow>(SharedDecoders.overflowSaver)
                return ItemSource(
                    width = fontSize,
                    letterSpacing = fontWeight,
                    bottom = padding.bottom,
                    lineHeight = color,
                    shadow = font,
                    textMove = source,
                    content = area.n,
                    imageBias = param.v,
                    dataZoom = value
                )
            }

            // Reads indices 0 to 4 and 6 to 13, so the stored list needs at least fourteen
            // entries.
            6 -> {
                val list = args as List<Any?>
                val i = list[0]
                // A stored false stands for the default color.
                val padding = i?.let { if (it == false) Colors.DEFAULT else ColorConversions.fromArgb(it as Int) }!!
                val layout = list[1]
                val padding2 = layout?.let { DecoderTable.offsetSaver.restore(it) as Offset? }!!
                val align = list[2].decodeMaybe<TextAlignment>(DecoderTable.alignmentSaver)
                val scale = list[3] as Slant?
                val animate = list[4] as Synthesis?
                val globalState = list[6] as String?
                val contentList = list[7]?.let { DecoderTable.offsetSaver.restore(it) as Offset? }!!
                val bindingMap = list[8].decodeMaybe<Shift>(DecoderTable.shiftSaver)
                val element = list[9].decodeMaybe<Transform>(DecoderTable.transformSaver)
                val node = list[10].decodeMaybe<LocaleList>(DecoderTable.localeListSaver)
                // Index 11 follows the same false-or-ARGB rule as index 0: false gives
                // Colors.DEFAULT, an Int goes through fromArgb, and null throws.
                val debug = list[11]?.let { if (it == false) Colors.DEFAULT else ColorConversions.fromArgb(it as Int) }!!
                val location = list[12].decodeMaybe<Decoration>(DecoderTable.decorationSaver)
                val border = list[13].decodeMaybe<Color2>(DecoderTable.color2Saver)
                return ItemData(
                    contentColor = padding.bottom,
                    padding = padding2.bottom,
                    alignment = align,
                    size = scale,
                    offset = animate,
                    background = globalState,
                    fontWeight = contentList.bottom,
                    maxSize = bindingMap,
                    minSize = element,
                    layer = node,
                    focusColor = debug.bottom,
                    edge = location,
                    meta = border
                )
            }

            7 -> {
                // The second entry must be a non-null EntryMarker, but only the first entry, cast
                // to Boolean, becomes the mask.
                val (mask, overlay) = args as List<Any>
                (overlay as EntryMarker?)!!
                return ListEntry(
                    mask = mask as Boolean
                )
            }

            // A stored Int such as 4 comes back as Ratio(n = 4).
            8 -> return Ratio(n = args as Int)
            // The OverflowKind at index 0 supplies kind, and the required Boolean at index 1
            // supplies title.
            9 -> {
                val list = args as List<Any>
                val constraints = (list[0] as OverflowKind?)!!.value
                val packageName = (list[1] as Boolean?)!!
                return TextOverflow(kind = constraints, title = packageName)
            }

            // Types 10 to 15 are character tests: 10 and 11 accept only '-', 12 accepts 'T' in
            // either case, 13 and 14 accept only ':', and 15 accepts ASCII digits, so '7' gives
            // true and 'x' gives false.
            10 -> return (args as Char) == '-'
            11 -> return (args as Char) == '-'
            12 -> {
                val it = args as Char
                return it == 'T' || it == 't'
            }

            13 -> return (args as Char) == ':'
            14 -> return (args as Char) == ':'
            15 -> {
                val it = args as Char
                return it in '0'..'9'
            }

            // Only checks that the argument is a SemanticsBuilder, then returns Unit.
            16 -> {
                args as SemanticsBuilder
                return Unit
            }

            // A null node or one that is not a ParentSemanticsNode throws at the cast; otherwise
            // active is cleared before ParentNodes.refresh is called, and the branch returns
            // false.
            17 -> {
                val node = args as ParentNode?
                val semanticsNode = node as ParentSemanticsNode
                semanticsNode.active = false
                ParentNodes.refresh(semanticsNode)
                return false
            }

            // Any Int argument gives null; a non-Int argument throws at the cast.
            18 -> {
                args as Int
                return null
            }

            // Both entries may be any Number and are converted with toInt, so a stored 3.9 becomes
            // 3.
            19 -> {
                val (left, top) = args as List<*>
                return Constraints(
                    left = (left as Number).toInt(),
                    top = (top as Number).toInt()
                )
            }

            // The two-argument constructor always lands here, and this branch only checks for an
            // Overlay and returns Unit.
            20 -> {
                args as Overlay
                return Unit
            }

            else -> {
                // The argument must be an Element, and the result is that same element when it is
                // a ThreadElement, or null otherwise.
                val element = args as Element
                return element as? ThreadElement
            }
        }
    }
}

/**
 * Restores this value with [saver]; a stored `false` or null means there is no value.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Any?.decodeMaybe(saver: StateSaver): T? =
    if (this == false || this == null) null else (saver.restore as (Any?) -> Any?)(this) as T?
