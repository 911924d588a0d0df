package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.Res
import app.generated.resources.passwordLabel
import org.jetbrains.compose.resources.stringResource

/** SignInContent's click lambdas: the auth screens' merged button class. */
typealias Emitter = AuthActionLambda

/** The labels of SignInContent's plain buttons (ButtonSlots' texts). */
object ButtonContents {
    /** The prompt row's button: the way on to signing in. */
    @JvmField
    val promptButtonContent: @Composable RowScope.() -> Unit = { ButtonSlots.slot0(this) }

    /** The centred row's button: the forgotten password. */
    @JvmField
    val centeredButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.passwordLabel)) }

    /** The plain row's button: the way back to signing up. */
    @JvmField
    val rowButtonContent: @Composable RowScope.() -> Unit = { ButtonSlots.slot2(this) }
}
