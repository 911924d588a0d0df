package app.showcase

import B0.r_2

/**
 * The restart lambda of [ShowcaseOverlay.showTargets]: reruns it with the same arguments. [kind] 0
 * comes from the early return while the overlay is hidden, 1 from the end of the function; both
 * rerun the same call.
 */
class TargetsRecomposition(
    private val owner: ShowcaseOverlay,
    private val targets: L0.v_2,
    private val backgroundColor: U0.n_2?,
    private val onShowCaseCompleted: yb.a_2,
    private val changed: Int,
    private val kind: Int,
) : (r_2, Int) -> Unit {
    override fun invoke(composer: r_2, force: Int) {
        owner.showTargets(targets, backgroundColor, onShowCaseCompleted, composer, B0.b_2.D(changed or 1))
    }
}
