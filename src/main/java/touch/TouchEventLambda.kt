/*
 * Wraps the owner's onTouchEvent as a one-argument function object. It casts the argument to
 * MotionEvent, forwards it, and returns Unit for any selector.
 */
package touch

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class TouchEventLambda(
    @JvmField val owner: DefaultRecyclerViewContentFactory<*>,
    @JvmField val selector: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(motionEvent: Any?): Any {
        when (selector) {
            0 -> owner.onTouchEvent.invoke(motionEvent as MotionEvent)
            else -> owner.onTouchEvent.invoke(motionEvent as MotionEvent)
        }
        return Unit
    }
}
