/*
 * Draws composable content sized from heightState. Unless the changed flags and the composer allow
 * skipping, it reads the current insets and density and measures an inset height. It then passes
 * dpToPxFloat of heightState's value, plus that inset, plus 16 to f_2.d. Both kind branches run
 * the same steps.
 */
package app.navigation

import B0.p0_2
import B0.r_2
import app.ui.common.AppUiHelpers
import app.ui.insets.ComposeNodeUpdater
import g0.A0_2
import g0.e_2
import g0.f_2
import m1.k0_2
import N0.o_2

class PaddedItemContent(
  val heightState: p0_2,
  val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(itemScope: Any?, composerValue: Any?, changedValue: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerValue as r_2
        // With changed 0x10, masking by 0x11 gives 16, so a skipping composer skips; 0x11 or 0x01
        // give 17 or 1 and always rebuild.
        val changed = (changedValue as Number).toInt()
        // skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // This must pair with the endReplaceGroup below, or the composer's groups are left
          // unbalanced.
          composer.startReplaceGroup(2078916307)
          A0_2.v
          val insets = e_2.e(composer)
          // The end of the navigation bars' getter group opened above (WindowInsets.navigationBars, inlined).
          composer.endReplaceGroup()
          val density = composer.consume(k0_2.h) as J1.c_2
          val inset = ComposeNodeUpdater.measureHeight(insets.k, density, composer, false)
          // If dpToPxFloat returns 40 and the inset is 24, the height passed is 80.
          f_2.d(
            composer,
            androidx.compose.foundation.layout.c_2.f(
              o_2.b,
              AppUiHelpers.dpToPxFloat((heightState.value as Number).toFloat(), composer) + inset + 16,
            ),
          )
        }
        Unit
      }

      else -> {
        val composer = composerValue as r_2
        val changed = (changedValue as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(2078916307)
          A0_2.v
          val insets = e_2.e(composer)
          // The end of the navigation bars' getter group opened above (WindowInsets.navigationBars, inlined).
          composer.endReplaceGroup()
          val density = composer.consume(k0_2.h) as J1.c_2
          val inset = ComposeNodeUpdater.measureHeight(insets.k, density, composer, false)
          f_2.d(
            composer,
            androidx.compose.foundation.layout.c_2.f(
              o_2.b,
              AppUiHelpers.dpToPxFloat((heightState.value as Number).toFloat(), composer) + inset + 16,
            ),
          )
        }
        Unit
      }
    }
    return Unit
  }
}
