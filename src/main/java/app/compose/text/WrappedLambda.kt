/*
 * Acts as a four-argument function whose behaviour depends on variant, and the delegate must have
 * the matching type. Variant 0 resolves a typeface from font, weight, style and synthesis through
 * the delegate's resolver. Variant 1 sets a view structure's position and size from edge
 * coordinates. Every other variant wraps a composable block: it computes dirty flags, then either
 * runs the delegate or skips the group. A delegate of the wrong type fails with ClassCastException
 * at invoke, not at construction.
 */
package app.compose.text

import android.graphics.Typeface
import android.view.ViewStructure
import app.compose.block.ComposableBlock
import app.compose.font.FixedTypeface
import app.compose.font.FontResolver
import app.compose.font.FontSpec
import app.compose.font.StyleSpec
import app.compose.font.SynthesisSpec
import app.compose.font.WeightSpec
import app.compose.layout.LayoutScope
import app.compose.list.ListItemScope
import app.compose.runtime.GroupComposer
import app.compose.typeface.TypefaceTracker
import kotlin.jvm.internal.Lambda

class WrappedLambda(
    private val delegate: Any,
    private val variant: Int,
) : Lambda<Any>(4), Function4<Any, Any, Any, Any, Any> {


    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj1: Any, obj2: Any, obj3: Any, obj4: Any): Any {
        return when (variant) {
            0 -> {
                val a = obj1 as FontSpec
                val result = obj2 as WeightSpec
                val obj = obj3 as StyleSpec
                val synthesis = (obj4 as SynthesisSpec).value
                val intrinsics = delegate as TextIntrinsics
                val typeface1: Typeface
                val result2 = (intrinsics.fontResolver as FontResolver)
                     .resolve(
                        a,
                        result,
                        obj.value,
                        synthesis,
                    )
                // A fixed result gives its typeface directly. Any other result is wrapped in a
                // tracker that is chained to the previous tracker and replaces it on the
                // intrinsics.
                if (result2 !is FixedTypeface) {
                    // Keeps track of the resolved state so later changes can be detected
                    val tracker = TypefaceTracker(result2, intrinsics.typefaceTracker)
                    intrinsics.typefaceTracker = tracker
                    typeface1 = tracker.typeface as Typeface
                } else {
                    typeface1 = result2.value as Typeface
                }
                typeface1

            }

            1 -> {
                // Edges become origin and size with zero scroll offsets. For example, left 10, top
                // 20, right 110, bottom 70 gives width 100 and height 50.
                val left = (obj1 as Number).toInt()
                val top = (obj2 as Number).toInt()
                val right = (obj3 as Number).toInt()
                val bottom = (obj4 as Number).toInt()
                (delegate as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
                Unit
            }

            2 -> {
                val scope = obj1 as LayoutScope
                (obj2 as Number).toInt()
                val composer = obj3 as GroupComposer
                val flags = (obj4 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, composer.changed decides the value: 4
                // if the scope changed, otherwise 2. For example, flags 0 with a changed scope
                // gives dirty 4.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    flags
                }
                // The second argument is false only when bits 1 and 7 are set and bit 0 is clear,
                // as with dirty 0x82. The block receives only bits 1 to 3 (mask 0xe).
                if (composer.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
                    (delegate as Function3<Any?, Any?, Any?, Any?>).invoke(
                        scope,
                        composer,
                        dirty and 0xe,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // This branch handles every variant other than 0, 1 and 2, including negative
                // ones. It uses the same flag logic as variant 2 but expects a ComposableBlock
                // delegate.
                val scope = obj1 as ListItemScope
                (obj2 as Number).toInt()
                val composer = obj3 as GroupComposer
                val flags = (obj4 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    flags
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x83) != 130)) {
                    (delegate as ComposableBlock).invoke(
                        scope,
                        composer,
                        dirty and 0xe,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }

    }

}
