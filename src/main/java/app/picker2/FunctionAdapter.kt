/*
 * One function object serving three uses chosen by kind: 0 forwards the argument to a
 * PickerViewModel's handleEvent, 1 to a ScreenViewModel's, and any other value clips drawing to a
 * Path. The target and argument are cast to the types the kind expects, so a mismatch throws
 * ClassCastException; every call returns Unit.
 */
package app.picker2

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import viewmodel.ScreenEvent
import viewmodel.ScreenViewModel

class FunctionAdapter(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> (target as PickerViewModel).handleEvent(p as PickerEvent)
            1 -> (target as ScreenViewModel).handleEvent(p as ScreenEvent)
            else -> {
                val path = target as Path
                val scope = p as ContentDrawScope
                // Draws the content clipped to the path.
                scope.clipPath(path) {
                    scope.drawContent()
                }
            }
        }
        return Unit
    }
}
