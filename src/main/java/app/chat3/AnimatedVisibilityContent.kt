/*
 * Shows one centred notice text inside a full-width panel. The text comes from Errors.notice, and
 * the style is the small body style recoloured with the theme's onBackground colour.
 */
package app.chat3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import strings.Errors
import app.appearance.AppDefaults
import app.animation3.TypographyProvider as ScreenUtils
import util.ensureLocale

object AnimatedVisibilityContent {

    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // The first padding comes before background, so it is an 8 dp margin outside the coloured
        // panel. The second padding comes after it, so the text sits 16 dp inside the panel's
        // edges.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(MaterialTheme.colorScheme.background, AppDefaults.topShape).padding(16.dp)
        ensureLocale()
        val string = Errors.notice.stringResource()
        // Copying bodySmall keeps its size and weight and replaces only the colour, so the text
        // contrasts with the panel drawn behind it.
        val style = ScreenUtils.rememberTypography().bodySmall.copy(
            color = MaterialTheme.colorScheme.onBackground
        )
        Text(
            text = string,
            modifier = modifier,
            textAlign = TextAlign.Center,
            style = style
        )
    }

}
