package app.sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.profile.ProfileScreenState

/** The section for the item being edited. */
@Composable
fun EditSection(state: State<ProfileScreenState>, onEvent: (Any?) -> Unit) = Text(state.value.editTarget.toString())

/** The section for the item being created. */
@Composable
fun CreateSection(state: State<ProfileScreenState>, onEvent: (Any?) -> Unit) = Text(state.value.createTarget.toString())
