package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.generated.resources.Res
import app.generated.resources.headerText
import app.generated.resources.screenTitle
import app.ui.common.AppUiHelpers
import org.jetbrains.compose.resources.StringResource

/** The children picker's strings. */
object ComposeRememberHelper {
    val screenTitle: StringResource get() = Res.string.screenTitle
    val listHeader: StringResource get() = Res.string.headerText
}

/** The window's measures. */
object DisplayMeasurement {
    @Composable
    fun screenWidth(): Dp = AppUiHelpers.screenWidth()
}

/** A failed save, as the picker's status shows it. */
typealias NoticeState = app.result.ErrorEvent

/** Where a screen's content goes (the screen less its top, start and end padding). */
typealias ScreenLayout = app.datepicker.DatePickerSpacing
