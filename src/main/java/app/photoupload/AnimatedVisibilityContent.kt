package app.photoupload

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.photoupload.AnimatedVisibilityContent

// AnimatedVisibility content, centered in the enclosing Box
fun BoxScope.verifyBadgeVisibilityContent(
  titleContent: MutableState<Boolean>,
  spacing: Dp,
  bodyContent: MutableState<Boolean>,
  footerContent: MutableState<Boolean>,
  onBackStack: (Boolean) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
  val modifier = Modifier.align(Alignment.Center)
  val onClickOutside = remember(onBackStack) { { onBackStack(false) } }
  AnimatedVisibilityContent(
    modifier,
    titleContent,
    spacing,
    bodyContent,
    footerContent,
    onClickOutside,
    onBackStack,
  )
}
