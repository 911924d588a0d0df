package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The shared loading view (a centred progress indicator), as its composable lambda's body. */
object LoadingViewComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
