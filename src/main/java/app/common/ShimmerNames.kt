package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.shimmer as shimmerEffect

/** compose-shimmer's rememberShimmer over the element's own bounds. */
@Composable
fun rememberShimmer(): Shimmer = com.valentinilk.shimmer.rememberShimmer(ShimmerBounds.View)

/** compose-shimmer's shimmer with [customShimmer], or the default one for null; [default] is the compiled default mask. */
@Composable
fun Modifier.shimmer(customShimmer: Shimmer?, default: Int): Modifier =
    if (customShimmer == null) shimmerEffect() else shimmerEffect(customShimmer)
