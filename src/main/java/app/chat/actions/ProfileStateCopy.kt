/*
 * Builds the next HomeState from a ChatAction as a () -> HomeState function object. The mode picks
 * which field of viewModel.currentState() is replaced and which action type is expected, and a
 * mismatched action throws ClassCastException at the cast. Each invoke reads the state afresh, so
 * the copy reflects the state at call time, not at construction.
 */
package app.chat.actions

import forms.BioForms as CodecHelper

class ProfileStateCopy(
    val viewModel: ProfileViewModel,
    val action: ChatAction,
    val mode: Int,
) : () -> HomeState {

    override fun invoke(): HomeState {
        return when (mode) {
            0 -> {
                val state = viewModel.currentState()
                val userId = (action as ShowReportDialog).userId
                state.copy(userId = userId)
            }
            1 -> {
                val state = viewModel.currentState()
                val value = (action as DescriptionChange).value
                // validateText receives the update, the previous description and 4, and its result
                // becomes the new description.
                state.copy(description = CodecHelper.validateText(value, state.description, 4))
            }
            2 -> viewModel.currentState().copy(countryId = (action as SelectCountry).country.id)
            3 -> viewModel.currentState().copy(countryName = (action as SelectCountry).country.name)
            4 -> viewModel.currentState().copy(originalityId = (action as SelectOriginality).originality.id)
            5 -> viewModel.currentState().copy(originalityName = (action as SelectOriginality).originality.name)
            6 -> viewModel.currentState().copy(ratingApp = (action as RatingChange).value)
            7 -> {
                val state = viewModel.currentState()
                val name = (action as InstantChatRequest).name
                state.copy(otherViewName = name)
            }
            else -> {
                val state = viewModel.currentState()
                val index = (action as SelectIndexAction).index
                state.copy(countHelpCard = index)
            }
        }
    }
}
