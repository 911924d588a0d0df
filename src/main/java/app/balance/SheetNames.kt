package app.balance

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.Text
import app.actions3.NavigationViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// The names the balance sheets' callers use for their dismiss actions, colours and sections.

/** ChatFeatureState's dismiss action: ClickHandler kind 0 hides the sheet. */
typealias DismissActionFactory = ClickHandler

/** Sets the banner's message (ReflectionFactory.errorText). */
fun androidx.compose.runtime.MutableState<String>.post(text: String) {
    value = text
}

/** PreviewScreen's header section, its lookup 5. */
typealias DatabaseHolder = BalanceWidget

/** The coin-cost sheet's container colour, as the store sheet (ContentState) takes it. */
val ColorScheme.sheetColor get() = surfaceVariant

/** The sheet's confirm: runs the onConfirm that show() stored. */
fun ChatFeatureState.onAccept() {
    onConfirm?.invoke()
}

/** The store sheet's compiled content entry as a composable. */
@Composable
fun ContentState.Content() = renderContent(0, currentComposer)

/**
 * The sheet's content insets (app.compose.ComposeContentLambda case 9): the bottom sheet's own
 * window insets; its keyboard lift reads a flag only an input screen holds, so here it is 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun sheetInsets(owner: Any, kind: Int): @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets }

/**
 * The region banner PreviewScreen holds (lookup 8): StateCollector shows it with the region
 * message, HideAfterDelay hides it, unless the route on top is the one that suppresses it.
 */
class ReflectionFactory : KoinComponent {
    val visible = mutableStateOf(false)
    val errorText = mutableStateOf("")
    val navigator: Lazy<NavigationViewModel> = inject()

    @Composable
    fun Content() {
        if (!visible.value) return
        Text(errorText.value)
    }
}

/** The preview dialog's back handling: activity-compose's BackHandler. */
object PreviewBackHandler {
    @Composable
    fun BackHandler(enabled: Boolean, onBack: () -> Unit) = androidx.activity.compose.BackHandler(enabled, onBack)
}

/** The balance widget's compiled content entry as a composable. */
@Composable
fun BalanceWidget.Content() = renderBalance(0, currentComposer)

/** A lazy section: the lookup runs once, on the first read, in the given thread-safety mode. */
@Suppress("UNCHECKED_CAST")
fun <T> app.ui.util.UiUtils.createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any): Lazy<T> =
    app.ui.util.createLazy(mode) { initializer() as T }

/** Observes the app language before the button label is read (as AppUiHelpers' other pre-string calls). */
@Composable
fun app.ui.common.AppUiHelpers.LabelPrefix() = applyLocale()

/** A button label's colour: the text colour on the primary container. */
val ColorScheme.labelColor get() = onPrimary

/** A button label's text style. */
val androidx.compose.material3.Typography.labelStyle get() = labelLarge

/** A button label's weight. */
val androidx.compose.ui.text.font.FontWeight.Companion.labelWeight get() = Medium
