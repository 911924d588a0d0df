package dimens

import androidx.compose.runtime.Composer

/** Control sizes; [instance] gives them in dp as plain floats. */
object Sizes {
    @JvmField
    val instance = Instance

    object Instance {
        /** Material 3's icon button container. */
        fun iconButton(composer: Composer): Float = app.ui.theme.Sizes.actionBackground().value
    }
}
