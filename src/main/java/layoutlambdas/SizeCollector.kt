package layoutlambdas

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * Keeps the measured width in [width] each time the layout's size changes ([kind] 2: the sized
 * AdMob banner, 3: the adaptive one).
 */
class SizeCollector(private val width: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        (width as MutableState<Int>).value = (size as IntSize).width
        return Unit
    }
}
