/*
 * Draws the empty-list screen: a looping Lottie animation above a centred message, held in the
 * middle of a full-size column by two weighted spacers. The composition lives in a state field on
 * the object, so every render call shares it once it has loaded. The screen width picks a size
 * class, which then picks the animation height.
 */
package emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appearance.CompactWindowSize
import app.appearance.MediumWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.result.Errors
import app.ui.util.getScreenWidthDp
import app.ui.common.AppUiHelpers
import app.resources.appTypography as rememberTypography
import io.github.alexzhirkevich.compottie.Compottie
import io.github.alexzhirkevich.compottie.LottieComposition
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter

internal object EmptyListComposables {

  // Loaded composition is kept across compositions so the file is read only once
  private var compositionState by mutableStateOf<LottieComposition?>(null)

  @Composable fun render() {
    // While compositionState is null, the loader result's value stays null until loading finishes;
    // reading it subscribes to that state, so a later recomposition stores the loaded composition
    // and later renders skip the loader.
    val animation =
      compositionState ?: rememberLottieComposition { loadEmptyListAnimation() }.value.also {
        compositionState = it
      }

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // Equal weights above and below share the free height, which centres the content vertically.
      Spacer(modifier = Modifier.weight(1f))
      val screenWidth = getScreenWidthDp()
      // Width buckets are under 250, 250 to 399, 400 to 599, and 600 and up; for example, 450 dp
      // gives ExpandedWindowSize.
      val res = when {
        screenWidth < 250 -> CompactWindowSize()
        screenWidth < 400 -> MediumWindowSize()
        screenWidth < 600 -> ExpandedWindowSize()
        else -> LargeWindowSize()
      }
      // Only the largest bucket differs: 450 dp still yields 256, while 700 dp yields 280.
      val size = when (res) {
        is CompactWindowSize, is MediumWindowSize ->256f
        is ExpandedWindowSize ->256f
        is LargeWindowSize ->280f
      }

      // While loading, the null composition is passed straight through; IterateForever keeps the
      // animation looping.
      val state = rememberLottiePainter(animation, iterations = Compottie.IterateForever)
      Image(painter = state, contentDescription = "The list is empty", modifier = Modifier.height(size.dp))
      AppUiHelpers.emptySpacer()
      Text(
        text = Errors.emptyListMessage.asString(),
        textAlign = TextAlign.Center,
        style = rememberTypography().titleMedium.copy(
          color = MaterialTheme.colorScheme.onBackground,
          fontWeight = FontWeight.Medium,
        ),
      )
      Spacer(modifier = Modifier.weight(1f))
    }
  }

}
