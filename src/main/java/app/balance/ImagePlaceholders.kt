/*
 * Composables for two states of a Coil subcompose image. On success, the scope's loaded painter is
 * drawn. While loading, a white, full-height spacer fills the space instead.
 */
package app.balance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImageScope as AsyncImageScope
import coil3.compose.AsyncImagePainter.State.Loading as LoadingState
import coil3.compose.AsyncImagePainter.State.Success as SuccessState
import app.proxy.ComposeUtils

object ImagePlaceholders {
    @Composable
    fun Matched(ctx: AsyncImageScope, state: SuccessState) {
        // Crop scales the image to cover its bounds, keeps its aspect ratio and cuts off whatever
        // overflows.
        Image(
            painter = ctx.painter,
            contentDescription = "matched",
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    fun Empty(ctx: AsyncImageScope, state: LoadingState) {
        Spacer(Modifier.fillMaxHeight().background(Color.White, RectangleShape))
    }
}
