package app.profile4

/** What the base profile screen sends to ProfileViewModel.onEvent. */
abstract class ProfileEvent

/** Saves the nickname and the genders chosen. */
data object SaveProfile : ProfileEvent()

/** An options sheet's primary action on [option]. */
data class OptionActionEvent(val option: content.ContentSpec)

/** An options sheet's secondary action on [option]. */
data class OptionSecondaryActionEvent(val option: content.ContentSpec)
