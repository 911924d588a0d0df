/*
 * Holds two reusable composable lambdas that Java sees as static fields of the
 * CachedComposableContent class. One is a progress spinner for column layouts. The other is the
 * content of a reward button for row layouts.
 */
@file:JvmName("CachedComposableContent")

package app.purchase

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.MaterialTheme
import app.ui.common.AppUiHelpers
import common.Errors

@JvmField
val loadingView: @Composable ColumnScope.() -> Unit = {
    CircularProgressIndicator()
}

/**
 * An empty spacer comes before the label. The localized label is centered and uses titleSmall with
 * its color overridden.
 */
@JvmField
val filledTonalButton: @Composable RowScope.() -> Unit = {
    AppUiHelpers.emptySpacer()
    val textStyle = MaterialTheme.typography.titleSmall.copy(
        color = U0.r_2(U0.r_2.f)
    )
    Text(
        text = Errors.rewardButtonLabel.localized(),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
