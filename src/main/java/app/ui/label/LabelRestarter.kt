package app.ui.label

import B0.r_2
import app.showcase.ShowCaseLabel
import app.showcase.ShowCaseProperty

/**
 * The restart lambda of [ShowCaseLabel] ([kind] 6): reruns it with the same arguments and the
 * caller's original changed flags.
 */
class LabelRestarter(
    private val currentTarget: ShowCaseProperty,
    private val boundsInParent: T0.d_2,
    private val offset: Float,
    private val onGloballyPositioned: (j1.t_2) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (r_2, Int) -> Unit {
    override fun invoke(composer: r_2, force: Int) {
        ShowCaseLabel(currentTarget, boundsInParent, offset, onGloballyPositioned, composer, B0.b_2.D(changed or 1))
    }
}
