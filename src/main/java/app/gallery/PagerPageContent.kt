/*
 * Draws one pager page in one of two ways, chosen by kind. Kind 0 shows a gallery picture that
 * fades with distance from the current page. Any other kind shows an intro animation on the
 * current page only. galleryState must hold a PreviewGalleryState for kind 0 and an IntroPageState
 * for other kinds; otherwise the casts throw. The pager drives this by calling invoke with each
 * page index.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.intro.IntroPageState
import app.intro.introPages
import app.ui.dimens.scaledDp
import app.ui.screen.GalleryPicture
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.absoluteValue

/**
 * Holds the kind and shared state so that one instance can draw every page of a pager.
 */
private class PagerPageContent(
    private val kind: Int,
    private val pagerState: PagerState,
    private val galleryState: MutableState<*>
) {

    @Composable
    operator fun invoke(page: Int) {
        when (kind) {
            0 -> {
                // Gallery image of this page
                val url = (galleryState.value as PreviewGalleryState).profile?.files?.get(page)?.img_url ?: ""
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // Read inside graphicsLayer, so pager scrolling updates only the
                            // layer. With current page 2, fraction 0.4 and page 2, the offset is
                            // 0.4 and alpha is 0.6. With current 3, fraction 0.25 and page 2, the
                            // offset is 1.25, clamped to 1, so alpha is 0.
                            val pageOffset = (pagerState.currentPage - page + pagerState.currentPageOffsetFraction).absoluteValue
                            alpha = 1f - pageOffset.coerceIn(0f, 1f)
                        }
                ) {
                    GalleryPicture(url, 0f, 0f, false, pagerState)
                }
            }
            else -> {
                // Animation of the current page, shown once the page is composed
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Pages that are not current show an empty column. Leaving the current page
                    // drops everything remembered below, so coming back restarts the animation.
                    if (page == pagerState.currentPage) {
                        (galleryState.value as IntroPageState).isLastPage.value = page == 5
                        val started = remember { mutableStateOf(false) }
                        // Runs after the first composition is applied, so loading the animation
                        // starts one recomposition later.
                        LaunchedEffect(Unit) {
                            started.value = true
                        }
                        if (started.value) {
                            val composition = rememberLottieComposition(
                                LottieCompositionSpec.Url(introPages[page].animationUrl)
                            )
                            // By default this plays the loaded composition once.
                            val animation = animateLottieCompositionAsState(composition.value)
                            Box(modifier = Modifier.fillMaxSize()) {
                                LottieAnimation(
                                    composition = composition.value,
                                    progress = { animation.progress },
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .size(scaledDp(72))
                                )
                                // Strips in the background colour covering both sides of the animation
                                Spacer(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .width(scaledDp(20))
                                        .height(scaledDp(72))
                                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                                )
                                Spacer(
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .width(scaledDp(20))
                                        .height(scaledDp(72))
                                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
