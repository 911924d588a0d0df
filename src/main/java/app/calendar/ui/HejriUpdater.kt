/*
 * Sets the current state's Hejri flag: true for any language tag except "en".
 */
package app.calendar.ui

import app.appearance.Language

internal class HejriUpdater(
    private val viewModel: CoinsViewModel
) {

    suspend operator fun invoke(language: Language) {
        viewModel.state.value.isHejri.value = language.tag != "en"
    }
}
