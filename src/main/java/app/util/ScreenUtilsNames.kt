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

    /** [resource]'s text, shown [delayMillis] after the caller first appears (ResourceText.load), in compiled form. */
    @JvmStatic
    fun rememberText(resource: StringResource, composer: androidx.compose.runtime.Composer, delayMillis: Long, outer: androidx.compose.runtime.Composer): Any {
        var text = ""
        B0.composeWith(composer) { text = app.resources.ResourceText.load(resource, delayMillis) }
        return text
    }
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
