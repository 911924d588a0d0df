package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.BreakpointWidth2
import app.layout.isCompactWidth
import app.profile3.Gender
import app.profile4.Nickname
import app.profile4.ProfileEvent
import app.profile4.ProfileState
import app.profile4.ProfileViewModel
import app.profile4.SaveProfile
import app.profile4.SelectGender
import app.profile4.SelectTargetGender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import step.ProfileStep

// What the base profile page (Page) reads, under the names it reads them by.

/** The view model's state. */
val ProfileViewModel.uiState: StateFlow<ProfileState> get() = state

/** The view model's one-off events (its trigger channel). */
val ProfileViewModel.events: Flow<Any> get() = saveTrigger

/** The page's step: the form, or complete once the profile is saved. */
val ProfileState.status: ProfileStep get() = activePage

/** Drawn at [alpha] opacity. */
fun Modifier.dimmed(alpha: Float): Modifier = alpha(alpha)

/**
 * The base profile form: the nickname, the user's gender and the gender sought, each with its
 * check's message, the last error and the save button; full width on compact windows, else [panelWidth] wide.
 */
@Composable
fun drawContent(state: State<ProfileState>, windowSize: BreakpointWidth2, panelWidth: Dp, onEvent: (ProfileEvent) -> Unit) {
    val value = state.value
    val modifier = if (isCompactWidth(windowSize)) Modifier.fillMaxWidth() else Modifier.width(panelWidth)
    Column(modifier.padding(16.dp)) {
        // Each field shows its own check's message: the nickname's, and a gender not picked.
        OutlinedTextField(
            value = value.nickname.value as TextFieldValue,
            onValueChange = { onEvent(Nickname(it)) },
            label = { Text("Nickname") },
            isError = value.nickname.error != null,
            supportingText = value.nickname.error?.let { { Text(it.message.orEmpty()) } },
        )
        Row { Gender.entries.forEach { GenderOption(it, it == value.gender) { onEvent(SelectGender(it)) } } }
        value.genderError?.error?.let { Text(it.message.orEmpty(), color = MaterialTheme.colorScheme.error) }
        Row { Gender.entries.forEach { GenderOption(it, it == value.targetGender) { onEvent(SelectTargetGender(it)) } } }
        value.targetGenderError?.error?.let { Text(it.message.orEmpty(), color = MaterialTheme.colorScheme.error) }
        if (value.messageError.isNotEmpty()) Text(value.messageError, color = MaterialTheme.colorScheme.error)
        Button(onClick = { onEvent(SaveProfile) }) { Text("Save") }
    }
}

/** The banner shown once the profile is complete. */
@Composable
fun ProfileBanner(modifier: Modifier, state: State<ProfileState>, viewModel: ProfileViewModel) {
    Box(modifier.background(MaterialTheme.colorScheme.primaryContainer).padding(16.dp)) {
        Text(state.value.profile.fullName, color = MaterialTheme.colorScheme.onPrimaryContainer)
    }
}
