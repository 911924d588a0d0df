package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.FontResource

/** Compose resources' Font(resource, weight) in the compiled form the Java callers use. */
object FontLoader {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun load(resource: FontResource, weight: FontWeight, composer: Composer): Font {
        val font: @Composable () -> Font = { Font(resource, weight) }
        return (font as (Composer, Int) -> Font).invoke(composer, 0)
    }
}
