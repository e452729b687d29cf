@file:JvmName("TvGridSpans")

package app.settings

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span of a grid item across the whole line (the TV catalogue grid's header and empty item, MultiCaseLambda 27/28). */
fun fullLine(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)
