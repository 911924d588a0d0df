/*
 * Shows a full-screen, swipeable pager of ad images with a countdown or a close button in the
 * top-start corner. The isVisible flag starts true only when height is 0. Otherwise CountdownTimer
 * runs first, and its callback sets the flag so the close button replaces it and back presses
 * start closing. Closing by button or by back calls onEnter and then onExit. A tap on any page
 * reports key to adManager before calling onClick.
 */
package ads

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import coil3.compose.AsyncImage
import coil3.request.SuccessResult
import app.ui.image.rememberImageRequest as rememberAdImageRequest
import app.ui.image.rememberImageLoader as rememberAdImageLoader
import app.ui.theme.Horizontal.regularPadding as defaultPadding

@Composable
fun AnimatedVisibilityScope.AdVisibilityContent(
    onEnter: (() -> Unit), onExit: (() -> Unit), modifier: Modifier,
    height: Int,adManager: AdBannerView, ads: List<String>,
    key:String?,
    onClick:(()->Unit),
    pageState:MutableState<*>
) {

    // Closing is allowed right away only when there is no countdown
    var isVisible by remember { mutableStateOf(height == 0) }
    // Back is always intercepted. While the countdown runs, back presses are consumed and do
    // nothing, so the ad cannot be dismissed early.
    BackHandler(enabled = true) {
        if (isVisible) {
            onEnter()
            onExit()
        }
    }
    Box(modifier = modifier.fillMaxSize()) {
        // The page count is captured on first composition, so later changes to the length of ads
        // do not change how many pages the pager shows.
        val pageCount = remember { ads.size }
        val pager = rememberPagerState(pageCount = { pageCount })
        PagerAutoScroll(pager, 0L, 0, null)
        // With beyondViewportPageCount set to 1, one neighbouring page on each side is composed
        // ahead of time, so its image starts loading before it is swiped in.
        HorizontalPager(
            state = pager,
            modifier = modifier.align(Alignment.Center),
            beyondViewportPageCount = 1
        ) {
            // Each page remembers its own interaction source, so ripples on one page do not show
            // on another.
            val interactionSource = remember { MutableInteractionSource() }
            AsyncImage(
                modifier = modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(color = MaterialTheme.colorScheme.onSurface),
                        role = Role.Button,
                        onClick = {
                            adManager.onAdClicked(key)
                            onClick()
                        }
                    ),
                model = when(it){
                    // Page 0 does not build a new request from ads. It reuses the request of an
                    // earlier Coil load, so an image already fetched is shown.
                    0->{
                        // If pageState holds anything other than a SuccessResult, such as null or
                        // a failed load, the model is null and page 0 gets no image.
                        when(val value = pageState.value){
                          is  SuccessResult->value.request
                            else->{null}
                        }
                    } else -> rememberAdImageRequest(ads[it])
                },
                contentDescription = "Advertisement",
                imageLoader = rememberAdImageLoader(),
                contentScale = ContentScale.Crop
            )
        }
        // A single ad gets no indicator. For example, three ads show a three-dot pager indicator.
        if (pageCount > 1) {
            PagerIndicator(pageCount = pageCount, pagerState = pager)
        }
        if (isVisible) {
            AdCloseButton(
                modifier
                    .padding(
                        start = defaultPadding() + startInsetPadding(),
                        top = defaultPadding() + topInsetPadding()
                    )
                    .align(Alignment.TopStart),
                {
                    // This keeps the same order as the back handler, onEnter before onExit.
                    onEnter()
                    onExit()
                }
            )
        } else {
            // Height is passed to the timer as a float. When the timer finishes, it sets
            // isVisible, and recomposition swaps in the close button.
            adManager.CountdownTimer(
                modifier
                    .padding(
                        start = defaultPadding() + startInsetPadding(),
                        top = defaultPadding() + topInsetPadding()
                    )
                    .align(Alignment.TopStart),
                height.toFloat(),
                { isVisible = true }
            )
        }
    }
}
