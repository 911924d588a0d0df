package app.gender

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.navigation.OptionClickLambda
import app.navigation.optionRow
import app.profile3.Gender
import app.ui.compose.CameraLensComponents

/**
 * A gender option's row (PageTabContent 1, my gender; 5, the gender I look for, [variant] 0 and 1):
 * the option's label, marked while [selected] holds a gender of its value; a tap hands the option to
 * [onAction], as the other options' rows do (ContentLambda2).
 */
class GenderItemContent(
    private val page: Gender,
    private val selected: MutableState<*>,
    private val onAction: (Nothing) -> Any?,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onChange = onAction as (Any?) -> Any?
        CameraLensComponents.optionRow(
            null, page.label.resolve(composer), null, (selected.value as Gender?)?.value == page.value,
            OptionClickLambda(variant, page, onChange), composer, 0,
        )
    }
}
