package Z

import B0.composeWith
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** androidx.compose.animation.core.AnimateAsStateKt */
object h_2 {
    /**
     * animateFloatAsState(targetValue, animationSpec) in its compiled form; [defaults] bit 2 leaves
     * the spec to its default (the later parameters always keep theirs here).
     */
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, composer: Composer, changed: Int, defaults: Int): State<Float> {
        var state: State<Float>? = null
        val spec = if (defaults and 2 != 0 || animationSpec == null) spring() else animationSpec
        composeWith(composer) { state = animateFloatAsState(targetValue, spec) }
        return state!!
    }
}
