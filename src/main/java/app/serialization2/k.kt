package app.serialization2

import androidx.compose.runtime.saveable.SaverScope
import app.ui.components.SizeConfig

/**
 * The save half of SizeConfig's saver (kind 1): [width, visible as 1 or 0, the list's first
 * item, its scroll offset], the form app.feature.transform14 restores.
 */
class k(private val kind: Int) : (SaverScope, Any?) -> List<Any?> {
    override fun invoke(scope: SaverScope, value: Any?): List<Any?> {
        val config = value as SizeConfig
        val list = config.heightState.value as androidx.compose.foundation.lazy.LazyListState
        return listOf(
            config.widthState.value,
            if (config.visibleState.value == true) 1 else 0,
            list.firstVisibleItemIndex,
            list.firstVisibleItemScrollOffset,
        )
    }
}
