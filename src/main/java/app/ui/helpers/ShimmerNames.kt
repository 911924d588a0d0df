package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.shimmer as shimmerEffect

/** compose-shimmer's default shimmer over this element. */
@Composable
fun Modifier.shimmer(): Modifier = shimmerEffect()
