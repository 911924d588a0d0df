package app.invite

import androidx.compose.runtime.Composer
import app.generated.resources.composedString
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
fun StringResource.resolve(composer: Composer): String = composedString(this, composer)

/** The style a button label takes from the theme's typography (material3's buttons use labelLarge). */
val androidx.compose.material3.Typography.textStyle: androidx.compose.ui.text.TextStyle
    get() = labelLarge
