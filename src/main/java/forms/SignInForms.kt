package forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.auth.ui.ButtonSlots

/** SignInContent's form buttons' click lambdas: the auth screens' merged button class. */
typealias FormEmitter = app.auth.ui.AuthActionLambda

object FormContents {
    /** The action button's label (ButtonSlots' cancel). */
    @JvmField
    val actionButtonContent: @Composable RowScope.() -> Unit = { ButtonSlots.slot3(this) }
}
