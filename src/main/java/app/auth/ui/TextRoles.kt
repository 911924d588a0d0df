package app.auth.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text role of TextStyles: the content it is handed, drawn with the role's [style] in its
 * [color] (in the compiled form TextStyles' composable lambdas wrap: content, composer, changed).
 */
class TextRole(private val style: (Typography) -> TextStyle, private val color: (ColorScheme) -> Color) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, composer: Composer, changed: Int) = B0.composeWith(composer) {
        ProvideTextStyle(style(MaterialTheme.typography).copy(color = color(MaterialTheme.colorScheme))) {
            (content as @Composable () -> Unit)()
        }
    }
}

/** TextStyles' roles in the main text colour. */
object PrimaryTextContent {
    @JvmField val headline = TextRole({ it.headlineMedium }, { it.onSurface })
    @JvmField val title = TextRole({ it.titleLarge }, { it.onSurface })
    @JvmField val subtitle = TextRole({ it.titleMedium }, { it.onSurface })
    @JvmField val bodyLarge = TextRole({ it.bodyLarge }, { it.onSurface })
    @JvmField val labelLarge = TextRole({ it.labelLarge }, { it.onSurface })
    @JvmField val labelSmall = TextRole({ it.labelSmall }, { it.onSurface })
    @JvmField val hintText = TextRole({ it.bodySmall }, { it.onSurface })
    @JvmField val captionText = TextRole({ it.bodySmall }, { it.onSurface })
    @JvmField val placeholderText = TextRole({ it.bodyMedium }, { it.onSurface })
}

/** TextStyles' roles in the secondary text colour. */
object SecondaryTextContent {
    @JvmField val bodyMedium = TextRole({ it.bodyMedium }, { it.onSurfaceVariant })
    @JvmField val bodySmall = TextRole({ it.bodySmall }, { it.onSurfaceVariant })
    @JvmField val buttonText = TextRole({ it.labelLarge }, { it.onSurfaceVariant })
    @JvmField val codeText = TextRole({ it.titleMedium }, { it.onSurfaceVariant })
    @JvmField val overlineText = TextRole({ it.labelSmall }, { it.onSurfaceVariant })
    @JvmField val tooltipText = TextRole({ it.bodySmall }, { it.onSurfaceVariant })
}

/** TextStyles' roles in the accent colours (the error text in the error colour). */
object AccentTextContent {
    @JvmField val labelMedium = TextRole({ it.labelMedium }, { it.primary })
    @JvmField val linkText = TextRole({ it.bodyMedium }, { it.primary })
    @JvmField val errorText = TextRole({ it.bodySmall }, { it.error })
    @JvmField val helperText = TextRole({ it.bodySmall }, { it.primary })
}
