/*
 * Holds the state of a feature bottom sheet and draws it. show stores the pro flag, feature name,
 * ratio, count and confirm callback in Compose state, then sets visible. Content collects visible
 * and draws nothing until it is true. When it is true, Content picks the sheet width from the
 * window size class and passes this object to CalendarSheetContent. dismiss clears visible and
 * leaves the stored values for the next show to replace.
 */
package app.balance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.calendar.ui.CalendarSheetContent
import app.compose.ComposableSpec
import app.balance.sheetInsets as ComposeContentLambda
import app.slider.SliderComposables
import app.ui.lambda.ColorSchemeKey
import app.ui.lambda.ScaffoldDefaults
import holder.KoinHolder as ChatScreens
import auth.contract.SessionProvider
import kotlinx.coroutines.flow.MutableStateFlow

class ChatFeatureState : SessionProvider {
    val visible = MutableStateFlow(false)
    val isPro = mutableStateOf(false)
    val ratio = mutableStateOf(0.0)
    val count = mutableStateOf(0)
    val featureName = mutableStateOf("")
    /**
     * show stores this callback but does not call it, and it stays null until the first show.
     */
    var onConfirm: (() -> Unit)? = null

    override fun session(): ComposableSpec = ChatScreens.getKoin()

    @Composable
    fun Content() {
        val show by visible.collectAsState()
        if (!show) return
        val metrics = ScaffoldDefaults.rememberScaffoldState(true)
        // This value is kept while the sheet stays shown and is worked out again on each new
        // showing. For example, ratio 5.0 with count 5 gives true, and ratio 4.5 gives false.
        val isZeroBalance = remember { ratio.value >= count.value.toDouble() }
        // On a LargeWindowSize this gives 380, which becomes the sheet width in dp below.
        val horizontalSafeMargin = SliderComposables.pickIndicatorByWidth().let { wc ->
            when (wc) {
                is CompactWindowSize, is MediumWindowSize -> 280f
                is ExpandedWindowSize, is LargeWindowSize -> 380f
            }
        }
        // Large screens get a fixed-width sheet, all others fill the width
        val horizontalScreenPadding = SliderComposables.pickIndicatorByWidth().let { wc ->
            when (wc) {
                is MediumWindowSize, is CompactWindowSize, is ExpandedWindowSize -> Modifier.fillMaxWidth()
                else -> Modifier.width(horizontalSafeMargin.dp)
            }
        }
        val containerColor = ColorSchemeKey.LocalColors.current.sheetColor
        val onDismiss = remember(this) { DismissActionFactory(this, 0) }
        ScaffoldDefaults.BottomSheet(
            onDismiss = onDismiss,
            modifier = horizontalScreenPadding,
            metrics = metrics,
            containerColor = containerColor,
            windowInsets = ComposeContentLambda(this, 9),
            content = { CalendarSheetContent(isZeroBalance, this@ChatFeatureState, horizontalScreenPadding) }
        )
    }

    fun show(
        isPro: Boolean,
        featureName: String,
        ratio: Double,
        count: Int,
        onConfirm: () -> Unit
    ) {
        this.isPro.value = isPro
        this.ratio.value = ratio
        this.count.value = count
        this.onConfirm = onConfirm
        // Setting visible is what makes Content draw the sheet on its next recomposition.
        visible.value = true
        this.featureName.value = featureName
    }

    /**
     * After this, Content returns early, and the stored values stay until show replaces them.
     */
    fun dismiss() {
        visible.value = false
    }
}
