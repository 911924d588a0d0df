package app.strings

import app.resources.text
import core.common.resource.Strings
import org.jetbrains.compose.resources.StringResource

/**
 * The coin-cost sheet's feature names for the coin checks of app.compose.PurchaseLambda: the home
 * deck's country filter, its originality filter, and a message request to another user's profile.
 */
enum class Messages(private val resource: StringResource) {
    FREE_LIMIT_MESSAGE(Strings.locationTitle),
    PRO_LIMIT_MESSAGE(Strings.categoriesTitle),
    PURCHASE_MESSAGE(Strings.requestSubtitle);

    fun text(): String = resource.text()
}
