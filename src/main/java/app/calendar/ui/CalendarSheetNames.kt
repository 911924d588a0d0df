package app.calendar.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.calendar.PersianCalendarCore
import app.reward.TransactionsViewModel
import app.util.Errors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// The names CalendarSheetContent's sheet and transaction card read.

/** Stores the Persian date of the given Gregorian date. */
fun PersianCalendarCore.fromGregorian(year: Int, month: Int, day: Int) = set(year, month, day)

/** The coin history's state (its isHejri flag picks the calendar). */
val TransactionsViewModel.settings: HistoryCoinsState
    get() = state.value

/** The coin-cost sheet's button label. */
@Composable
fun RowScope.CalendarBottomSheet(modifier: Modifier, isPersian: Boolean) {
    Text(text = Errors.buttonLabel.localized(), modifier = modifier, textAlign = TextAlign.Center)
}

/** The transaction card's direction arrow. */
@OptIn(InternalResourceApi::class)
object CalendarIcons {
    val arrowUp: Lazy<DrawableResource> = lazy {
        DrawableResource(
            "drawable:ic_arrow_up",
            setOf(ResourceItem(emptySet(), "composeResources/quavovo.shared.generated.resources/drawable/ic_arrow_up.xml", -1L, -1L))
        )
    }
}
