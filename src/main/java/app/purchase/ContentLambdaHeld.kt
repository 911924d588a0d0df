// Held (moved unchanged) out of ContentLambda.kt: its kind 0, the daily reward's day (the reward
// page's panels, WalletLambda 24, build it), which shows app/compose/ComposeContentLambda kind 1
// (out) and reads dimension and colour names no file declares (app.ui.dimens' relative and
// responsive sizes, AppColors.gradientStart/gradientEnd, AppStrings.indexLabel).
// Out of the build (out-list.txt).
package app.purchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ComposeContentLambda
import app.pager.ItemSource
import app.resources.IconRegistry
import app.strings.AppStrings
import app.tips.doDontTips
import app.ui.dimens.dpToPx
import app.ui.dimens.relativeDp
import app.ui.dimens.relativeDpOf
import app.ui.dimens.responsiveDp
import app.ui.dimens.responsiveDpOf
import app.ui.dimens.responsiveSp
import app.ui.dimens.screenMetrics
import app.ui.lambda.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.ImageSizes
import app.ui.theme.MarkSizes
import app.ui.typography.appTypography
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import reward.AvailableReward

object ContentLambdaHeld {
    @Composable
    fun rewardDay(index: Int, payload: Any) {
        when (0) {
            0 -> {
                val position = index
                // Top padding depends on the item's position
                val containerModifier = when (position) {
                    0 -> Modifier.padding(start = 2.dp, top = responsiveDp(8), end = 2.dp)
                    1 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(9.5f), end = 2.dp)
                    2 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(10.5f), end = 2.dp)
                    3 -> Modifier.padding(start = 2.dp, top = responsiveDp(11), end = 2.dp)
                    4 -> Modifier.padding(start = 2.dp, top = responsiveDp(10), end = 2.dp)
                    5 -> Modifier.padding(start = 2.dp, top = responsiveDpOf(8.5f), end = 2.dp)
                    6 -> Modifier.padding(start = 2.dp, top = responsiveDp(6), end = 2.dp)
                    else -> Modifier.padding(start = 2.dp, top = responsiveDp(10), end = 2.dp)
                }
                Column(modifier = containerModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    val labelModifier = Modifier.padding(bottom = relativeDp(1))
                    screenMetrics()
                    // The label is one-based, so position 0 shows the label text followed by 1.
                    val label = AppStrings.indexLabel.resolve() + (position + 1)
                    val typography = appTypography()
                    val fontSize = responsiveSp(3)
                    Text(
                        text = label,
                        modifier = labelModifier,
                        style = typography.labelSmall.copy(
                            color = Color.White,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    val surfaceModifier = Modifier
                        .background(MaterialTheme.colorScheme.background, CircleShape)
                        .size(relativeDp(12))
                    val borderWidth = relativeDpOf(0.4f)
                    // The gradient start is pulled up and to the left of the circle. The end keeps
                    // the linearGradient default, so the colour change runs diagonally across the
                    // border.
                    val gradientX = dpToPx(relativeDp(-30))
                    val gradientY = dpToPx(responsiveDp(-25))
                    val brush = Brush.linearGradient(
                        colors = listOf(AppColors.gradientStart, AppColors.gradientEnd),
                        start = Offset(gradientX, gradientY),
                    )
                    Surface(
                        modifier = surfaceModifier.border(borderWidth, brush, CircleShape),
                        shape = CircleShape,
                    ) {
                        ComposeContentLambda(payload as AvailableReward, 1)()
                    }
                }
            }
        }
    }
}
