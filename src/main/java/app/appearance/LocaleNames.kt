package app.appearance

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The fixed sizes the language screen lays out by outside compact windows. */
object AppDimensions {
    val buttonWidth: Dp = 360.dp
}

/** The English locale: the language it stands for. */
object EnglishLocale {
    val language: Language = EnglishLanguage.ENGLISH
}

/** The Persian locale: the language it stands for. */
object PersianLocale {
    val language: Language = PersianLanguage.PERSIAN
}
