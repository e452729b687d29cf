// Stand-in (forwarders): invented names of ui.text's AnnotatedString.Builder
// (AnnotatedStringBuilder: the app appends to its `text` directly, pushStyle/pop bracket the styled ranges) and of
// SpanStyle as R8 left its defaults constructor (ItemData: 14 slots and a mask, a set bit = that slot's default).
package app.decode

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

class ItemData(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    featureSettings: Any?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?,
    background: Long, decoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val style = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )
}

class AnnotatedStringBuilder {
    @JvmField val text = StringBuilder()
    private class Range(val style: SpanStyle, val start: Int) { var end = -1 }
    private val ranges = ArrayList<Range>()

    fun pushStyle(style: ItemData): Int {
        ranges.add(Range(style.style, text.length))
        return ranges.size - 1
    }

    fun pop(index: Int) {
        ranges[index].end = text.length
    }

    fun toAnnotatedString(): AnnotatedString {
        val b = AnnotatedString.Builder()
        b.append(text.toString())
        for (r in ranges) b.addStyle(r.style, r.start, if (r.end < 0) text.length else r.end)
        return b.toAnnotatedString()
    }
}
