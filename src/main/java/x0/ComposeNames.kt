@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import B0.composeWith
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer

// Material 3 classes under their obfuscated names.
typealias V1_2 = androidx.compose.material3.SheetState
typealias j3 = androidx.compose.material3.Typography

/** androidx.compose.material3.ColorSchemeKt */
typealias K_2 = app.ui.lambda.K_2

/** androidx.compose.material3.BottomSheetDefaults: [a] stands for its instance. */
@OptIn(ExperimentalMaterial3Api::class)
object j_2 {
    @JvmField
    val a: j_2 = this

    /** BottomSheetDefaults.windowInsets as the composer's composition provides it. */
    @JvmStatic
    fun b(composer: Composer): WindowInsets {
        var insets: WindowInsets? = null
        composeWith(composer) { insets = BottomSheetDefaults.windowInsets }
        return insets!!
    }
}

/** androidx.compose.material3.TextKt */
typealias i3_2 = app.ui.lambda.i3_2
