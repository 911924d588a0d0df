package app.lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope

/** LazyListScope.item and LazyListScope.items in compiled form, content as a compiled composable lambda. */
object ListScope {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) {
        // A compiled composable lambda is every FunctionN at once, and a cast to a function type checks
        // the first arity it finds (2): it is called instead.
        if (content is androidx.compose.runtime.internal.ComposableLambda) {
            scope.item { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
            return
        }
        scope.item(content = content as @androidx.compose.runtime.Composable LazyItemScope.() -> kotlin.Unit)
    }

    /** items(count, key, itemContent); bit 2 of [mask] leaves key at null. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun itemRange(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: ((Int) -> Any)?, content: Any, mask: Int) {
        scope.items(
            count,
            if (mask and 2 != 0) null else key,
            itemContent = content as @androidx.compose.runtime.Composable LazyItemScope.(Int) -> kotlin.Unit
        )
    }
}

/** LazyListScope.item and LazyListScope.items in compiled form, content as a compiled composable lambda. */
object LazyListScope {
    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: Any) = ListScope.item(scope, content)

    @JvmStatic
    fun items(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: ((Int) -> Any)?, content: Any, mask: Int) =
        ListScope.itemRange(scope, count, key, content, mask)
}
