package app.ui.widgets

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** [ChoiceCard] under the holder name and in the compiled form its Java restart lambda (app.ui.actions.ContentCall) calls: every argument given, colours as their packed values. */
object ChoiceCard {
    @JvmStatic
    fun showChoiceCard(
        modifier: Modifier, title: String, subtitle: String, titleColor: Long, accentColor: Long, highlightedTitleColor: Long,
        highlightedAccentColor: Long, subtitleColor: Long, subtitleMaxLines: Int, icon: ImageVector?, trailingIcon: ImageVector?,
        highlightColor: Long, cardColor: Long, shape: Shape, indication: Indication, highlighted: Boolean, loading: Boolean,
        onSecondaryClick: (() -> Unit)?, onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int,
    ) = B0.composeWith(composer) {
        ChoiceCard(
            modifier, title, subtitle, Color(titleColor.toULong()), Color(accentColor.toULong()), Color(highlightedTitleColor.toULong()),
            Color(highlightedAccentColor.toULong()), Color(subtitleColor.toULong()), subtitleMaxLines, icon, trailingIcon,
            Color(highlightColor.toULong()), Color(cardColor.toULong()), shape, indication, highlighted, loading, onSecondaryClick, onClick,
        )
    }
}
