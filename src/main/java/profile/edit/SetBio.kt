/*
 * Event carrying the new bio text field value for BioViewModel.
 */
package profile.edit

import androidx.compose.ui.text.input.TextFieldValue

data class SetBio(val name: TextFieldValue) : ProfileEvent()
