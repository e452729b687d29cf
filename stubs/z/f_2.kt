// Stand-in (forwarder): the statics the app calls under LazyListScope's minified name z.f_2 (the type itself is
// re-pointed to LazyListScope): o = item(key, content), q = items(count, key, itemContent), r = stickyHeader(key,
// content). The masks are the callers' $default bits (contentType is always left at its default).
package z

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object f_2 {
    @JvmStatic fun o(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit, mask: Int) {
        scope.item(key = if (mask and 1 != 0) null else key, content = content)
    }

    /** The same for a content lambda Java holds untyped (a ComposableLambda built with j1.f_2). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun o(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        o(scope, key, cast<@Composable LazyItemScope.() -> Unit>(content), mask)

    @JvmStatic fun q(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, itemContent: @Composable LazyItemScope.(Int) -> Unit, mask: Int) {
        scope.items(count, if (mask and 2 != 0) null else key, itemContent = itemContent)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun r(scope: LazyListScope, key: Any?, content: @Composable LazyItemScope.() -> Unit) {
        scope.stickyHeader(key = key) { content() }
    }

    /** r and q for content lambdas Java holds untyped (ComposableLambda built with j1.f_2) and an untyped key function. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(scope: LazyListScope, key: Any?, content: Any) =
        r(scope, key, cast<@Composable LazyItemScope.() -> Unit>(content))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun q(scope: LazyListScope, count: Int, key: Any?, itemContent: Any, mask: Int) =
        q(scope, count, key as ((Int) -> Any)?, cast<@Composable LazyItemScope.(Int) -> Unit>(itemContent), mask)

    /** A ComposableLambda is a Function2 first, so Kotlin's checked cast to a function type of another arity
     *  (TypeIntrinsics) refuses it; this erased cast leaves only the plain checkcast, which it passes. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T
}
