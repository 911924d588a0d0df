package app.chat.actions

import androidx.compose.ui.text.input.TextFieldValue

// What the home deck sends ProfileViewModel.onEvent, with the values its branches read.

data object LoadProfile : ChatAction()

data object HideBlockDialog : ChatAction()

data object HideReportDialog : ChatAction()

/** The reason picked in the report dialog; UserReport sends it. */
data class SelectReportReason(val reason: Int) : ChatAction()

/** Closes the country and originality pickers. */
data object ClearSelection : ChatAction()

/** Opens the filter's picker: 0 the country list, any other the originality list. */
data class SelectOption(val option: Int) : ChatAction()

data object OpenChat : ChatAction()

/** The picker's search field: the first commit's CountryQueryChange. */
typealias SearchTextChanged = CountryQueryChange
val CountryQueryChange.text: TextFieldValue get() = value

data object RefreshData : ChatAction()

data object RefreshOptions : ChatAction()

/** A message request to [endUser], someone not matched with. */
data class ContactUser(val endUser: String) : ChatAction()

data object DismissMessage : ChatAction()

/** Sets every filter back to its default; [updateSearch] also searches again. */
data class ResetFilters(val updateSearch: Boolean) : ChatAction()

data class SelectLookingFor(val lookingFor: Int) : ChatAction()

/** The "why here" filter: the chip index and its value. */
data class SelectHere(val selectHere: Int, val here: Int) : ChatAction()

/** The relation status filter: the chip index and its value. */
data class SelectRelStatus(val relStatus: Int, val relStatusString: Int) : ChatAction()

data object ShowFilters : ChatAction()

data object HideFilters : ChatAction()

data object OpenProfile : ChatAction()

data object DismissHint : ChatAction()

data object LoadNextPage : ChatAction()

data object RetryAd : ChatAction()

data object ClearFilters : ChatAction()

data object ApplyFilters : ChatAction()

/** Blocks the deck's buttons for two seconds. */
data object StartCooldown : ChatAction()

/** Likes the top card's user. */
data class LikeProfile(val userId: String) : ChatAction()

/** Dislikes the top card's user. */
data class DislikeProfile(val userId: String) : ChatAction()
