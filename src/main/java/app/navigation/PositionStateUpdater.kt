/*
 * Takes a t_2, reads the packed value from i(), and stores its low 32 bits in state, as a Float
 * for kind 0 and as an Int otherwise.
 */
package app.navigation

import B0.p0_2
import j1.t_2
import j1.i
import B0.setValue

class PositionStateUpdater(
  val state: p0_2,
  val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(o: Any?) {
    val t = o as t_2
    when (kind) {
      0 -> {
        val size = t.i()
        // the low 32 bits of the packed value
        val height = (size and 0xFFFFFFFFL).toInt()
        state.setValue(height.toFloat())
        Unit
      }

      else -> {
        val size = t.i()
        val height = (size and 0xFFFFFFFFL).toInt()
        // This branch stores an Int, unlike the Float stored by kind 0.
        state.setValue(height)
        Unit
      }
    }
  }
}
