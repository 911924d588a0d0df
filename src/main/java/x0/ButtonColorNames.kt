package x0

import B0.colorOf
import B0.composeWith
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer

/** androidx.compose.material3.ButtonDefaults: [a] textButtonColors(contentColor). */
object l_2 {
    @JvmStatic
    fun a(contentColor: Any, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        composeWith(composer) { colors = ButtonDefaults.textButtonColors(contentColor = colorOf(contentColor)) }
        return colors!!
    }
}
