package pc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/** Compose snippets the compiler outlined out of remember { } calls. */
object s_2 {
    /** The calculation of remember { mutableFloatStateOf(value) }: a new state, remembered in the current slot. */
    @JvmStatic
    fun c(value: Float, composer: Composer): MutableFloatState {
        val state = mutableFloatStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** The calculation of remember { mutableIntStateOf(value) }: a new state, remembered in the current slot. */
    @JvmStatic
    fun d(value: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /** Closes the current group (a node when [isNode]), opens the replace group [key] and reads its remembered value. */
    @JvmStatic
    fun g(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
