package res

import app.generated.resources.BALANCE_LIMIT_A
import app.generated.resources.BALANCE_LIMIT_B
import app.generated.resources.BALANCE_LIMIT_C
import app.generated.resources.Res
import app.resources.text
import org.jetbrains.compose.resources.StringResource

/**
 * The coin-cost sheet's feature names for the activity list's undos (app.accounts.ui.ProgressActions):
 * undo a dislike (A), undo a like (B), undo a match's like (C).
 */
enum class Errors(private val resource: StringResource) {
    BALANCE_LIMIT_A(Res.string.BALANCE_LIMIT_A),
    BALANCE_LIMIT_B(Res.string.BALANCE_LIMIT_B),
    BALANCE_LIMIT_C(Res.string.BALANCE_LIMIT_C);

    fun text(): String = resource.text()
}
