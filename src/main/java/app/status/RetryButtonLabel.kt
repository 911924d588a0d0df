package app.status

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.language.ui.asString
import core.common.resource.Strings

@Composable
fun RetryButtonLabel() = Text(Strings.retry.asString())
