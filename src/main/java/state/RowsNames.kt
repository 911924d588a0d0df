package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf

/** The remember steps of compiled forms. */
object StateUtils {
    /** remember { mutableIntStateOf(value) }'s body: the state, remembered in the current slot. */
    @JvmStatic
    fun newIntState(value: Int, composer: Composer): MutableState<Int> =
        mutableIntStateOf(value).also { composer.updateRememberedValue(it) }

    /** The next remembered slot's value of the group [key]. */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, changed: Boolean): Any? = composer.rememberedValue()
}
