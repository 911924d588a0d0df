package app.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** The kinds of device the app tells apart (the invite screen offers sharing on phones). */
enum class DeviceType { AndroidPhone, Iphone, Desktop, Web }

/** The platform the app runs on: this build is the Android phone app. */
class PlatformProvider {
    val deviceType: DeviceType = DeviceType.AndroidPhone
}

/** A dashed outline of [width] around the element, dashes and gaps [dashLength] px long. */
fun Modifier.dashedBorder(width: Dp, dashLength: Int, color: Color): Modifier = drawBehind {
    val stroke = width.toPx()
    drawRect(
        color = color,
        topLeft = Offset(stroke / 2, stroke / 2),
        size = Size(size.width - stroke, size.height - stroke),
        style = Stroke(stroke, pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toFloat(), dashLength.toFloat()))),
    )
}
