package app.browse

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Kind 6 of app.camera.DispatchingLambda (moved here, same constructor and tag): PageViewModel's
 * start signal, which sends LoadEvent through the pager.
 */
class DispatchingLambda(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        6 -> {
            (arg as PageViewModel).let { viewModel -> viewModel.viewModelScope.launch { submitSuspendLambda(viewModel) } }
            Unit
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
