package app.profile4

/** What the base profile screen sends to ProfileViewModel.onEvent. */
abstract class ProfileEvent

/** Saves the nickname and the genders chosen. */
data object SaveProfile : ProfileEvent()
