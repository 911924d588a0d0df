package app.datepicker

import app.profile3.ProfileModel
import app.profile3.PublicProfileModel

/** What the birth-date picker sends to TimePickerViewModel.handleEvent (SetDay, SetMonth, SetYear, ModuleLambda). */
typealias LogMessage = DatePickerEvent

/** Saves the picked date as the profile's birth date. */
data object ModuleLambda : DatePickerEvent()

/** TimePickerViewModel.errorState: set at start and again once the screen is up. */
data object InitialUiState

/** The public profile, under the name the birth-date picker reads it by. */
val ProfileModel.profile: PublicProfileModel get() = publicProfile
