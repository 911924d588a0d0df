package app.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.text2.ScreenUtils
import app.ui.common.AppUiHelpers
import common.Errors

/**
 * Progress indicator content shown while a request is in flight.
 */
val loadingView: @Composable g0.z_2.() -> Unit = {
    CircularProgressIndicator()
}

/**
 * Button content is a leading spacer, then the centered, localized reward label.
 */
val filledTonalButton: @Composable RowScope.() -> Unit = {
    AppUiHelpers.emptySpacer()
    val textStyle = ScreenUtils.rememberTypography().i.copy(
        color = U0.r_2.f
    )
    Text(
        text = Errors.rewardButtonLabel.localized(),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
