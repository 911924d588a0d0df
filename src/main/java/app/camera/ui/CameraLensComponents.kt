/*
 * Provides Compose pieces for camera-lens screens and a helper that picks a camera id.
 * titledButton and titledActionButton both hand ChoiceCard.showTitledButtonText a circular
 * outlined border and a bounded ripple in the secondary color. titledSection stacks drawGapBox, a
 * top-centered title and an optional back-arrow button inside one Box. pickCameraId reads lens
 * facing through facingRules and picks between ids "0" and "1".
 */
@file:JvmName("CameraLensComponents")

package app.camera.ui

import android.hardware.camera2.CameraCharacteristics
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.common.AppUiHelpers
import app.ui.dimens.Dimens
import app.ui.text.TitleText

private const val GAP_HEIGHT_DP = -30
private const val GAP_WIDTH_OF = -10

@Composable
fun drawGapBox() {
    // Both sizes go through AppUiHelpers.resolveSize and are then used directly as the rectangle's
    // top-left offset.
    val heightDp = AppUiHelpers.resolveSize(AppUiHelpers.heightPercentDp(GAP_HEIGHT_DP))
    val widthDp = AppUiHelpers.resolveSize(AppUiHelpers.heightPercentOf(GAP_WIDTH_OF))
    Canvas(Modifier.fillMaxHeight()) {
        // The rectangle is fully transparent and takes drawRect's default size (canvas size minus
        // the offset), so it paints nothing visible while the Canvas fills the available height.
        drawRect(color = Color.Transparent, topLeft = Offset(widthDp, heightDp))
    }
}

@Composable
fun titledButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    value: String? = null,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Border is drawn with the primary color at 60% opacity.
    val containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
    // The same shape goes to the border and to the card, so both follow one circular outline.
    val shape = CircleShape
    // A bounded ripple keeps the press effect inside the card's bounds.
    val titleStyle = ripple(bounded = true, color = MaterialTheme.colorScheme.secondary)
    // A null value becomes an empty subtitle, so the card always gets a string.
    ChoiceCard.showTitledButtonText(
        modifier = modifier.border(1.dp, containerColor, shape),
        title = title,
        subtitle = value ?: "",
        shape = shape,
        indication = titleStyle,
        enabled = enabled,
        onClick = onClick,
    )
}

@Composable
fun titledActionButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    value: String? = null,
    enabled: Boolean,
    leading: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    val containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
    val shape = CircleShape
    val titleStyle = ripple(bounded = true, color = MaterialTheme.colorScheme.secondary)
    // Styled the same as titledButton, and also forwards the leading slot and, as the trailing
    // slot, leadingIcon.
    ChoiceCard.showTitledButtonText(
        modifier = modifier.border(1.dp, containerColor, shape),
        title = title,
        subtitle = value ?: "",
        shape = shape,
        indication = titleStyle,
        enabled = enabled,
        leading = leading,
        trailing = leadingIcon,
        onClick = onClick,
    )
}

@Composable
fun titledSection(
    modifier: Modifier,
    title: String,
    content: (() -> Unit)? = null,
) {
    Box(modifier) {
        // Drawn first, so it sits beneath the title and button in the Box's stacking order.
        drawGapBox()
        // Title centered at the top, 8dp below the upper edge.
        TitleText(
            modifier = Modifier.padding(top = 8.dp).align(Alignment.TopCenter),
            text = title,
        )
        // The back-arrow button appears only when content is given, and content itself is the
        // click handler.
        if (content != null) {
            IconButton(
                onClick = content,
                modifier = Modifier.align(Alignment.TopStart).size(Dimens.iconButtonSize()),
            ) {
                // With contentDescription null, accessibility services get no label for this icon.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
}

/**
 * With both camera ids "0" and "1" present: returns "1" when camera "0" already faces back for a
 * back-facing request, and "0" when camera "1" already faces front for a front-facing request.
 * Returns null otherwise.
 */
@Throws(w.a_2::class)
fun pickCameraId(
    facingRules: w.n_2,
    lensFacing: Int?,
    cameraIds: List<String>,
): String? {
    // A null lensFacing returns null at once, before cameraIds is checked.
    val apiFacing = lensFacing ?: return null
    val cameraId: String?
    if (cameraIds.contains("0") && cameraIds.contains("1")) {
        if (apiFacing == 1) {
            // Example: lensFacing 1 with ids ["0","1"] returns "1" if this reading equals
            // LENS_FACING_BACK, and null for any other reading.
            val value: Int = facingRules.b("0").a(CameraCharacteristics.LENS_FACING)
            cameraId = if (value == CameraCharacteristics.LENS_FACING_BACK) {
                "1"
            } else {
                null
            }
        } else if (apiFacing == 0) {
            val value: Int = facingRules.b("1").a(CameraCharacteristics.LENS_FACING)
            cameraId = if (value == CameraCharacteristics.LENS_FACING_FRONT) {
                "0"
            } else {
                null
            }
        } else {
            // Any lensFacing other than 0 or 1 gives null without reading facingRules.
            cameraId = null
        }
    } else {
        // Without both "0" and "1" in cameraIds, no facing is read, so ids ["0","2"] give null.
        cameraId = null
    }
    return cameraId
}
