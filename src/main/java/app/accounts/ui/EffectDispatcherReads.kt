package app.accounts.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.chat3.PreviewChatState
import app.profile3.ProfileModel

/** The other user of the chat preview. */
internal val PreviewChatState.otherProfile get() = otherUserProfile

/** The profile is still being loaded: no id has come yet. */
internal val ProfileModel.isLoading get() = id.isEmpty()

/** The profile's photos: its public profile's files. */
internal val ProfileModel.photos get() = publicProfile.files

/** A list's items. */
internal val <T> List<T>.items get() = this

/** The referral code field's form: the code it holds. */
internal val TextFieldValue.form get() = this

/** The referral code the field holds. */
internal val TextFieldValue.refCode get() = text
