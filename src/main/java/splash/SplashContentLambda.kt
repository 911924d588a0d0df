/*
 * Composable content chosen by an integer variant. Variant 1 renders VisibleContent inside an
 * animated-visibility scope. Every other variant renders a spacer followed by the error title text
 * in a row. The companion instances share this dispatch, so variants 0 and 2 render the same.
 */
package splash

import U0.r_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.VisibleContent
import common.Errors
import designsystem.Spacer
import app.animation3.TypographyProvider as ScreenUtils

class SplashContentLambda(val variant: Int) {

    @Composable
    operator fun invoke(scope: Any) =
        when (variant) {
            // The scope is cast to the type its branch expects, so callers must pass a matching
            // scope.
            1 -> VisibilityContent(scope as AnimatedVisibilityScope)
            else -> ButtonContent(scope as RowScope)
        }

    @Composable
    private fun ButtonContent(scope: RowScope) {
        Spacer()
        Text(
            text = Errors.ERROR_TITLE.resolve(),
            style = ScreenUtils.rememberTypography().i.copy(color = r_2(r_2.f)),
        )
    }

    @Composable
    private fun VisibilityContent(scope: AnimatedVisibilityScope) {
        VisibleContent()
    }

    companion object {
        val buttonContent = SplashContentLambda(0)
        val visibilityContent = SplashContentLambda(1)
        val fallbackButtonContent = SplashContentLambda(2)
    }
}
