package app.showcase

import B0.r_2

/**
 * The restart lambda of [ShowcaseOverlay.showTarget]: reruns it with the same arguments. [kind] 0
 * comes from the return after a layout error, 1 from the end of the function; both rerun the same
 * call.
 */
class TargetRecomposition(
    private val owner: ShowcaseOverlay,
    private val target: ShowCaseProperty,
    private val backgroundColor: U0.n_2,
    private val onError: yb.a_2,
    private val onShowCaseCompleted: yb.a_2,
    private val changed: Int,
    private val kind: Int,
) : (r_2, Int) -> Unit {
    override fun invoke(composer: r_2, force: Int) {
        owner.showTarget(target, backgroundColor, onError, onShowCaseCompleted, composer, B0.b_2.D(changed or 1))
    }
}
