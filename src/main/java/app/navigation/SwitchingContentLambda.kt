package app.navigation

import app.composables.ComposableContent
import app.chat.database.DependencyFactory
import app.dispatch.MutableState
import app.lazy.ListScope
import app.listkeys.ListKeyLambda
import app.profile3.Degree
import app.util.Emitter

/** Shared body of several lambdas; [variant] selects the one that runs. */
class SwitchingContentLambda(
    val thirdCapture: Any?,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val fourthCapture: Any?,
    val variant: Int,
): Emitter {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
      // Only variant 0 builds list content here; 13 hands all four captures to RouteGraph in a
      // different order, and any other value returns Unit without effect.
      when (variant) {
        0 -> {
          // A wrong argument or capture type throws ClassCastException at these casts, before
          // anything is added to the scope.
          val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
          val pagerState = thirdCapture as B0.p0_2
          // The same pagerState yields one item before the option rows (second argument 0) and one
          // after them (argument 1).
          ListScope.item(scope, ComposableContent(708515521, PaddedItemContent(pagerState, 0), true))
          val entries = Degree.options
          val keySelector = DependencyFactory(1)
          val size = entries.size
          val key = ListKeyLambda(2, keySelector, entries)
          // Key and content type are looked up per index in the same entries list whose size is
          // passed to items, so every index stays in range.
          val contentType = ListIndexAccessor(entries, 0)
          val tabContent = PageTabContent(entries, firstCapture as MutableState<*>, secondCapture as MutableState<*>, fourthCapture as Emitter, 0)
          scope.items(size, key, contentType, ComposableContent(-1091073711, tabContent, true))
          ListScope.item(scope, ComposableContent(1927726570, PaddedItemContent(pagerState, 1), true))
          return Unit
        }
        // The route graph, moved unchanged into RouteGraph.
        13 -> return RouteGraph(firstCapture, secondCapture, thirdCapture, fourthCapture).invoke(p1)
        // The other kinds are held (SwitchingContentLambdaHeld); nothing builds them.
        else -> return Unit
      }
    }
}
