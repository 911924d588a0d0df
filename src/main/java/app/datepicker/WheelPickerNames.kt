package app.datepicker

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import app.text2.ScreenUtils

/** The screen's typography (ScreenUtils.appTypography), as WheelPickerContent reads it for each wheel. */
@Composable
fun ScreenUtils.rememberTypography(): Typography = appTypography()
