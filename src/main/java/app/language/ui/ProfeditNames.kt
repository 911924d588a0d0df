package app.language.ui

import app.profile3.ProfileModel
import app.profile3.PublicProfileModel

/** Clears the name screen's loading flag and error. */
object ResetEvent : NameEvent()

/** NameViewModel.actionState: set at start. */
data object IdleAction

/** The public profile, under the name the name screen reads it by. */
val ProfileModel.profile: PublicProfileModel get() = publicProfile
